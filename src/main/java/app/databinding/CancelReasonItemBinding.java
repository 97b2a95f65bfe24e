/*
 * Binds one cancel-reason row: its background, icon visibility, label text and label style follow
 * the item's reason and selected state. A click rewrites the view model's reason list so that only
 * the clicked reason is selected. Setters record changes as bits in dirtyFlags (0x1 item, 0x2 view
 * model, 0x4 full invalidation). executeBindings takes those bits and clears them under the lock,
 * then redraws only what they touch.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.drive.driver.R;

import app.call3.DriverCallViewModel;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.driver.util.TextViewStyles;
import app.model.CancelReasonItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CancelReasonItemBinding extends ViewDataBinding implements ClickCallback {

    public CancelReasonItem item;
    public DriverCallViewModel viewModel;
    public final ConstraintLayout layout;
    public final ImageView iconView;
    public long dirtyFlags;
    public final TextView labelView;
    public final ClickHandler clickCallback;

    public CancelReasonItemBinding(View root) {
        super(null, root, 0);
        // Three slots: 0 is the row layout, 1 the label and 2 the icon.
        final Object[] bindings = ViewDataBinding.mapBindings(null, root, 3, null, null);
        this.layout = (ConstraintLayout) bindings[0];
        this.iconView = (ImageView) bindings[2];
        this.dirtyFlags = -1L;
        this.layout.setTag(null);
        this.iconView.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickHandler(this, 1);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces the flags rather than ORing them, leaving only 0x4. executeBindings
                // treats that bit both as a full redraw of the row (mask 0x5) and as the trigger
                // to attach the click listener.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the item and id 19 the view model. Any other id returns false and
        // changes nothing.
        if (3 == variableId) {
            setItem((CancelReasonItem) variable);
        }
        else if (19 == variableId) {
            setViewModel((DriverCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setItem(CancelReasonItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public final void setViewModel(DriverCallViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String value = null;
        CancelReasonItem item = this.item;
        boolean value1 = false;

        // Either bit 0x1 (new item) or bit 0x4 (invalidation) refreshes the row. With a null item
        // the values stay null and false, so the row gets the default background, a hidden icon
        // and a null label text.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            value = item.getReason();
            value1 = item.isSelected();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            View layout = this.layout;
            // Example: an item whose isSelected() is true gets the selected-reason drawable, a
            // visible icon and the selected label style; false gives the default drawable.
            layout.setBackground(value1 ? layout.getContext().getDrawable(R.drawable.bg_select_cancel_reason)
                    : layout.getContext().getDrawable(R.drawable.bg_default_cancel_reason));
            BindingAdapters.setVisible(this.iconView, value1);
            TextViewBindingAdapter.setText(this.labelView, value);
            TextViewStyles.setSelectedStyle(this.labelView, value1);
        }
        // The click listener is attached only on full invalidation. A new item or view model does
        // not reattach it, because the handler reads both fields when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnSingleClickListener(this.layout, this.clickCallback, 1000L);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        CancelReasonItem item = this.item;
        DriverCallViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.selectedItem = item;
            androidx.lifecycle.MutableLiveData reasonItems = viewModel.reasonItems;
            List list = (List) reasonItems.getValue();
            // With no list or no item, selectedItem still changes, but neither reasonItems nor
            // selectedReason is updated.
            if (list != null && item != null) {
                // rebuild the list so that only the clicked reason is marked as selected
                ArrayList updatedItems = new ArrayList<>();
                // Builds fresh items instead of flipping flags in place, and matches on reason
                // text, not on code. Example: list [A, B, C] with B clicked becomes [A false, B
                // true, C false]; two entries sharing B's text would both end up selected.
                for (CancelReasonItem reason : (List<CancelReasonItem>) list) {
                    updatedItems.add(new CancelReasonItem(reason.getReasonCode(), reason.getReason(), Objects.equals(reason.getReason(), item.getReason())));
                }
                reasonItems.setValue(updatedItems);
                // Set after the list, so by the time observers of selectedReason run, reasonItems
                // already holds the rebuilt list.
                viewModel.selectedReason.setValue(item.getReasonCode());
            }
        }
    }
}
