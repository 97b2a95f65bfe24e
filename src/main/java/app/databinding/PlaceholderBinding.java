/*
 * Implements ViewDataBinding for a layout with no bound views, variables or observed fields. Only
 * the dirty-flag handshake between invalidateAll, hasPendingBindings and executeBindings is kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class PlaceholderBinding extends ViewDataBinding {
    public static final int sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = 0;
    }

    /**
     * The binding component arrives as Object and is passed on together with the local field count
     * n, so the caller decides how many observable slots the base reserves.
     */
    public PlaceholderBinding(final Object o, final View view, final int n) {
        super(o, view, n);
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
        return true;
    }
}
