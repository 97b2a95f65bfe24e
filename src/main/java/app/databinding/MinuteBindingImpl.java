/*
 * Shows the minutes to the destination and two markers tied to via points, reading them from a
 * BelriTia set as the view model. Nothing is observed, so views change only after setViewModel or
 * invalidateAll is followed by a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.cyrifen.drive.driver.R;
import app.model.BelriTia;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 0x1 means a new BelriTia and 0x2 means invalidateAll. No LiveData is observed (0
 * slots).
 */
public final class MinuteBindingImpl extends ViewModelBinding2 {

    /**
     * Guarded by this object's lock; executeBindings takes and clears these bits.
     */
    public long mDirtyFlags;

    public final TextView mboundView1;

    public final TextView mboundView2;

    public final TextView mboundView3;

    /**
     * Declares no observable slots and maps four tagged views: 0 is the root layout and 1 to 3 are
     * the bound text views.
     */
    public MinuteBindingImpl(final View root) {
        super(null, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(null, root, 4, null, null);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Either bit triggers the same full recomputation from the current view model; with no view
     * model, via is false and the time is 0.
     */
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BelriTia viewModel = this.viewModel;
        final long n2 = 0x3L & mDirtyFlags;
        BelriTia.Information callInfo = null;
        String minuteText = null;
        boolean viaExist = false;
        boolean b;
        boolean b2;
        if (n2 != 0x0L) {
            if (viewModel != null) {
                callInfo = viewModel.getCallInfo();
                viaExist = viewModel.isViaExist();
            }
            int timeToDestination;
            if (callInfo != null) {
                timeToDestination = callInfo.getTimeToDestination();
            }
            else {
                // Without call info the time falls back to 0, which hides the minute text.
                timeToDestination = 0;
            }
            minuteText = this.mboundView3.getResources().getString(R.string.minute, new Object[] { timeToDestination });
            // Example: via present and 5 minutes shows all three views; via present and 0 minutes
            // shows only view 1; no via and 5 minutes shows only the minute text.
            b = (timeToDestination > 0);
            b2 = (viaExist & b);
        }
        else {
            b2 = false;
            b = false;
        }
        if (n2 != 0x0L) {
            BindingAdapters.setVisible(this.mboundView1, viaExist);
            BindingAdapters.setVisible(this.mboundView2, b2);
            TextViewBindingAdapter.setText(this.mboundView3, minuteText);
            BindingAdapters.setVisible(this.mboundView3, b);
        }
    }

    /**
     * Stores the view model, sets bit 0x1, notifies property id 1 and schedules a rebind.
     */
    @Override
    public final void setViewModel(final BelriTia viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Accepts only variable id 1; other ids return false.
     */
    @Override
    public final boolean setVariable(final int n, final Object viewModel) {
        if (1 == n) {
            this.setViewModel((BelriTia) viewModel);
            return true;
        }
        return false;
    }
}
