package app.calls;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.CheckItemBinding;

public final class ReviewItemViewHolder extends p5.i1_2 {
   public final CheckItemBinding binding;
   public final LifecycleOwner lifecycleOwner;

   /**
    * Keeps the item binding together with the lifecycle owner for later binding.
    */
   public ReviewItemViewHolder(CheckItemBinding binding, LifecycleOwner lifecycleOwner) {
      xi.l_2.e("lifecycleOwner", lifecycleOwner);
      super(binding.getRoot());
      this.binding = binding;
      this.lifecycleOwner = lifecycleOwner;
   }
}
