package app.calls;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.SelectableItemBinding2;

public final class LicenseItemViewHolder extends p5.i1_2 {
   public final SelectableItemBinding2 binding;
   public final LifecycleOwner lifecycleOwner;

   /**
    * Keeps the lifecycle owner that LicenseAdapter sets on the binding every time an item is
    * bound.
    */
   public LicenseItemViewHolder(SelectableItemBinding2 binding, LifecycleOwner lifecycleOwner) {
      xi.l_2.e("lifecycleOwner", lifecycleOwner);
      super(binding.getRoot());
      this.binding = binding;
      this.lifecycleOwner = lifecycleOwner;
   }
}
