/*
 * Binding for a guide layout with no bound expressions. It records five view ids for lookup, and
 * its binding pass only clears the dirty flags. invalidateAll still sets a flag and schedules a
 * pass, and that pass does nothing but reset the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cyrifen.drive.driver.R;

public final class GuideLayoutBinding extends ComponentBinding {
    /**
     * Maps each view id to its index in the array that ViewDataBinding.mapBindings fills, so these
     * views can be located by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty Flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.guide_start, 1);
        sViewsWithIds.put(R.id.guide_end, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.image, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id even though no variable is stored, so setVariable here never
        // reports an unknown variable.
        return true;
    }

    public GuideLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
