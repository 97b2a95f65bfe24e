/*
 * Binds one row of a radius option list. A CallSettingRadiusItem's checked flag picks the check
 * icon drawable and the title color, and its display text fills the title. A click on the
 * container logs an action event with the option's value, stores that value in the
 * DriverViewModel's selected distance, and updates the checked flags across the option list, then
 * sets the list again so that its observers redraw. Dirty bits: 1 item, 4 view model, 8 first
 * pass; no LiveData is observed, so changes arrive only through setVariable.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.cache.CacheConfig;
import app.call.waiting.DriverViewModel;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.driver.util.CallEventLogKt;
import app.model.CallSettingRadiusItem;
import app.screen.LicenseStartRoute;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrifen.drive.driver.R;

import java.util.List;

public final class SelectableItemBinding extends ViewDataBinding implements ClickCallback {
    public CallSettingRadiusItem item;
    public DriverViewModel viewModel;
    public final TextView titleText;
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;
    public final ImageView iconView;
    public final ClickHandler clickListener;

    public SelectableItemBinding(View root) {
        // A local field count of 0 matches onFieldChange, which never marks anything dirty.
        super((Object) null, root, 0);
        // Three slots: container 0, title 1, icon 2.
        Object[] bindings = mapBindings((DataBindingComponent) null, root, 3, null, null);
        titleText = (TextView) bindings[1];
        container = (ConstraintLayout) bindings[0];
        container.setTag((Object) null);
        iconView = (ImageView) bindings[2];
        iconView.setTag((Object) null);
        titleText.setTag((Object) null);
        setRootTag(root);
        // The only click source, id 1, comes from the container.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CallSettingRadiusItem item = this.item;
        // Both item and view model are read at click time; with no view model the click is
        // ignored.
        DriverViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            xi.l_2.e("selectedItem", item);

            androidx.lifecycle.MutableLiveData selectedDistance = viewModel.selectedDistanceLiveData;
            ji.k_2[] logParams = new ji.k_2[2];
            // The option's value serves as the logged distance_id (as a string) and as the new
            // selected distance; a value of 500 logs "500" and sets 500.
            int distance = item.getValue();

            Integer boxedDistance = distance;
            LicenseStartRoute route = new LicenseStartRoute("call/call_edit");
            CacheConfig action = new CacheConfig(7);

            logParams[0] = CallEventLogKt.logVersionParam;
            String distanceText = String.valueOf(distance);
            logParams[1] = new ji.k_2("distance_id", distanceText);
            // The event is logged before the selection is stored.
            CallEventLogKt.logActionEvent(route, action, logParams);
            selectedDistance.setValue(boxedDistance);
            androidx.lifecycle.MutableLiveData distanceOptions = viewModel.distanceOptionsLiveData;

            List options = (List) distanceOptions.getValue();
            if (options != null) {
                // mark only the selected option as checked
                for (CallSettingRadiusItem option : (List<CallSettingRadiusItem>) options) {
                    option.setChecked(xi.l_2.a(option, item));
                }
            } else {
                options = null;
            }
            if (options != null) {
                // The same list instance is set again; setValue still notifies the observers of
                // distanceOptions, so rows re-bind with their new checked flags.
                distanceOptions.setValue(options);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        CallSettingRadiusItem item = this.item;

        // Mask 9 covers the item and the first pass; a change of the view model alone (bit 4)
        // requests a rebind but updates no view.
        long itemDirty = dirty & 9L;
        Drawable checkDrawable = null;
        String display = null;
        String textColor;
        if (itemDirty != 0L) {
            boolean checked;
            if (item != null) {
                display = item.getDisplay();
                checked = item.isChecked();
            } else {
                // A null item counts as unchecked, giving the off icon, the color "#6e7499" and
                // null text.
                checked = false;
            }
            if (itemDirty != 0L) {
                if (checked) {
                    dirty |= 160L;
                } else {
                    dirty |= 80L;
                }
            }

            checkDrawable = com.bumptech.glide.c_2.q(iconView.getContext(), checked ? R.drawable.comp_check_on : R.drawable.comp_check_off);
            // Checked rows get "#3f8dff" and the on icon; unchecked rows get "#6e7499" and the off
            // icon.
            textColor = checked ? "#3f8dff" : "#6e7499";
        } else {
            display = null;
            textColor = null;
        }

        if ((8L & dirty) != 0L) {
            // Only the first pass sets the click listener, throttled to one click per 1000 ms.
            BindingAdapters.setOnSingleClickListener(container, clickListener, 1000L);
        }
        if ((9L & dirty) != 0L) {
            iconView.setImageDrawable(checkDrawable);
            TextViewBindingAdapter.setText(titleText, display);
            BindingAdapters.setTextColor(titleText, textColor);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the first-pass bit; masks 8 and 9 both include it, so every view is set.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            this.item = (CallSettingRadiusItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        } else if (13 == variableId) {
            Integer nextDestinationId = (Integer) variable;
            return true;
        } else if (19 == variableId) {
            this.viewModel = (DriverViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(19);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }
}
