/*
 * Keeps a call-information card in step with a CallViewModel. The card shows the car maker, name
 * and number, a call-type icon, an action button and several visibility toggles, and a click on
 * the button dials the passenger. The view model arrives through setViewData or setVariable, and
 * observed sources report through onFieldChange; both only set bits in mDirtyFlags and ask for a
 * rebind. Later, executeBindings takes and clears those bits under the lock and recomputes only
 * the views whose bits are set. Two StateFlows and two LiveData sources sit in slots 0 to 3, and
 * each slot owns one dirty bit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import app.binding.BindingAdapters;
import app.booking.call.CallViewModel;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import com.bumptech.glide.c_2;
import com.google.android.material.button.MaterialButton;
import com.cyrifen.drive.driver.R;
import kotlin.NoWhenBranchMatchedException;
import app.model.AcceptedBelriTia;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CallInfoBindingImpl extends ComposeButtonBinding implements ClickCallback {

    /**
     * Pending-change bits, guarded by this object's lock: 0x1 call state, 0x2 call enabled, 0x4
     * call info, 0x8 slide enabled, 0x10 a new view model and 0x20 a full invalidation. The bits
     * 0x40 and 0x80 are set only in the local copy inside executeBindings.
     */
    public long mDirtyFlags;

    public final TextView mboundView2;

    public final TextView mboundView3;

    public final TextView mboundView4;

    public final TextView mboundView5;

    public final LinearLayoutCompat mboundView7;

    /**
     * Click listener that routes to _internalCallbackOnClick with id 1; executeBindings attaches
     * it to the action button only on a full invalidation.
     */
    public final ClickHandler mCallback;

    /**
     * Maps the nine tagged views of the layout into an array indexed by tag number and hands that
     * array to the private constructor.
     */
    public CallInfoBindingImpl(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, null));
    }

    /**
     * Index 0 is the root layout, 1 the icon, 6 the compose view and 8 the action button, which go
     * to the base class; indexes 2 to 5 and 7 are kept here, and every tag is cleared after
     * mapping.
     */
    private CallInfoBindingImpl(final View root, final Object[] bindings) {
        super(null, root, (MaterialButton) bindings[8], (AppCompatImageView) bindings[1], (ComposeView) bindings[6]);
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.compose.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.setRootTag(root);
        this.mCallback = new ClickHandler(this, 1);
        // Sets the pending bits to the full-invalidation value, so the first executeBindings fills
        // every view, including the click listener.
        this.invalidateAll();
    }

    /**
     * Dials the passenger number taken from the accepted call. A missing accepted call or call
     * info leads to dialPhone(null), and without a view model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        final CallViewModel mViewData = this.mViewData;
        if (mViewData != null) {
            final AcceptedBelriTia acceptedBelriTia = (AcceptedBelriTia) mViewData.getAcceptedCall().getValue();
            AcceptedBelriTia.CallInformation callInfo;
            String passengerMdn;
            if (acceptedBelriTia != null && (callInfo = acceptedBelriTia.getCallInfo()) != null) {
                passengerMdn = callInfo.getPassengerMdn();
            }
            else {
                passengerMdn = null;
            }
            mViewData.dialPhone(passengerMdn);
        }
    }

    /**
     * Copies and clears the dirty bits under the lock, so changes that arrive during the rebuild
     * set fresh bits for the next pass. Each mask ORs one source's own bit with 0x30, so a new
     * view model (0x10) or a full invalidation (0x20) recomputes everything. For example, when
     * only the call-info LiveData changes, the bits are 0x4, and only the icon and the car texts
     * are rewritten.
     */
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CallViewModel mViewData = this.mViewData;
        AcceptedBelriTia.CallInformation callInfo = null;
        boolean insourcing;
        Drawable drawable;
        String carNumber;
        String carInfo;
        boolean carNumberVisible;
        boolean noCarInfoVisible;
        boolean carInfoVisible;
        boolean actionEnabled;
        boolean callVisible;
        // With no bit set, all derivation is skipped; the else branch gives every value a default
        // that no view write below will use.
        if ((0x3FL & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0x31L) != 0x0L) {
                StateFlow liveData;
                if (mViewData != null) {
                    liveData = mViewData.getCallState();
                }
                else {
                    liveData = null;
                }
                // Re-registers slot 0 on whatever flow the view model now returns, so a replaced
                // flow stops reporting here and the new one sets bit 0x1 when it changes.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveData);
                // safeUnbox turns a null Boolean, or a missing flow, into false.
                insourcing = ViewDataBinding.safeUnbox((liveData != null) ? ((Boolean) liveData.getValue()) : null);
            }
            else {
                insourcing = false;
            }
            if ((mDirtyFlags & 0x32L) != 0x0L) {
                StateFlow liveData2;
                if (mViewData != null) {
                    liveData2 = mViewData.getCallEnabled();
                }
                else {
                    liveData2 = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveData2);
                callVisible = ViewDataBinding.safeUnbox((liveData2 != null) ? ((Boolean) liveData2.getValue()) : null);
            }
            else {
                callVisible = false;
            }
            // Only a new view model or a full invalidation reselects the button background,
            // because isMeetClient is a plain call with no observer behind it.
            final long n4 = mDirtyFlags & 0x30L;
            if (n4 != 0L) {
                boolean meetClient;
                if (mViewData != null) {
                    meetClient = mViewData.isMeetClient();
                }
                else {
                    meetClient = false;
                }
                if (n4 != 0L) {
                    mDirtyFlags |= (meetClient ? 128L : 64L);
                }
                // A meet-client call takes the blue rounded background; every other case takes the
                // dark one.
                if (meetClient) {
                    drawable = c_2.loadDrawable(this.actionButton.getContext(), R.drawable.bg_font_blue_radius5);
                }
                else {
                    drawable = c_2.loadDrawable(this.actionButton.getContext(), R.drawable.bg_font_dark_radius5);
                }
            }
            else {
                drawable = null;
            }
            if ((mDirtyFlags & 0x34L) != 0x0L) {
                LiveData liveData4;
                if (mViewData != null) {
                    liveData4 = mViewData.getCallInfo();
                }
                else {
                    liveData4 = null;
                }
                // Re-registers slot 2 on the current call-info LiveData, so its changes set bit
                // 0x4.
                this.updateLiveDataRegistration(2, liveData4);
                if (liveData4 != null) {
                    callInfo = (AcceptedBelriTia.CallInformation) liveData4.getValue();
                }
                else {
                    callInfo = null;
                }
                String carName;
                String makerName;
                if (callInfo != null) {
                    carName = callInfo.getCarName();
                    carNumber = callInfo.getCarNumber();
                    makerName = callInfo.getMakerName();
                }
                else {
                    carName = null;
                    carNumber = null;
                    makerName = null;
                }
                // Each empty flag is true only for a non-null empty string, so a null field counts
                // as present. With no call info at all, the car number and car info views are
                // shown with null text and the no-car-info view is hidden.
                final boolean carNameEmpty = (carName != null) && carName.isEmpty();
                final boolean carNumberEmpty = (carNumber != null) && carNumber.isEmpty();
                // Formats maker and car name into the car_info string even when they are null or
                // empty; visibility decides whether the text is seen.
                carInfo = this.mboundView5.getResources().getString(R.string.car_info, makerName, carName);
                final boolean makerNameEmpty = (makerName != null) && makerName.isEmpty();
                carNumberVisible = !carNumberEmpty;
                // Example: maker, name and number all "" gives noCarInfoVisible true,
                // carNumberVisible false and carInfoVisible false, so only the placeholder shows.
                // A number "12" with empty maker and name shows only the number view.
                noCarInfoVisible = carNameEmpty & (carNumberEmpty & makerNameEmpty);
                carInfoVisible = !(makerNameEmpty & carNameEmpty);
            }
            else {
                callInfo = null;
                carInfo = null;
                carNumber = null;
                carInfoVisible = false;
                carNumberVisible = false;
                noCarInfoVisible = false;
            }
            if ((mDirtyFlags & 0x38L) != 0x0L) {
                LiveData liveData3;
                if (mViewData != null) {
                    liveData3 = mViewData.slideEnabled;
                }
                else {
                    liveData3 = null;
                }
                // Re-registers slot 3; the slide-enabled value then drives both the action button
                // and the layout at index 7.
                this.updateLiveDataRegistration(3, liveData3);
                actionEnabled = ViewDataBinding.safeUnbox((liveData3 != null) ? ((Boolean) liveData3.getValue()) : null);
            }
            else {
                actionEnabled = false;
            }
        }
        else {
            drawable = null;
            carInfo = null;
            carNumber = null;
            callVisible = false;
            actionEnabled = false;
            insourcing = false;
            carInfoVisible = false;
            carNumberVisible = false;
            noCarInfoVisible = false;
        }
        // Each write below runs only when its mask matched, so views whose sources did not change
        // keep what they show.
        if ((mDirtyFlags & 0x30L) != 0x0L) {
            this.actionButton.setBackground(drawable);
        }
        if ((mDirtyFlags & 0x20L) != 0x0L) {
            // Only a full invalidation attaches the listener; a new view model reuses the listener
            // already set.
            this.actionButton.setOnClickListener(this.mCallback);
        }
        if ((mDirtyFlags & 0x38L) != 0x0L) {
            BindingAdapters.setVisible(this.actionButton, actionEnabled);
            BindingAdapters.setVisible(this.mboundView7, actionEnabled);
        }
        if ((mDirtyFlags & 0x34L) != 0x0L) {
            final AppCompatImageView iconView = this.iconView;
            // With no call info, the icon keeps its previous image.
            if (callInfo != null) {
                // A bonus call overrides the buyer-based icon. Otherwise each of the three buyer
                // values maps to one icon, and any other value throws
                // NoWhenBranchMatchedException.
                if (callInfo.isBonusCall()) {
                    iconView.setImageResource(R.drawable.tmap_bonus_call);
                }
                else {
                    int icon;
                    switch (callInfo.getBuyer()) {
                        case CORPORATE: {
                            icon = R.drawable.corporate_call;
                            break;
                        }
                        case INSOURCING: {
                            icon = R.drawable.ic_tag_opencall;
                            break;
                        }
                        case TMAP: {
                            icon = R.drawable.t_map_call;
                            break;
                        }
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    iconView.setImageResource(icon);
                }
            }
            BindingAdapters.setVisible(this.mboundView2, noCarInfoVisible);
            BindingAdapters.setVisible(this.mboundView3, carNumberVisible);
            TextViewBindingAdapter.setText(this.mboundView3, carNumber);
            BindingAdapters.setVisible(this.mboundView5, carInfoVisible);
            TextViewBindingAdapter.setText(this.mboundView5, carInfo);
        }
        // Compose view visibility follows the call-enabled flow.
        if ((mDirtyFlags & 0x32L) != 0x0L) {
            BindingAdapters.setVisible(this.compose, callVisible);
        }
        // View 4 is shown only while the call-state flow holds true.
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            BindingAdapters.setVisible(this.mboundView4, insourcing);
        }
    }

    /**
     * Stores the view model, marks bit 0x10 and notifies property id 19 before scheduling a
     * rebind; views change only once executeBindings runs.
     */
    @Override
    public final void setViewData(final CallViewModel viewData) {
        this.mViewData = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Replaces rather than ORs the bits with 0x20, which every mask includes, so the next pass
     * redraws all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    /**
     * Maps a change in slot 0, 1, 2 or 3 onto bit 0x1, 0x2, 0x4 or 0x8. Only field id 0 is
     * accepted; any other id, or an unknown slot, returns false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                final LiveData liveData = (LiveData) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
            }
            case 2: {
                final LiveData liveData2 = (LiveData) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            }
            case 1: {
                final Object liveData3 = o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }
            case 0: {
                final Object liveData4 = o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
    }

    /**
     * Accepts only variable id 19, as the view model; any other id is ignored and returns false.
     */
    @Override
    public final boolean setVariable(final int n, final Object viewData) {
        if (19 == n) {
            this.setViewData((CallViewModel) viewData);
            return true;
        }
        return false;
    }
}
