/*
 * Binds a review list screen's submit button. A tap reads the current call id from the
 * OpenCallViewModel item and, when the id is positive, launches a ReviewSubmitAction for it
 * through the item. Three more views are located through an id table, and only the submit button
 * receives a binding, attached once per full invalidation. setItem, or setVariable with id 19,
 * stores the item. The click handler reads the item at tap time, so the binding pass has no
 * item-dependent work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.calls.OpenCallViewModel;
import app.calls.ReviewSubmitAction;
import com.cyrifen.drive.driver.R;
import kotlinx.coroutines.flow.StateFlow;

public final class ReviewListBinding extends ListButtonBinding implements ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty Flag
    public long dirtyFlags = -1L;
    // listeners
    public final ClickHandler clickListener;

    static {
        sViewsWithIds.put(R.id.tv_ask1, 2);
        sViewsWithIds.put(R.id.tv_explain1, 3);
        sViewsWithIds.put(R.id.rv_review, 4);
    }

    public ReviewListBinding(View root) {
        // Five slots: the root layout at 0, the submit button at 1, and the views at 2 to 4
        // located by id.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ReviewListBinding(View root, Object[] bindings) {
        // Slot 4, found by id, becomes the base class's RecyclerView.
        super(null, root, (AppCompatButton) bindings[1], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[4]);
        TextView askText = (TextView) bindings[2];
        TextView explainText = (TextView) bindings[3];
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The item and its call id are read at tap time. With no item or no StateFlow, the tap
        // does nothing. Example: a value of 42 launches a submit for 42.
        OpenCallViewModel item = this.item;
        if (item != null) {
            StateFlow reviewId = item.getCallId();
            if (reviewId != null) {
                long reviewIdValue = (Long) reviewId.getValue();
                // only a selected review (positive id) is submitted
                if (reviewIdValue > 0L) {
                    item.launchRequest(c -> new ReviewSubmitAction(reviewIdValue, item).invoke(c));
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2, from invalidateAll, binds anything. Bit 1 from setItem triggers a pass that
        // changes no view.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.setOnSingleClickListener(this.submitButton, this.clickListener, 1000L);
        }
    }

    @Override
    public final void setItem(OpenCallViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 makes the next pass reattach the listener with its 1000 ms argument.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (19 == variableId) {
            setItem((OpenCallViewModel) variable);
            return true;
        }
        return false;
    }
}
