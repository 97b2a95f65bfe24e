/*
 * View holder that keeps the RejectionItemBinding whose root view it holds.
 */
package app.solvevo;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RejectionItemBinding;

public final class RejectionItemViewHolder extends RecyclerView.ViewHolder {

    public final RejectionItemBinding binding;

    public RejectionItemViewHolder(RejectionItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
