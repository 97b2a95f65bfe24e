/*
 * RecyclerView holder whose item view is the binding's root. It keeps the binding and a lifecycle
 * owner so TermAdapter's bind step can set the term, view model and owner on them. A null owner
 * fails the constructor check.
 */
package app.ui.term;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.TermItemBinding2;

public final class TermViewHolder extends RecyclerView.ViewHolder {
    public final TermItemBinding2 binding;
    public final LifecycleOwner lifecycleOwner;

    public TermViewHolder(TermItemBinding2 termItemBinding2, LifecycleOwner lifecycleOwner) {
        super(termItemBinding2.getRoot());
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.binding = termItemBinding2;
        this.lifecycleOwner = lifecycleOwner;
    }
}
