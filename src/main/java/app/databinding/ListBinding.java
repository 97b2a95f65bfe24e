/*
 * Binding for a layout whose only mapped view is a RecyclerView. It observes nothing and binds no
 * data, so its dirty flags only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrifen.drive.driver.R;
import app.calls.LoadStateViewModel;

public final class ListBinding extends RecyclerListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.recyclerView, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full rebind; no other bit is ever set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int flag, Object observable, int value) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Accepts variable id 19 as handled after the LoadStateViewModel cast, which throws
        // ClassCastException for any other type.
        if (19 == variableId) {
            LoadStateViewModel inputViewModel = (LoadStateViewModel) variable;
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public ListBinding(DataBindingComponent bindingComponent, View root, RecyclerView listView) {
        super(bindingComponent, root, listView);
    }
}
