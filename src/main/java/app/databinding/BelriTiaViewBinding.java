/*
 * Concrete ComponentBinding for a layout with no bound variables and no observed fields. Its
 * dirty-flag cycle is minimal: invalidateAll sets bit 0x1 and schedules a rebind,
 * hasPendingBindings is true while any bit is set, and executeBindings only clears the flags
 * without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cyrifen.drive.driver.R;

public final class BelriTiaViewBinding extends ComponentBinding {

    /**
     * Maps the call ticket view's id to binding slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.call_ticket_view, 1);
    }

    public long dirtyFlags;

    public BelriTiaViewBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
