/*
 * Concrete binding for the single-input layout declared by AbstractInputBinding. It binds no
 * variables and observes nothing, so its only state is dirtyFlags. invalidateAll sets 0x1 and
 * requests a rebind, hasPendingBindings stays true until executeBindings runs, and executeBindings
 * just resets the flags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import com.cyrifen.drive.driver.R;

public final class InputBinding extends AbstractInputBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Records the input view's id at slot 1.
        sViewsWithIds.put(R.id.input, 1);
    }

    public long dirtyFlags;

    public InputBinding(DataBindingComponent component, View root, AppCompatEditText input) {
        super(component, root, input);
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
