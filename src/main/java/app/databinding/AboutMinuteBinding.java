/*
 * Binds one title TextView to a BelriTia.Information item and shows the formatted
 * minutes-to-destination text only when the count is positive. setItem, or setVariable with id 2,
 * stores the item, sets dirty bit 1 and requests a rebind. invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock, and if either bit was set it
 * recomputes the text and the visibility flag. No observable fields are registered and
 * onFieldChange always returns false, so a new value inside the same item shows only after setItem
 * or invalidateAll runs again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;
import com.cyrifen.drive.driver.R;
import app.model.BelriTia;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AboutMinuteBinding extends InfoRowBinding {
    // Dirty Flag
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step. A setItem that arrives during binding
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BelriTia.Information information = this.mItem;
        long changed = dirtyFlags & 3L;
        boolean hasMinutes = false;
        String minuteText;
        if (changed != 0L) {
            int minutes;
            // A null item counts as 0 minutes, so the text is still formatted, with 0. Example: 12
            // minutes formats with 12 and passes true to setVisible; 0 minutes passes false.
            if (information != null) {
                minutes = information.getTimeToDestination();
            } else {
                minutes = 0;
            }
            minuteText = titleText.getResources().getString(R.string.about_minute, Integer.valueOf(minutes));
            if (minutes > 0) {
                hasMinutes = true;
            }
        } else {
            minuteText = null;
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(titleText, minuteText);
            BindingAdapters.setVisible(titleText, hasMinutes);
        }
    }

    @Override
    public final void setItem(BelriTia.Information item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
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
        synchronized (this) {
            // This assigns rather than ORs, so any pending bit 1 is dropped. Bit 2 alone is still
            // inside the mask 3 that executeBindings tests, so a full rebind follows.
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
        // Only id 2 is accepted, the same id setItem announces through notifyPropertyChanged. Any
        // other id returns false.
        if (2 == variableId) {
            setItem((BelriTia.Information) variable);
            return true;
        }
        return false;
    }

    public AboutMinuteBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat layout,
            TextView titleView) {
        super(bindingComponent, root, layout, titleView);
    }
}
