/*
 * Feeds the permission guide's rows to a RecyclerView through data binding. Each position's view
 * type is the layout resource id itself, so onCreateViewHolder inflates whatever id it receives
 * without a lookup table. onBindViewHolder then sets the item under a single variable id and binds
 * at once.
 */
package app.flow2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrifen.drive.driver.R;

import java.util.Collections;
import java.util.List;

import app.model.PermissionViewItem;
import app.model.ViewType;

/**
 * The permission guide's list. Each row's layout follows its view type (Loading: the caption over
 * the required permissions, Content: one permission, Empty: the divider, Error: the caption over
 * the optional ones), and the row binds the item as its view model.
 */
public final class BindingListAdapter extends RecyclerView.Adapter<BindingListAdapter.Holder> {

    /** The variable id the row bindings take their item under. */
    public static final int ITEM_VARIABLE = 7;

    /**
     * Starts empty, so getItemCount is 0 before the first setItems. The list passed in is kept as
     * given, so changes made to it later show only after another setItems.
     */
    private List<PermissionViewItem> items = Collections.emptyList();

    /** Replaces the rows with the given ones, in their order. */
    public final void setItems(List<PermissionViewItem> items) {
        this.items = items;
        // Every row is rebound, since no difference between the old and new lists is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Identity checks work because Loading, Empty and Error are single objects. Any other view
        // type, Content included, falls through to the permission-item layout.
        ViewType viewType = items.get(position).getViewType();
        if (viewType == ViewType.Loading.INSTANCE) {
            return R.layout.holder_permission_mandatory_string;
        } else if (viewType == ViewType.Empty.INSTANCE) {
            return R.layout.holder_permission_divider;
        } else if (viewType == ViewType.Error.INSTANCE) {
            return R.layout.holder_permission_selective_string;
        }
        return R.layout.holder_permission_item;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int layoutId) {
        // layoutId is the value getItemViewType returned. The binding is inflated unattached
        // (false) because RecyclerView adds the row itself.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.setVariable(ITEM_VARIABLE, items.get(position));
        // Binding immediately rather than on the next frame gives the row its final content before
        // RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    /** A row and its binding. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
