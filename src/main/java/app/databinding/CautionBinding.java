/*
 * Binds a caution layout that has no data variables: the icon, text and OK button it maps by id
 * are handed to the base class, and the binding methods only keep a single dirty bit.
 * invalidateAll sets that bit and schedules a rebind, executeBindings clears it without touching
 * any view, and hasPendingBindings reports whether a rebind is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.cyrifen.drive.driver.R;

public final class CautionBinding extends ActionButtonBinding3 {
    /**
     * Maps each view id to its slot in the array the bindings are resolved into, starting at 1
     * after the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_caution, 1);
        sViewsWithIds.put(R.id.txt_caution, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }

    public CautionBinding(final DataBindingComponent bindingComponent, final View view, final AppCompatButton appCompatButton, final AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, appCompatButton, appCompatTextView);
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
        // Reports every variable id as handled and stores nothing; no method here reads a
        // variable.
        return true;
    }
}
