package app.calls;

import androidx.lifecycle.LifecycleOwner;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HolderBottomSheetDialogItemBinding;

/**
 * Keeps the lifecycle owner so the adapter can set it on the binding every time this row is bound.
 */
public final class BottomSheetItemHolder extends RecyclerView.ViewHolder {
    public final HolderBottomSheetDialogItemBinding binding;

    public final LifecycleOwner lifecycleOwner;

    public BottomSheetItemHolder(HolderBottomSheetDialogItemBinding binding, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
    }
}
