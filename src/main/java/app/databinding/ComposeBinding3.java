/*
 * Wraps a layout whose only mapped child is a ComposeView, which is passed to the base class. The
 * binding keeps one dirty bit, 0x2, which invalidateAll sets and executeBindings clears without
 * updating any view. setVariable recognises only variable id 19.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import app.call4.BelriTiaViewModel;

import com.cyrifen.drive.driver.R;

public final class ComposeBinding3 extends ComposeHostBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compose_view, 1);
    }

    public ComposeBinding3(final DataBindingComponent bindingComponent, final View view, final ComposeView composeView) {
        super(bindingComponent, view, composeView);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Id 19 returns true after casting the value to BelriTiaViewModel, so a value of another
        // type throws ClassCastException while null passes the cast; every other id returns false.
        if (19 == n) {
            final BelriTiaViewModel viewModel = (BelriTiaViewModel) o;
            return true;
        }
        return false;
    }
}
