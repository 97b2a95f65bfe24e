package app.ui.pointhistory;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.PopupLabelsBinding;

import p5.i1_2;

import xi.l_2;

/**
 * Holds a row binding and the owner that the adapter later sets on it; a null lifecycleOwner fails
 * before any field is set.
 */
public final class PointHistoryViewHolder extends i1_2 {
    public final PopupLabelsBinding binding;
    public final LifecycleOwner lifecycleOwner;

    public PointHistoryViewHolder(@NonNull PopupLabelsBinding binding, @NonNull LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        l_2.e("lifecycleOwner", lifecycleOwner);
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
    }
}
