/*
 * Concrete progress binding with no bound expressions: it takes the views in its constructor and
 * never writes to them. Its single dirty bit is set to 1 by invalidateAll, cleared by
 * executeBindings and reported by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyrifen.drive.driver.R;

public final class ProgressBinding extends ProgressBaseBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // Gives the message, guideline, bar and two texts slots 1 to 5, with slot 0 left for the
        // root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.message, 1);
        viewsWithIds.put(R.id.guideline, 2);
        viewsWithIds.put(R.id.progress_bar, 3);
        viewsWithIds.put(R.id.display_progress, 4);
        viewsWithIds.put(R.id.display_max, 5);
    }


    // dirty flag
    public long dirtyFlags;

    public ProgressBinding(DataBindingComponent component, View root, TextView messageText, TextView displayProgressText, TextView displayMaxText, ProgressBar progressBar) {
        super(component, root, messageText, displayProgressText, displayMaxText, progressBar);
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
        // Returns true for every id without storing the value, since nothing in the layout is
        // bound to a variable.
        return true;
    }
}
