/*
 * Renders one BelriTia into a row of four text views. setItemModel stores the item and marks bit
 * 0x1, and invalidateAll, called from the constructor, marks 0x2; either bit makes the next
 * executeBindings pass recompute every view from the stored item. No LiveData is registered, so
 * later changes inside the item show only after the item is set again or the binding is
 * invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrifen.drive.driver.R;

import app.binding.BindingAdapters;
import app.model.BelriTia;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one BelriTia to a minute row. The title and subtitle show only when the ticket has a via
 * stop, and the unit and minute count show only when the minutes are above zero.
 */
public final class MinuteTextBinding2 extends SingleValueBinding {
    // 0x1: itemModel changed, 0x2: full rebind requested
    public long dirtyFlags = -1L;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView unitView;
    public final TextView minuteView;

    public MinuteTextBinding2(View root) {
        super(null, root, 0);
        // No id map is passed; the five slots are the root layout followed by the title, subtitle,
        // unit and minute views, in that order.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 5, null, null);
        LinearLayout minuteText = (LinearLayout) bindings[0];
        minuteText.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        subtitleView = (TextView) bindings[2];
        subtitleView.setTag(null);
        unitView = (TextView) bindings[3];
        unitView.setTag(null);
        minuteView = (TextView) bindings[4];
        minuteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; any other id returns false, so the caller can tell the
        // variable does not belong here.
        if (1 == variableId) {
            setItemModel((BelriTia) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setItemModel(BelriTia itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BelriTia itemModel = this.itemModel;
        // 0x3 covers both bits, so an item change and a full rebind take the same path.
        long changed = dirtyFlags & 0x3L;
        BelriTia.Information callInfo = null;
        String minuteText = null;
        boolean viaExist = false;
        boolean hasMinutes = false;

        if (changed != 0L) {
            if (itemModel != null) {
                callInfo = itemModel.getCallInfo();
                viaExist = itemModel.isViaExist();
            }
            // A missing item or call info leaves the minutes at 0. For example, a null item gives
            // viaExist false and 0 minutes, which hides all four text views.
            int timeToDestination = 0;
            if (callInfo != null) {
                timeToDestination = callInfo.getTimeToDestination();
            }
            // The text is formatted even for 0 minutes. With 12, the R.string.minute format
            // receives 12 and hasMinutes is true; 0 or a negative value is still formatted, but
            // the unit and minute views are hidden.
            minuteText = minuteView.getResources().getString(R.string.minute, Integer.valueOf(timeToDestination));
            hasMinutes = timeToDestination > 0;
        }
        if (changed != 0L) {
            BindingAdapters.setVisible(titleView, viaExist);
            BindingAdapters.setVisible(subtitleView, viaExist);
            BindingAdapters.setVisible(unitView, hasMinutes);
            TextViewBindingAdapter.setText(minuteView, minuteText);
            BindingAdapters.setVisible(minuteView, hasMinutes);
        }
    }
}
