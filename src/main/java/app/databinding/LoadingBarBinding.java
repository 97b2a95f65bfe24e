/*
 * Shows or hides a loading container according to a nullable Boolean flag, set through setFlag or
 * through setVariable with id 20. dirtyFlags bit 1 marks a new flag and bit 2 a full invalidation.
 * executeBindings takes and clears these bits under a lock on this, then applies visibility when
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.cyrifen.drive.driver.R;

public final class LoadingBarBinding extends BooleanBinding {

    public final FrameLayout container;

    public long mDirtyFlags;

    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slot 1 of the two-slot array holds the loading bar, which has no binding expression;
        // slot 0 is the root container.
        sparseIntArray.put(R.id.loading_bar, 1);
    }

    public LoadingBarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.mFlag;
        // safeUnbox maps a null flag to false, so an unset flag passes false to setVisible.
        boolean z2 = (j2 & 3) != 0 ? ViewDataBinding.safeUnbox(bool) : false;
        if ((j2 & 3) != 0) {
            BindingAdapters.setVisible(this.container, z2);
        }
    }

    @Override // app.databinding.BooleanBinding
    public void setFlag(Boolean bool) {
        this.mFlag = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i2, Object obj) {
        if (20 != i2) {
            return false;
        }
        setFlag((Boolean) obj);
        return true;
    }

    private LoadingBarBinding(View view, Object[] objArr) {
        super(null, view, 0);
        // invalidateAll replaces this starting value with bit 2, so the first pass applies the
        // current flag.
        this.mDirtyFlags = -1L;
        this.container = (FrameLayout) objArr[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
