/*
 * Builds ReviewListAdapter instances for a ReviewBottomSheet. Each branch builds its adapter from
 * the sheet's OpenCallViewModel and its view lifecycle owner, and every call returns a new
 * adapter.
 */
package app.calls;

import androidx.lifecycle.LifecycleOwner;

public final class ViewModelFactory implements wi.a_2 {
   public final int switchId;
   public final ReviewBottomSheet owner;

   public ViewModelFactory(ReviewBottomSheet owner, int switchId) {
      this.switchId = switchId;
      this.owner = owner;
   }

   public final Object invoke() {
      ReviewBottomSheet owner;
      switch(this.switchId) {
      case 0:
         owner = this.owner;
         OpenCallViewModel viewModel = owner.getViewModel();
         // getViewLifecycleOwner throws while the fragment has no view, so invoke only works
         // between view creation and destruction.
         LifecycleOwner lifecycleOwner = owner.getViewLifecycleOwner();
         xi.l_2.d("getViewLifecycleOwner(...)", lifecycleOwner);
         return new ReviewListAdapter(viewModel, lifecycleOwner);
      // Built the same way as id 0, but as a separate instance, so two lists never share an
      // adapter.
      default:
         owner = this.owner;
         OpenCallViewModel otherViewModel = owner.getViewModel();
         LifecycleOwner otherLifecycleOwner = owner.getViewLifecycleOwner();
         xi.l_2.d("getViewLifecycleOwner(...)", otherLifecycleOwner);
         return new ReviewListAdapter(otherViewModel, otherLifecycleOwner);
      }
   }
}
