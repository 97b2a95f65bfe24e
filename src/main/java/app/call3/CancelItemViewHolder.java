/*
 * Holds one reason row's data binding together with a lifecycle owner. CancelListAdapter sets that
 * owner on the binding at each bind, so the row's bound values follow the owner's lifecycle.
 */
package app.call3;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CancelReasonItemBinding;

public final class CancelItemViewHolder extends RecyclerView.ViewHolder {
    public final CancelReasonItemBinding binding;
    public final LifecycleOwner lifecycleOwner;

    public CancelItemViewHolder(CancelReasonItemBinding binding, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
    }
}
