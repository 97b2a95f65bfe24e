/*
 * Binding for an image, title and subtitle component that declares no variables and no observed
 * fields, so it only tracks a dirty flag that each binding pass clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * 이미지, 타이틀, 서브타이틀을 표시하는 컴포넌트
 */

public final class ImageTitleBinding2 extends ComponentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0 because the constructor never calls invalidateAll, so hasPendingBindings reports
     * false until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.cyrifen.drive.driver.R.id.guide_start, 1);
        sViewsWithIds.put(com.cyrifen.drive.driver.R.id.guide_end, 2);
        sViewsWithIds.put(com.cyrifen.drive.driver.R.id.title, 3);
        sViewsWithIds.put(com.cyrifen.drive.driver.R.id.subtitle, 4);
        sViewsWithIds.put(com.cyrifen.drive.driver.R.id.image, 5);
    }

    public ImageTitleBinding2(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final java.lang.Object variable) {
        // Accepts every variable id and reports it as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object var0, int localFieldId2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound; the pass only clears the flag under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
