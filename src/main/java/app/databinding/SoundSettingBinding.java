/*
 * Binds a notification sound picker: four icon buttons choose sound only, sound with vibration,
 * vibration only or silent, and a confirm button commits the choice. Each icon shows its selected
 * drawable when the view model's selectedOptionView LiveData holds its option, and its normal
 * drawable otherwise. That LiveData is observed as local field 0, so a new value sets dirty bit 1
 * and redraws the icons. Setting the view model sets bit 2, and a full refresh sets bit 4. Taps
 * come back through ClickHandler ids to _internalCallbackOnClick, which calls selectOption or, for
 * confirm, logs and stores the choice.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickHandler;
import app.callback.ClickCallback;
import kotlin.Pair;
import analytics.AnalyticsEvent;
import app.driver.util.CallEventLogKt;
import app.model.NotificationSound;
import app.calls.SoundSettingViewModel;
import app.callsetting.SoundOptionsKt;
import app.screen.PopupStringRoute;

import com.cyrifen.drive.driver.R;

public final class SoundSettingBinding extends ActionButtonBinding2 implements ClickCallback {
   public final ClickHandler mCallback11;
   public final ClickHandler mCallback12;
   public final ClickHandler mCallback13;
   public final ClickHandler mCallback14;
   public final ClickHandler mCallback15;
   public long mDirtyFlags;
   // The sound setting view model, the variable of the layout; null until set.
   public SoundSettingViewModel callback;
   public final AppCompatImageView silentButton;
   public final AppCompatImageView soundButton;
   public final AppCompatImageView soundVibrationButton;
   /**
    * Maps the setting text and setting layout ids to binding slots 6 and 7.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final AppCompatImageView vibrationButton;

   static {
      int viewId = R.id.txt_setting;
      sViewsWithIds.put(viewId, 6);
      viewId = R.id.layout_setting;
      sViewsWithIds.put(viewId, 7);
   }

   public SoundSettingBinding(View root) {
      // Eight slots: 0 is the root, 1 to 4 the sound, sound-and-vibration, vibration and silent
      // buttons, 5 the confirm button, and 6 and 7 the mapped text and layout.
      this(root, mapBindings((DataBindingComponent)null, root, 8, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private SoundSettingBinding(View root, Object[] bindings) {
      // Slot 5 goes to the base class and is reached afterwards as actionButton.
      super(null, root, (AppCompatButton)bindings[5]);
      this.mDirtyFlags = -1L;
      LinearLayout settingLayout = (LinearLayout)bindings[7];
      TextView settingText = (TextView)bindings[6];
      this.actionButton.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      AppCompatImageView button = (AppCompatImageView)bindings[1];
      this.soundButton = button;
      button.setTag((Object)null);
      button = (AppCompatImageView)bindings[2];
      this.soundVibrationButton = button;
      button.setTag((Object)null);
      button = (AppCompatImageView)bindings[3];
      this.vibrationButton = button;
      button.setTag((Object)null);
      button = (AppCompatImageView)bindings[4];
      this.silentButton = button;
      button.setTag((Object)null);
      this.setRootTag(root);
      // Callback ids: 1 sound, 2 sound+vibration, 3 vibration, 4 silent, 5 confirm.
      this.mCallback13 = new ClickHandler(this, 5);
      // Field names do not follow the ids. mCallback15 carries id 1 and goes on the sound button,
      // mCallback12 id 2, mCallback11 id 3, mCallback14 id 4, and mCallback13 id 5 on the confirm
      // button.
      this.mCallback11 = new ClickHandler(this, 3);
      this.mCallback15 = new ClickHandler(this, 1);
      this.mCallback14 = new ClickHandler(this, 4);
      this.mCallback12 = new ClickHandler(this, 2);
      // The constructor's -1 is replaced by bit 4, so the first pass attaches the listeners and
      // sets all four icons.
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      // Ids 1 to 4 each pass one NotificationSound to selectOption. Every branch does nothing
      // while no view model is set, so taps made before setVariable are dropped.
      if(sourceId != 1) {
         if(sourceId != 2) {
            if(sourceId != 3) {
               if(sourceId != 4) {
                  if(sourceId == 5) {
                     SoundSettingViewModel confirmModel = (SoundSettingViewModel)this.callback;
                     if(confirmModel != null) {
                        // The local named optionLiveData is the model's soundState. The confirmed
                        // value is read from the model's own optionLiveData field and then written
                        // into soundState.
                        MutableLiveData optionLiveData = confirmModel.soundState;
                        AnalyticsEvent event = new AnalyticsEvent("tap.confirm", 5);
                        NotificationSound selected = (NotificationSound)confirmModel.optionLiveData.getValue();
                        PopupStringRoute soundOptions = (PopupStringRoute)confirmModel.soundOptionsValue.getValue();
                        Pair[] params = new Pair[1];
                        // The log entry carries one pair, sound_selection with the option's log
                        // name, and is written before soundState changes.
                        String soundName = SoundOptionsKt.logName(selected);
                        params[0] = new Pair("sound_selection", soundName);
                        CallEventLogKt.logActionEvent(soundOptions, event, params);
                        optionLiveData.setValue(selected);
                     }
                  }
               } else {
                  SoundSettingViewModel silentModel = (SoundSettingViewModel)this.callback;
                  if(silentModel != null) {
                     silentModel.selectOption(NotificationSound.Silent);
                  }
               }
            } else {
               SoundSettingViewModel vibrationModel = (SoundSettingViewModel)this.callback;
               if(vibrationModel != null) {
                  vibrationModel.selectOption(NotificationSound.VibrationOnly);
               }
            }
         } else {
            SoundSettingViewModel soundVibrationModel = (SoundSettingViewModel)this.callback;
            if(soundVibrationModel != null) {
               soundVibrationModel.selectOption(NotificationSound.SoundVibration);
            }
         }
      } else {
         SoundSettingViewModel soundModel = (SoundSettingViewModel)this.callback;
         if(soundModel != null) {
            soundModel.selectOption(NotificationSound.SoundOnly);
         }
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SoundSettingViewModel viewModel = (SoundSettingViewModel)this.callback;
      // Mask 7 joins bit 1 (the observed option changed), bit 2 (view model set) and bit 4 (full
      // refresh).
      long optionDirty = dirtyFlags & 7L;
      Drawable soundDrawable = null;
      Drawable vibrationDrawable;
      Drawable soundVibrationDrawable;
      Drawable silentDrawable;
      if(optionDirty != 0L) {
         MutableLiveData displayedOption;
         if(viewModel != null) {
            displayedOption = viewModel.selectedOptionView;
         } else {
            displayedOption = null;
         }

         // Registering again on each pass moves the observation to the current model's LiveData.
         this.updateLiveDataRegistration(0, displayedOption);
         NotificationSound option = null;
         if(displayedOption != null) {
            option = (NotificationSound)displayedOption.getValue();
         }

         // A null model or a null value leaves option null, which makes all four flags false, so
         // every icon shows its normal drawable.
         boolean silent = option == NotificationSound.Silent;
         boolean soundOnly = option == NotificationSound.SoundOnly;
         boolean vibrationOnly = option == NotificationSound.VibrationOnly;
         boolean soundVibration = option == NotificationSound.SoundVibration;
         if(optionDirty != 0L) {
            // Bits 8 to 1024 only record which branch each comparison took; for example,
            // VibrationOnly adds 32, 512, 256 and 8. No later check reads them.
            dirtyFlags |= silent ? 64L : 32L;
         }

         if((dirtyFlags & 7L) != 0L) {
            dirtyFlags |= soundOnly ? 1024L : 512L;
         }

         if((dirtyFlags & 7L) != 0L) {
            dirtyFlags |= vibrationOnly ? 256L : 128L;
         }

         if((dirtyFlags & 7L) != 0L) {
            dirtyFlags |= soundVibration ? 16L : 8L;
         }

         Context silentContext;
         int silentIcon;
         if(silent) {
            silentContext = this.silentButton.getContext();
            silentIcon = R.drawable.ic_btn_soundhaptic_off_sel;
         } else {
            silentContext = this.silentButton.getContext();
            silentIcon = R.drawable.ic_btn_soundhaptic_off_nor;
         }

         // Each icon uses its _sel drawable when its own option is chosen and its _nor drawable
         // otherwise; with VibrationOnly, only the vibration button gets ic_btn_haptic_on_sel.
         silentDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(silentContext, silentIcon);
         soundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.soundButton.getContext(),
               soundOnly ? R.drawable.ic_btn_sound_on_sel : R.drawable.ic_btn_sound_on_nor);
         vibrationDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.vibrationButton.getContext(),
               vibrationOnly ? R.drawable.ic_btn_haptic_on_sel : R.drawable.ic_btn_haptic_on_nor);
         Context soundVibrationContext;
         int soundVibrationIcon;
         if(soundVibration) {
            soundVibrationContext = this.soundVibrationButton.getContext();
            soundVibrationIcon = R.drawable.ic_btn_soundhaptic_on_sel;
         } else {
            soundVibrationContext = this.soundVibrationButton.getContext();
            soundVibrationIcon = R.drawable.ic_btn_soundhaptic_on_nor;
         }

         soundVibrationDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(soundVibrationContext, soundVibrationIcon);
      } else {
         // With no option change these stay null but are not applied, since the image update below
         // runs under the same mask 7.
         silentDrawable = null;
         vibrationDrawable = null;
         soundVibrationDrawable = null;
      }

      if((4L & dirtyFlags) != 0L) {
         // Listeners are attached only on a full refresh (bit 4), since the handlers never change.
         this.actionButton.setOnClickListener(this.mCallback13);
         this.soundButton.setOnClickListener(this.mCallback15);
         this.soundVibrationButton.setOnClickListener(this.mCallback12);
         this.vibrationButton.setOnClickListener(this.mCallback11);
         this.silentButton.setOnClickListener(this.mCallback14);
      }

      if((dirtyFlags & 7L) != 0L) {
         this.soundButton.setImageDrawable(soundDrawable);
         this.soundVibrationButton.setImageDrawable(soundVibrationDrawable);
         this.vibrationButton.setImageDrawable(vibrationDrawable);
         this.silentButton.setImageDrawable(silentDrawable);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the selectedOptionView LiveData, is observed. A change sets bit 1, and
      // returning true lets the base class schedule a rebind.
      if(localFieldId != 0) {
         return false;
      } else {
         MutableLiveData observed = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Setting the model sets bit 2, which under mask 7 redraws the icons and registers the
      // LiveData again on the next pass.
      if(19 == variableId) {
         this.callback = (SoundSettingViewModel)value;
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(19);
         super.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
