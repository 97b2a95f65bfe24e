/*
 * Binding with no variables or bound expressions that only tracks whether a pass is pending, using
 * a single dirty bit. invalidateAll sets the bit to 1 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cyrifen.drive.driver.R;

public final class ImageTitleBinding extends ComponentBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // Maps the five layout ids to slots 1 to 5 of the bindings array, leaving slot 0 for the
        // root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guide_start, 1);
        viewsWithIds.put(R.id.guide_end, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.subtitle, 4);
        viewsWithIds.put(R.id.image, 5);
    }

    // dirty flag
    public long dirtyFlags;

    public ImageTitleBinding(Object component, View root, int count) {
        super(component, root, count);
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
        // Returns true for every id without storing the value, so callers see any variable as
        // accepted.
        return true;
    }
}
