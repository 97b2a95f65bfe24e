/*
 * Shows cancel reasons in a RecyclerView followed by a footer row, using ListAdapter's diffing to
 * update rows. Layout resource ids double as view types, so onCreateViewHolder inflates whatever
 * layout the type names. Each reason row is bound to its item, the shared call view model and the
 * lifecycle owner given at construction.
 */
package app.call3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.drive.driver.R;

import app.databinding.CancelReasonItemBinding;
import app.databinding.StubBinding;
import app.flow2.FooterViewHolder;
import app.model.CancelReasonItem;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reason list with one trailing footer row. The footer always sits at the position equal to
 * getCurrentList().size().
 */
public final class CancelListAdapter extends ListAdapter<CancelReasonItem, RecyclerView.ViewHolder> {
    /**
     * Passed to every reason holder created here and set on its binding at bind time.
     */
    public final LifecycleOwner lifecycleOwner;
    /**
     * One instance shared by all reason rows and set on each row binding.
     */
    public final DriverCallViewModel viewModel;

    public CancelListAdapter(DriverCallViewModel driverCallViewModel, LifecycleOwner lifecycleOwner) {
        super(new CancelReasonDiffCallback());
        this.viewModel = driverCallViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    // One extra row for the footer after the reasons.
    @Override
    public final int getItemCount() {
        return getCurrentList().size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // If the current list holds three entries, positions 0 to 2 use the item layout and position 3 the
        // footer. When it is empty, only the footer shows.
        if (position == getCurrentList().size()) {
            return R.layout.holder_cancel_footer;
        }
        return R.layout.holder_cancel_item;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Two guards decide which rows get data. The size check skips the footer position and the
        // type check skips footer holders, so only reason rows are bound.
        if ((holder instanceof CancelItemViewHolder) && position < getCurrentList().size()) {
            CancelItemViewHolder cancelItemViewHolder = (CancelItemViewHolder) holder;
            CancelReasonItem item = getItem(position);
            CancelReasonItemBinding binding = cancelItemViewHolder.binding;
            binding.setItem(item);
            binding.setViewModel(this.viewModel);
            binding.setLifecycleOwner(cancelItemViewHolder.lifecycleOwner);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any type other than the item layout falls through to the footer branch.
        if (viewType == R.layout.holder_cancel_item) {
            ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.holder_cancel_item, viewGroup, false);
            return new CancelItemViewHolder((CancelReasonItemBinding) itemBinding, this.lifecycleOwner);
        }
        ViewDataBinding footerBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.holder_cancel_footer, viewGroup, false);
        // The footer has no bound fields; only its root view is kept, wrapped in FooterViewHolder.
        View root = ((StubBinding) footerBinding).getRoot();
        return new FooterViewHolder(root);
    }
}
