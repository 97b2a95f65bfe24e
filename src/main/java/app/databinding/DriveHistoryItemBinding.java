/*
 * Binds one drive-history row. It formats a DriverDriving's accept time, fare and start–end route
 * into three text views, picks a card or cash icon by payment method, and sends row clicks to the
 * view model. Each setter records which input changed in dirtyFlags and requests a rebind.
 * executeBindings then takes those bits under the lock, zeroes them, and refreshes only the views
 * tied to the bits it took. The view model is read only when the row is clicked, so changing it
 * alone refreshes no view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.callback.ClickCallback;

import ui.drive.history.DriveHistoryViewModel;
import app.model.DriverDriving;
import app.dto.PaymentMethod;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrifen.drive.driver.R;

public final class DriveHistoryItemBinding extends ThreeTextBinding implements ClickCallback {

    /**
     * Views that carry no binding expression but still get a slot from mapBindings; time_divider
     * takes slot 5 of the six.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 marks a new item, bit 2 a new view model and bit 4 a full rebind; the constructor's
     * invalidateAll replaces the -1 start value with 4.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout container;

    public final ImageView paymentIcon;

    /**
     * One listener for the whole row; the id 1 it carries comes back to _internalCallbackOnClick.
     */
    public final ClickHandler itemClick;

    static {
        sViewsWithIds.put(R.id.time_divider, 5);
    }

    public DriveHistoryItemBinding(View view) {
        // Collects six slots: the root container at 0, three text views at 1, 2 and 4, the payment
        // image at 3 and the divider at 5.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private DriveHistoryItemBinding(View view, Object[] mapBindings) {
        super(null, view, (TextView) mapBindings[4], (TextView) mapBindings[2], (TextView) mapBindings[1]);
        // Clears the binding tag each bound view carries from the inflated layout.
        this.acceptTimeText.setTag(null);
        this.fareText.setTag(null);
        this.container = (ConstraintLayout) mapBindings[0];
        this.container.setTag(null);
        this.paymentIcon = (ImageView) mapBindings[3];
        this.paymentIcon.setTag(null);
        this.routeText.setTag(null);

        this.setRootTag(view);
        this.itemClick = new ClickHandler(this, 1);
        // Starting from bit 4 makes the first executeBindings fill every text and install the
        // click listener.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, android.view.View view) {
        // With no view model the click is dropped; otherwise the current item's call id is posted
        // to callIdLiveData.
        DriverDriving driverDriving = this.item;
        DriveHistoryViewModel driveHistoryViewModel = this.viewModel;
        if (driveHistoryViewModel != null) {
            driveHistoryViewModel.callIdLiveData.setValue(driverDriving.getCallId());
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Pending bits are read and cleared in one locked step, so a setter running during the
        // rest of this method sets bits for the next pass instead of losing them.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DriverDriving driverDriving = this.item;
        // Mask 5 covers a new item (1) or a full rebind (4); a view-model change alone (2) leaves
        // the texts untouched.
        long j2 = j & 5L;
        String acceptString = null;
        String fareString;
        String routeString;
        Drawable drawable;
        if (j2 != 0L) {
            String fare;
            PaymentMethod paymentMethod;
            String endPlace;
            String startPlace;
            // A null item leaves every part null, and the string resources are still formatted
            // with those nulls.
            if (driverDriving != null) {
                startPlace = driverDriving.getStart();
                acceptString = driverDriving.getAcceptedDayTime();
                fare = driverDriving.getPaymentFare();
                paymentMethod = driverDriving.getPaymentType();
                endPlace = driverDriving.getEnd();
            } else {
                startPlace = null;
                endPlace = null;
                fare = null;
                paymentMethod = null;
            }
            acceptString = this.acceptTimeText.getResources().getString(R.string.drive_history_accept, acceptString);
            fareString = this.fareText.getResources().getString(R.string.drive_history_fare, fare);
            // Every payment type other than APP, null included, gets the cash icon.
            boolean isApp = paymentMethod == PaymentMethod.APP;
            routeString = this.routeText.getResources().getString(R.string.driver_history_start_end, startPlace, endPlace);

            if (j2 != 0L) {
                j |= isApp ? 16L : 8L;
            }

            drawable = com.bumptech.glide.c_2.loadDrawable(this.paymentIcon.getContext(), isApp ? R.drawable.icon_card : R.drawable.icon_cash);
        } else {
            routeString = null;
            drawable = null;
            fareString = null;
        }

        if ((j & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.acceptTimeText, acceptString);
            TextViewBindingAdapter.setText(this.fareText, fareString);
            this.paymentIcon.setBackground(drawable);
            TextViewBindingAdapter.setText(this.routeText, routeString);
        }

        if ((j & 4L) != 0L) {
            // The handler is final, so it is installed only on a full rebind, through the
            // single-click adapter with a 1000 ms argument.
            BindingAdapters.setOnSingleClickListener(this.container, this.itemClick, 1000L);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the 4 from invalidateAll, means executeBindings has
            // work left.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone is enough, since mask 5 covers the texts and
            // bit 4 the listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable field or LiveData is registered here, so no field change leads to a
        // rebind.
        return false;
    }

    @Override
    public final void setItem(DriverDriving driverDriving) {
        this.item = driverDriving;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 7 is the id setVariable maps to the item.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setStatus(DriveHistoryViewModel driveHistoryViewModel) {
        this.viewModel = driveHistoryViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // The view model is read only in the click callback, so its bit 2 leads to no view update
        // in executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 7 takes the item and 19 the view model; any other id returns false and changes
        // nothing.
        if (7 == i) {
            setItem((DriverDriving) obj);
        } else if (19 != i) {
            return false;
        } else {
            setStatus((DriveHistoryViewModel) obj);
        }
        return true;
    }
}
