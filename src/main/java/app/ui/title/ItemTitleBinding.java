/*
 * Binds a MonitoringInfo item to two text views: the title comes from the item's activityName, and
 * the subtitle from the current value of its fragmentInfo LiveData. The LiveData is observed in
 * slot 0, so its changes set bit 1 through onFieldChange. setItem sets bit 2 and invalidateAll
 * sets bit 4, and executeBindings applies only the parts those bits affect.
 */
package app.ui.title;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.monitoring.MonitoringInfo;

public final class ItemTitleBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public MonitoringInfo mItem;
    // Bit 0: subtitle data, bit 1: item, bit 2: full rebind.
    public long mDirtyFlags;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        NO_FLAGS = 0;
    }

    public ItemTitleBinding(DataBindingComponent component, View root, TextView titleView, TextView subtitleView) {
        // The 1 is the number of observer slots, used only for the subtitle LiveData. mDirtyFlags
        // starts at 0, so nothing is pending until setItem or invalidateAll runs.
        super(component, root, 1);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MonitoringInfo item = this.mItem;
        long dirtyFlags = flags & 7L;
        String titleText = null;
        String subtitleText;
        if (dirtyFlags != 0L) {
            // The title is read only when the item changed or on a full rebind.
            String shortName = (flags & 6L) != 0L && item != null ? item.activityName : null;
            LiveData subtitleData;
            if (item != null) {
                subtitleData = item.fragmentInfo;
            } else {
                subtitleData = null;
            }
            // Re-registering on each pass moves observation to the new item's LiveData when the
            // item is replaced.
            updateLiveDataRegistration(0, subtitleData);
            if (subtitleData != null) {
                titleText = (String) subtitleData.getValue();
            }
            // titleText briefly holds the LiveData value and is then swapped so that it carries
            // the activity name. Example: a LiveData change alone (flags 1) updates only the
            // subtitle, since 1 & 6 is 0, and the title view is left as it is.
            subtitleText = titleText;
            titleText = shortName;
        } else {
            subtitleText = null;
        }
        if ((flags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if (dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
    }

    public final void setItem(MonitoringInfo status) {
        this.mItem = status;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object source, int status) {
        boolean result;
        if (index == 0) {
            if (status == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (8 == variableId) {
            setItem((MonitoringInfo) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
