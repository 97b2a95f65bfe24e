/*
 * Binds a layout that only holds a FragmentContainerView; there are no expressions or observed
 * fields, so executeBindings just clears pendingFlags and onFieldChange never reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import point.WithdrawStateViewModel;

public final class FragmentContainerBinding extends ViewDataBinding {
    
    public final FragmentContainerView container;
    
    public long pendingFlags;
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
            return;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0) return false;
        }
        
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a pending invalidate; the next executeBindings resets it to 0, after which
            // hasPendingBindings returns false.
            pendingFlags = 0x2L;
        }
        
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int type, Object object, int flags) {
        return false;
    }
    
    public FragmentContainerBinding(DataBindingComponent component, View view,
            FragmentContainerView container) {
        // 0 observable slots, which fits onFieldChange always returning false.
        super(component, view, 0);
        this.container = container;
        
    }
    
    @Override
    public final boolean setVariable(int variableId,
            Object value) {
        boolean checker = false;
        
        if (19 == variableId) {
            checker = true;
            // The variable is only type-checked; this layout does not bind it.
            WithdrawStateViewModel viewModel = (WithdrawStateViewModel) value;
        }
        
        return checker;
    }
}
