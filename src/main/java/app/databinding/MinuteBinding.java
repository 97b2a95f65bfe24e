/*
 * Shows a call's time-to-destination row: a time label, a separator and a minute text, all driven
 * by one call item. setViewModel or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings clears the bits under the lock and, when any is set, recomputes the three
 * visibilities and the formatted minute text.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.BelriTia;

import com.cyrifen.drive.driver.R;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MinuteBinding extends ViewModelBindingBase {
   public final TextView textTime;
   public final TextView textSeparator;
   public final TextView textMinute;
   // bit 0: view model, bit 1: invalidate all
   public long dirtyFlags;

   public MinuteBinding(View view) {
      // Four slots: the root container and the three text views.
      this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private MinuteBinding(View view, Object[] bindings) {
      super(null, view, 0);
      this.dirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag(null);
      TextView time = (TextView)bindings[1];
      this.textTime = time;
      time.setTag(null);
      TextView separator = (TextView)bindings[2];
      this.textSeparator = separator;
      separator.setTag(null);
      TextView minute = (TextView)bindings[3];
      this.textMinute = minute;
      minute.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BelriTia viewModel = this.mViewModel;
      // Mask 3 covers both the view model bit and the invalidate bit.
      long viewModelDirty = dirtyFlags & 3L;
      BelriTia.Information callInfo = null;
      String minuteText = null;
      boolean timeVisible = false;
      boolean separatorVisible;
      boolean hasMinutes;
      if (viewModelDirty != 0L) {
         boolean showTime;
         if (viewModel != null) {
            callInfo = viewModel.getCallInfo();
            // The time label is shown only when the item reports a via point. A null item hides
            // it.
            showTime = viewModel.isViaExist();
         } else {
            showTime = false;
         }

         int minutes;
         if (callInfo != null) {
            minutes = callInfo.getTimeToDestination();
         } else {
            minutes = 0;
         }

         // The minute text is always formatted, even for 0, and is hidden below when there are no
         // minutes.
         minuteText = this.textMinute.getResources().getString(R.string.minute, Integer.valueOf(minutes));
         hasMinutes = minutes > 0;
         // Example: with a via point and 0 minutes, only the time label shows. With a via point
         // and 12 minutes, all three show.
         separatorVisible = showTime & hasMinutes;
         timeVisible = showTime;
      } else {
         separatorVisible = false;
         hasMinutes = false;
      }

      if (viewModelDirty != 0L) {
         BindingAdapters.setVisible(this.textTime, timeVisible);
         BindingAdapters.setVisible(this.textSeparator, separatorVisible);
         TextViewBindingAdapter.setText(this.textMinute, minuteText);
         BindingAdapters.setVisible(this.textMinute, hasMinutes);
      }
   }

   @Override
   public final void setViewModel(BelriTia viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Has no included bindings, so only its own bits count.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Overwrites any pending bits with the invalidate bit, which still triggers a full
         // rebind.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (1 == variableId) {
         this.setViewModel((BelriTia)variable);
         return true;
      } else {
         return false;
      }
   }
}
