/*
 * Holds one license row's binding together with the LifecycleOwner the adapter sets on it at bind
 * time.
 */
package app.calls;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.SelectableItemBinding2;

public final class LicenseItemViewHolder extends RecyclerView.ViewHolder {
   public final SelectableItemBinding2 binding;
   public final LifecycleOwner lifecycleOwner;

   public LicenseItemViewHolder(SelectableItemBinding2 binding, LifecycleOwner lifecycleOwner) {
      super(binding.getRoot());
      // A null lifecycle owner is rejected here, at holder creation, before any bind.
      Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
      this.binding = binding;
      this.lifecycleOwner = lifecycleOwner;
   }
}
