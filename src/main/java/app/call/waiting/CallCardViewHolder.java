/*
 * Holds one call row's data binding, whose root view becomes the item view, together with the
 * lifecycle owner that the adapter applies to that binding on each bind.
 */
package app.call.waiting;

import androidx.lifecycle.LifecycleOwner;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.AbstractCallItemBinding;

public final class CallCardViewHolder extends RecyclerView.ViewHolder {
    public final AbstractCallItemBinding binding;
    public final LifecycleOwner lifecycleOwner;

    public CallCardViewHolder(AbstractCallItemBinding summaryBindingBase, LifecycleOwner lifecycleOwner) {
        super(summaryBindingBase.getRoot());
        // A null owner throws here, when the holder is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.binding = summaryBindingBase;
        this.lifecycleOwner = lifecycleOwner;
    }
}
