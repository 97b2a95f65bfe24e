/*
 * Row holder that keeps the row's binding and the lifecycle owner the adapter assigns to it; the
 * binding's root view becomes the holder's item view.
 */
package ui.drive.history;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThreeTextBinding;

public final class DriveHistoryItemViewHolder extends RecyclerView.ViewHolder {
    public final ThreeTextBinding binding;
    public final LifecycleOwner lifecycleOwner;

    public DriveHistoryItemViewHolder(ThreeTextBinding threeTextBinding, LifecycleOwner lifecycleOwner) {
        super(threeTextBinding.getRoot());
        this.binding = threeTextBinding;
        this.lifecycleOwner = lifecycleOwner;
    }
}
