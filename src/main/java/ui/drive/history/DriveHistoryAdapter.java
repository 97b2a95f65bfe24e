/*
 * Recycler adapter for drive history rows: it diffs submitted lists with DriveHistoryDiffCallback,
 * inflates each row from a data-binding layout, and binds the shared view model plus that row's
 * DriverDriving. The lifecycle owner given at construction is handed to every holder, so live data
 * bound in the rows updates while that owner is active.
 */
package ui.drive.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrifen.drive.driver.R;

import app.databinding.ThreeTextBinding;
import app.flow2.DriveHistoryDiffCallback;
import app.model.DriverDriving;

public final class DriveHistoryAdapter extends ListAdapter {
    public final LifecycleOwner lifecycleOwner;
    public final DriveHistoryViewModel viewModel;

    public DriveHistoryAdapter(DriveHistoryViewModel driveHistoryViewModel, LifecycleOwner lifecycleOwner) {
        super(new DriveHistoryDiffCallback(1));
        this.viewModel = driveHistoryViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DriveHistoryItemViewHolder driveHistoryItemViewHolder = (DriveHistoryItemViewHolder) viewHolder;
        Object item = getItem(i);
        DriverDriving driverDriving = (DriverDriving) item;
        DriveHistoryViewModel viewModel = this.viewModel;
        ThreeTextBinding threeTextBinding = driveHistoryItemViewHolder.binding;
        // Every row gets the same view model as its status variable; only the item differs from
        // row to row.
        threeTextBinding.setStatus(viewModel);
        threeTextBinding.setItem(driverDriving);
        threeTextBinding.setLifecycleOwner(driveHistoryItemViewHolder.lifecycleOwner);
        // Forces the binding to run now, so a recycled row shows its new item before it is drawn
        // rather than on the next frame.
        threeTextBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.holder_drive_history_item, viewGroup, false);
        return new DriveHistoryItemViewHolder((ThreeTextBinding) binding, this.lifecycleOwner);
    }
}
