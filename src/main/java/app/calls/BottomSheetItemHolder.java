/*
 * View holder that keeps a row's StatusTextBinding, whose root becomes the item view, together
 * with the lifecycle owner that the adapter applies to the binding on every bind.
 */
package app.calls;

import androidx.lifecycle.LifecycleOwner;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StatusTextBinding;

public final class BottomSheetItemHolder extends RecyclerView.ViewHolder {
    public final StatusTextBinding binding;

    public final LifecycleOwner lifecycleOwner;

    public BottomSheetItemHolder(StatusTextBinding binding, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
    }
}
