package app.ui.term;

import androidx.lifecycle.k0_2;

import p5.i1_2;

import xi.Intrinsics;

import app.databinding.TermItemBinding2;

public final class TermViewHolder extends i1_2 {
    public final TermItemBinding2 binding;
    public final k0_2 lifecycleOwner;

    /**
     * The binding's root becomes the item view; the owner is kept for attaching on each bind.
     */
    public TermViewHolder(TermItemBinding2 termItemBinding2, k0_2 lifecycleOwner) {
        super(termItemBinding2.getRoot());
        Intrinsics.e("lifecycleOwner", lifecycleOwner);
        this.binding = termItemBinding2;
        this.lifecycleOwner = lifecycleOwner;
    }
}
