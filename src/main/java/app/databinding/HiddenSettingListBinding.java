/*
 * Binds a layout holding one RecyclerView, mapped by id to slot 1 and passed to RecyclerBinding3.
 * There are no variables or observed fields. invalidateAll sets dirty bit 0x1 and requests a
 * rebind, and executeBindings only clears it, so the list's adapter and items are not set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrifen.drive.driver.R;

public final class HiddenSettingListBinding extends RecyclerBinding3 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.hidden_setting_list, 1);
    }

    public HiddenSettingListBinding(final DataBindingComponent bindingComponent, final View view, final RecyclerView recyclerView) {
        super(bindingComponent, view, recyclerView);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for any id without storing the value.
        return true;
    }
}
