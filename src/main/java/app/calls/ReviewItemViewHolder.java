/*
 * Holds one check row's binding and the LifecycleOwner its bindings observe with.
 */
package app.calls;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.CheckItemBinding;

public final class ReviewItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   public final CheckItemBinding binding;
   public final LifecycleOwner lifecycleOwner;

   public ReviewItemViewHolder(CheckItemBinding binding, LifecycleOwner lifecycleOwner) {
      super(binding.getRoot());
      // A null lifecycle owner fails at construction, before the holder is ever bound.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
      this.binding = binding;
      this.lifecycleOwner = lifecycleOwner;
   }
}
