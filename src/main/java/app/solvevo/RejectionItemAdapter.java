/*
 * RecyclerView list adapter that shows RejectionItem rows. Each row is the holder_rejection_item
 * data-binding layout, and the bound item is set on it.
 */
package app.solvevo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.domain.RejectionItem;

import app.databinding.RejectionItemBinding;

public final class RejectionItemAdapter extends ListAdapter {
    /**
     * Accepts any diff callback. The no-argument constructor supplies one based on equals.
     */
    public RejectionItemAdapter(DiffUtil.ItemCallback itemDiffCallback) {
        super(itemDiffCallback);
    }

    /**
     * Compares the items by value: RejectionItem is a data class, so one with the same type and
     * texts is the same row.
     */
    public RejectionItemAdapter() {
        this(new DiffUtil.ItemCallback<RejectionItem>() {
            @Override
            public boolean areItemsTheSame(RejectionItem oldItem, RejectionItem newItem) {
                // Identity and content use the same test, so any changed field makes DiffUtil
                // treat the row as removed and re-inserted rather than updated in place.
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(RejectionItem oldItem, RejectionItem newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RejectionItemViewHolder.
        RejectionItemViewHolder rejectionItemViewHolder = (RejectionItemViewHolder) viewHolder;
        Object item = getItem(position);
        RejectionItem rejectionItem = (RejectionItem) item;
        RejectionItemBinding binding = rejectionItemViewHolder.binding;
        binding.setItem(rejectionItem);
        // Applies the binding now, so the row has its final content before RecyclerView measures
        // it rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView adds the view itself. viewType is ignored,
        // so there is a single row layout.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.holder_rejection_item, viewGroup, false);
        RejectionItemBinding binding = (RejectionItemBinding) viewDataBinding;
        return new RejectionItemViewHolder(binding);
    }
}
