/*
 * A binding with no views whose behavior is picked by the mode given at construction. Mode 0
 * accepts only variable id 19 and marks invalidation with 0x2; every other mode accepts any
 * variable and marks invalidation with 0x1. In both modes executeBindings only clears the dirty
 * flags, so a rebind updates nothing on screen.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.injection.IntroViewModel;

public final class SwitchableBinding extends ViewDataBinding  {

    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll is called.
     */
    public long mDirtyFlags;

    /**
     * 0 selects the first branch in every method; any other value selects the default branch.
     */
    public final int mode;

    public SwitchableBinding(Object bindingComponent, View root, int localFieldCount,
                             int n) {
        super(bindingComponent, root, localFieldCount);
        this.mode = n;
    }

    @Override
    public final void executeBindings() {
        switch (this.mode) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags = 0;
                }
                break;
            }
            default: {
                synchronized (this) {
                    mDirtyFlags = 0;
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        switch (this.mode) {
            case 0: {
                synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                synchronized (this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        switch (this.mode) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags = 0x2L;
                }
                requestRebind();
                break;
            }
            default: {
                synchronized (this) {
                    mDirtyFlags = 0x1L;
                }
                requestRebind();
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (this.mode) {
            case 0: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        switch (this.mode) {
            case 0: {
                boolean variableSet;
                if (19 == variableId) {
                    // accepted but not bound in this layout
                    IntroViewModel viewModel = (IntroViewModel) variable;
                    variableSet = true;
                } else {
                    variableSet = false;
                }
                return variableSet;
            }
            default: {
                // Any id and value is reported as taken, without being stored.
                return true;
            }
        }
    }
}
