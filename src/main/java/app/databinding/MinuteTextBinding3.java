/*
 * Binds three TextViews from a BelriTia value. The first label is shown when a via point exists.
 * The minute text is formatted from the call info's time to destination and shown when positive.
 * The second label is shown only when both conditions hold. setTimeInfo, or setVariable with id 1,
 * stores the value, sets bit 1 and requests a rebind; invalidateAll sets bit 2, and
 * executeBindings recomputes everything when either bit is set. Nothing inside the BelriTia is
 * observed, so it must be set again for changes to show.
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

public final class MinuteTextBinding3 extends TimeInfoBinding {
    // Dirty Flag
    public long mDirtyFlags = -1L;
    // views
    public final TextView firstText;
    public final TextView secondText;
    public final TextView minuteText;

    public MinuteTextBinding3(View root) {
        // Four slots: the LinearLayout at index 0 and the three TextViews at 1 to 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private MinuteTextBinding3(View root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange always returning false.
        super(null, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        this.minuteText = (TextView) bindings[3];
        this.minuteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BelriTia timeInfo = this.timeInfo;
        long changed = dirtyFlags & 3L;
        BelriTia.Information callInfo = null;
        String minuteString = null;
        boolean showFirst = false;
        boolean showSecond;
        boolean showMinutes;
        if (changed != 0L) {
            boolean viaExist;
            // A null timeInfo, or a null call info, falls back to no via point and 0 minutes.
            if (timeInfo != null) {
                callInfo = timeInfo.getCallInfo();
                viaExist = timeInfo.isViaExist();
            } else {
                viaExist = false;
            }
            int minutes;
            if (callInfo != null) {
                minutes = callInfo.getTimeToDestination();
            } else {
                minutes = 0;
            }
            // The text is formatted even for 0 minutes. The view then receives false for
            // visibility.
            minuteString = minuteText.getResources().getString(R.string.minute, Integer.valueOf(minutes));
            boolean hasMinutes = minutes > 0;
            // Example: a via point and 7 minutes make all three flags true. A via point and 0
            // minutes make only the first flag true. No via point and 7 minutes make only the
            // minute flag true.
            showSecond = viaExist & hasMinutes;
            showMinutes = hasMinutes;
            showFirst = viaExist;
        } else {
            showSecond = false;
            showMinutes = false;
        }
        if (changed != 0L) {
            BindingAdapters.setVisible(firstText, showFirst);
            BindingAdapters.setVisible(secondText, showSecond);
            TextViewBindingAdapter.setText(minuteText, minuteString);
            BindingAdapters.setVisible(minuteText, showMinutes);
        }
    }

    @Override
    public final void setTimeInfo(BelriTia timeInfo) {
        this.timeInfo = timeInfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Plain assignment is enough because bit 2 alone satisfies the mask 3 that executeBindings
        // tests.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setTimeInfo((BelriTia) variable);
            return true;
        }
        return false;
    }
}
