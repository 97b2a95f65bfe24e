/*
 * Binds a screen that shows a profile image, a name and a formatted remaining-point count taken
 * from an AccountViewModel set as variable 19, and wires twelve clickable views to that view
 * model. Dirty bits: 1 account state, 2 remaining points, 4 the event LiveData that carries
 * DriverInfo, 8 the view model and 16 the first full pass. setVariable and onFieldChange set bits
 * and request a rebind. executeBindings clears the bits under the lock, re-registers and reads
 * each LiveData whose bits overlap, and sets listeners only on the first pass. Clicks return
 * through _internalCallbackOnClick, where the source id selects which view-model event receives
 * Unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.AccountCheckAction;
import app.base.AccountViewModel;
import app.binding.BindingAdapters;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.model.DriverInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.cyrifen.drive.driver.R;

public final class PointHistoryBinding extends CallItemBaseBinding implements ClickCallback {
   /**
    * Views with no binding expressions are found by id and placed in slots 16 to 18.
    */
   public static final SparseIntArray sparseViewIds = new SparseIntArray();
   public final ImageView infoIcon;
   public final TextView pointUnitText;
   public final MaterialButton leftButton;
   public final MaterialButton rightButton;
   /**
    * Source ids passed to _internalCallbackOnClick: info icon 1, detail 2, bonus button 3, action
    * 4, tmap 5, honey 6, bonus layout 7, status 8, price 9, root 10, left 11, right 12.
    */
   public final ClickHandler bonusLayoutListener;
   public final ClickHandler bonusButtonListener;
   public final ClickHandler leftButtonListener;
   public final ClickHandler statusLayoutListener;
   public final ClickHandler actionButtonListener;
   public final ClickHandler rightButtonListener;
   public final ClickHandler tmapButtonListener;
   public final ClickHandler infoIconListener;
   public final ClickHandler priceLayoutListener;
   public final ClickHandler honeyLayoutListener;
   public final ClickHandler detailButtonListener;
   public final ClickHandler rootLayoutListener;
   /**
    * The handler variable (id 19) and the base's views under the names the bindings below use,
    * paired by slot: 13 root, 9 bonus, 8 honey, 12 price, 10 status layout; 7 tmap, 5 bonus, 6
    * action button, 4 detail button; 2 profile image, 3 name.
    */
   public AccountViewModel mHandler;
   public final LinearLayout rootLayout, bonusLayout, honeyLayout, priceLayout, statusLayout;
   public final MaterialButton tmapButton, bonusButton, actionButton;
   public final AppCompatButton detailButton;
   public final ImageView profileImage;
   public final TextView nameText;
   /**
    * Starts with every bit set; the constructor's invalidateAll replaces it with 16.
    */
   public long dirtyFlags = -1L;

   static {
      sparseViewIds.put(R.id.menu_layout, 16);
      sparseViewIds.put(R.id.scrollView, 17);
      sparseViewIds.put(R.id.divide_line, 18);
   }

   public PointHistoryBinding(View root) {
      // 19 slots and no included layouts; the indexes below refer to this array.
      this(root, mapBindings((DataBindingComponent)null, root, 19, null, sparseViewIds));
   }

   private PointHistoryBinding(View root, Object[] bindings) {
      super((DataBindingComponent)null, root, (LinearLayout)bindings[13], (LinearLayout)bindings[9], (LinearLayout)bindings[8], (MaterialButton)bindings[7], (MaterialButton)bindings[5], (MaterialButton)bindings[6], (AppCompatButton)bindings[4], (LinearLayout)bindings[12], (LinearLayout)bindings[10], (ImageView)bindings[2], (TextView)bindings[3]);
      View divideLine = (View)bindings[18];
      LinearLayout menuLayout = (LinearLayout)bindings[16];
      ConstraintLayout scrollView = (ConstraintLayout)bindings[17];
      // These fields are the same view objects as the base class fields, so clearing a tag or
      // setting a listener through either name affects one view.
      this.rootLayout = this.layoutMain;
      this.bonusLayout = this.layoutContent;
      this.honeyLayout = this.layoutButtons;
      this.priceLayout = this.layoutMenu;
      this.statusLayout = this.layoutInfo;
      this.tmapButton = this.buttonPositive;
      this.bonusButton = this.buttonNegative;
      this.actionButton = this.buttonNeutral;
      this.detailButton = this.buttonConfirm;
      this.profileImage = this.imageIcon;
      this.nameText = this.textTitle;
      this.rootLayout.setTag((Object)null);
      this.bonusLayout.setTag((Object)null);
      this.honeyLayout.setTag((Object)null);
      ((NestedScrollView)bindings[0]).setTag((Object)null);
      this.infoIcon = (ImageView)bindings[1];
      this.infoIcon.setTag((Object)null);
      // The point text is the only view in this binding that receives formatted text from
      // LiveData.
      this.pointUnitText = (TextView)bindings[11];
      this.pointUnitText.setTag((Object)null);
      this.leftButton = (MaterialButton)bindings[14];
      this.leftButton.setTag((Object)null);
      this.rightButton = (MaterialButton)bindings[15];
      this.rightButton.setTag((Object)null);
      this.tmapButton.setTag((Object)null);
      this.bonusButton.setTag((Object)null);
      this.actionButton.setTag((Object)null);
      this.detailButton.setTag((Object)null);
      this.priceLayout.setTag((Object)null);
      this.statusLayout.setTag((Object)null);
      this.profileImage.setTag((Object)null);
      this.nameText.setTag((Object)null);
      // Marks the root so the framework can find this binding from its view.
      this.setRootTag(root);
      this.bonusLayoutListener = new ClickHandler(this, 7);
      this.bonusButtonListener = new ClickHandler(this, 3);
      this.leftButtonListener = new ClickHandler(this, 11);
      this.statusLayoutListener = new ClickHandler(this, 8);
      this.actionButtonListener = new ClickHandler(this, 4);
      this.rightButtonListener = new ClickHandler(this, 12);
      this.tmapButtonListener = new ClickHandler(this, 5);
      this.infoIconListener = new ClickHandler(this, 1);
      this.priceLayoutListener = new ClickHandler(this, 9);
      this.honeyLayoutListener = new ClickHandler(this, 6);
      this.detailButtonListener = new ClickHandler(this, 2);
      this.rootLayoutListener = new ClickHandler(this, 10);
      // Schedules the first pass with bit 16, which sets every click listener once.
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      // Each click reads mHandler at click time, so a view model set later still receives events.
      // With no view model the click is dropped.
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      AccountViewModel handler;
      switch (sourceId) {
         case 1:
            handler = this.mHandler;
            if (handler != null) {
               handler.getLoadingEvent().postValue(unit);
            }
            break;
         case 2:
            handler = this.mHandler;
            if (handler != null) {
               handler.getErrorEvent().postValue(unit);
            }
            break;
         case 3:
            handler = this.mHandler;
            if (handler != null) {
               handler.getSuccessEvent().postValue(unit);
            }
            break;
         case 4:
            handler = this.mHandler;
            if (handler != null) {
               handler.getNavigateEvent().postValue(unit);
            }
            break;
         case 5:
            handler = this.mHandler;
            if (handler != null) {
               handler.getCloseAlias().postValue(unit);
            }
            break;
         case 6:
            handler = this.mHandler;
            if (handler != null) {
               handler.getDialogEvent().postValue(unit);
            }
            break;
         case 7:
            handler = this.mHandler;
            if (handler != null) {
               handler.getRefreshEvent().postValue(unit);
            }
            break;
         case 8:
            handler = this.mHandler;
            if (handler != null) {
               handler.getConfirmEvent().postValue(unit);
            }
            break;
         case 9:
            handler = this.mHandler;
            if (handler != null) {
               // The price layout is the only click that starts a request instead of posting Unit;
               // the action is built from the same handler.
               handler.launchRequest(new AccountCheckAction(handler, 0));
            }
            break;
         case 10:
            handler = this.mHandler;
            if (handler != null) {
               handler.getCancelEvent().postValue(unit);
            }
            break;
         case 11:
            handler = this.mHandler;
            if (handler != null) {
               handler.getDismissEvent().postValue(unit);
            }
            break;
         case 12:
            handler = this.mHandler;
            if (handler != null) {
               handler.getRetryEvent().postValue(unit);
            }
            break;
         default:
            break;
      }
   }

   @Override
   public final void executeBindings() {
      // Flags are swapped out under the lock so changes during this pass go to the next one.
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AccountViewModel handler = this.mHandler;
      String pointUnit = null;
      String name = null;
      byte[] accountImage;
      // 0x1f covers every bit; a pass with no bits set skips every read and leaves name and image
      // null.
      if ((0x1fL & dirty) != 0L) {
         // 0x19 means the account state, the view model or the first pass changed.
         if ((dirty & 0x19L) != 0L) {
            androidx.lifecycle.LiveData accountState;
            if (handler != null) {
               accountState = handler.getAccountState();
            } else {
               accountState = null;
            }

            // Observed as local field 0; its changes set bit 1. A null source leaves nothing
            // observed in that slot.
            this.updateLiveDataRegistration(0, accountState);
            if (accountState != null) {
               // The value is used as raw image bytes for the profile image; it stays null when
               // there is no view model or no value.
               accountImage = (byte[])accountState.getValue();
            } else {
               accountImage = null;
            }
         } else {
            accountImage = null;
         }

         // 0x1a means the remaining points, the view model or the first pass changed.
         if ((dirty & 0x1aL) != 0L) {
            androidx.lifecycle.LiveData remainPoint;
            if (handler != null) {
               remainPoint = handler.getRemainPointHandle();
            } else {
               remainPoint = null;
            }

            this.updateLiveDataRegistration(1, remainPoint);
            // A missing value unboxes to 0, so with no view model the text is still formatted,
            // from a count of 0.
            Object[] formatArgs = new Object[]{com.bumptech.glide.CountFormat.formatCount(ViewDataBinding.safeUnbox(remainPoint != null ? (Integer)remainPoint.getValue() : null))};
            pointUnit = this.pointUnitText.getResources().getString(R.string.point_history_point_unit, formatArgs);
         }

         // 0x1c means the event LiveData, the view model or the first pass changed.
         if ((dirty & 0x1cL) != 0L) {
            androidx.lifecycle.LiveData driverInfoData;
            if (handler != null) {
               driverInfoData = handler.getEventLiveData();
            } else {
               driverInfoData = null;
            }

            this.updateLiveDataRegistration(2, driverInfoData);
            DriverInfo driverInfo;
            if (driverInfoData != null) {
               driverInfo = (DriverInfo)driverInfoData.getValue();
            } else {
               driverInfo = null;
            }

            // With no DriverInfo the name stays null and the name text is cleared.
            if (driverInfo != null) {
               name = driverInfo.getName();
            }
         }
      } else {
         name = null;
         accountImage = null;
      }

      // Only the first pass installs listeners. All views except the info icon use the
      // single-click adapter with a 1000 ms window; the info icon takes a plain click listener.
      if ((0x10L & dirty) != 0L) {
         BindingAdapters.setOnSingleClickListener(this.rootLayout, this.rootLayoutListener, 1000L);
         BindingAdapters.setOnSingleClickListener(this.bonusLayout, this.bonusLayoutListener, 1000L);
         BindingAdapters.setOnSingleClickListener(this.honeyLayout, this.honeyLayoutListener, 1000L);
         this.infoIcon.setOnClickListener(this.infoIconListener);
         BindingAdapters.setOnSingleClickListener(this.leftButton, this.leftButtonListener, 1000L);
         BindingAdapters.setOnSingleClickListener(this.rightButton, this.rightButtonListener, 1000L);
         BindingAdapters.setOnSingleClickListener(this.tmapButton, this.tmapButtonListener, 1000L);
         BindingAdapters.setOnSingleClickListener(this.bonusButton, this.bonusButtonListener, 1000L);
         BindingAdapters.setOnSingleClickListener(this.actionButton, this.actionButtonListener, 1000L);
         BindingAdapters.setOnSingleClickListener(this.detailButton, this.detailButtonListener, 1000L);
         BindingAdapters.setOnSingleClickListener(this.priceLayout, this.priceLayoutListener, 1000L);
         BindingAdapters.setOnSingleClickListener(this.statusLayout, this.statusLayoutListener, 1000L);
      }

      if ((dirty & 0x1aL) != 0L) {
         TextViewBindingAdapter.setText(this.pointUnitText, pointUnit);
      }

      // The image bytes are applied even when null, so a cleared account state clears the image.
      if ((dirty & 0x19L) != 0L) {
         BindingAdapters.setImageBytes(this.profileImage, accountImage);
      }

      if ((dirty & 0x1cL) != 0L) {
         TextViewBindingAdapter.setText(this.nameText, name);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns 16 rather than ORing, because every value mask includes bit 16, so the first
         // pass rewrites every view.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0:
            androidx.lifecycle.LiveData accountState = (androidx.lifecycle.LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
                  return true;
               }
            }
            break;
         case 1:
            androidx.lifecycle.LiveData remainPoint = (androidx.lifecycle.LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
            break;
         case 2:
            androidx.lifecycle.LiveData driverInfoData = (androidx.lifecycle.LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  return true;
               }
            }
            break;
         default:
            break;
      }

      return false;
   }

   /**
    * Routes through setVariable so that the view model is stored as mHandler and bit 8 triggers a
    * rebind.
    */
   public final void setViewModel(AccountViewModel viewModel) {
      this.setVariable(19, viewModel);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (19 == variableId) {
         this.mHandler = (AccountViewModel)variable;
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }

         this.notifyPropertyChanged(19);
         super.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}
