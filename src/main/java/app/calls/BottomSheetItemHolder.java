package app.calls;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.HolderBottomSheetDialogItemBinding;

/**
 * Keeps the lifecycle owner so the adapter can set it on the binding every time this row is bound.
 */
public final class BottomSheetItemHolder extends p5.i1_2 {
    public final HolderBottomSheetDialogItemBinding binding;

    public final LifecycleOwner lifecycleOwner;

    public BottomSheetItemHolder(HolderBottomSheetDialogItemBinding binding, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        xi.l_2.e("lifecycleOwner", lifecycleOwner);
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
    }
}
