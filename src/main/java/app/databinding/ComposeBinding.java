/*
 * Binds a layout holding a single ComposeView that has no bound expressions. Because of that, a
 * pass only clears the dirty bits, and no LiveData is ever observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.call4.BelriTiaViewModel;

import com.cyrifen.drive.driver.R;

public final class ComposeBinding extends ComposeBindingBase {
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps the compose view's id to slot 1.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.compose_view, 1);
    }

    /**
     * The constructor does not call invalidateAll, so mDirtyFlags starts at 0 and
     * hasPendingBindings reports false until invalidateAll sets a bit.
     */
    public ComposeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    /**
     * Sets bit 2, the only bit this binding uses, and schedules a pass that just clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Always false, since no field is ever registered for observation.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Returning true for id 19 lets callers set the view model without error, and the cast
        // still throws for a non-null value of the wrong type.
        if (19 == variableId) {
            // The view model variable is accepted but nothing in the layout is bound to it.
            BelriTiaViewModel viewModel = (BelriTiaViewModel) variableValue;
            return true;
        }
        return false;
    }
}
