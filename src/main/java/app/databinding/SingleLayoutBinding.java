/*
 * Wraps a layout whose only captured view is one ConstraintLayout and that has no bound
 * expressions or variables. invalidateAll sets a flag and schedules a pass, executeBindings just
 * clears it, and hasPendingBindings reports whether that pass is still due. setVariable accepts
 * any id without storing anything.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleLayoutBinding extends ViewDataBinding {
    // Dirty Flag
    public long mDirtyFlags;
    // views
    public final ConstraintLayout layout;

    public SingleLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
        // No observable slots, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.layout = layout;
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
        return true;
    }
}
