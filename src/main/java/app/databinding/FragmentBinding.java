/*
 * Binds a layout that holds only a fragment container; no variable reaches any view, so
 * executeBindings merely clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.driver.screen.AccountStateViewModel;

public final class FragmentBinding extends ViewDataBinding {
   public final FragmentContainerView fragmentContainer;
   public long mDirtyFlags;

   public FragmentBinding(DataBindingComponent bindingComponent, View root, FragmentContainerView fragmentContainer) {
      super(bindingComponent, root, 0);
      // The dirty flags start at zero here and become pending only once invalidateAll sets bit 2.
      this.fragmentContainer = fragmentContainer;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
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
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so no change is ever reported.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Id 19 counts as handled after the cast, so a value of another type throws
      // ClassCastException; every other id returns false.
      if(19 == variableId) {
         // The view model is accepted but not bound to any view here.
         AccountStateViewModel viewModel = (AccountStateViewModel)value;
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
