/*
 * Row holder that keeps a term row's data binding, whose root view becomes the row, together with
 * the lifecycle owner used when the row is bound.
 */
package app.settings.ui;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.DetailBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TermItemViewHolder extends RecyclerView.ViewHolder {
   public final DetailBinding binding;
   public final LifecycleOwner lifecycleOwner;

   public TermItemViewHolder(DetailBinding binding, LifecycleOwner lifecycleOwner) {
      super(binding.getRoot());
      this.binding = binding;
      this.lifecycleOwner = lifecycleOwner;
   }
}
