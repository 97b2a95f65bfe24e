/*
 * Row holder for one point history item: it keeps the row's data binding, whose root becomes the
 * item view, and the lifecycle owner that PointHistoryAdapter assigns to the binding on each bind.
 */
package app.ui.pointhistory;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.PopupLabelsBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PointHistoryViewHolder extends RecyclerView.ViewHolder {
    public final PopupLabelsBinding binding;
    public final LifecycleOwner lifecycleOwner;

    public PointHistoryViewHolder(@NonNull PopupLabelsBinding binding, @NonNull LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
    }
}
