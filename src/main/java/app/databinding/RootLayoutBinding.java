/*
 * Binding with no variables that keeps a reference to its ConstraintLayout and a single dirty bit.
 * invalidateAll sets the bit and requests a rebind, executeBindings only clears it, and
 * setVariable returns true for any id without storing anything.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RootLayoutBinding extends ViewDataBinding {


    // ui component
    public final ConstraintLayout rootLayout;


    // dirty flag
    public long dirtyFlags;

    public RootLayoutBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout) {
        // With 0 local fields nothing in this layout is observed, which is why onFieldChange
        // always returns false.
        super(component, root, 0);
        this.rootLayout = rootLayout;
    }

    /**
     * 바인딩을 실행한다
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * 데이터 바인딩 라이프사이클의 상태 변화가 있는지 체크한다
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }
}
