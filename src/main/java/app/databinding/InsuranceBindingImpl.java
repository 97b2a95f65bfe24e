/*
 * Shows why work is unavailable for the driver. It binds a title message chosen by service status,
 * an insurance contact line built from a company number, and a button whose click posts a signal
 * and logs a popup event. The view model's second LiveData is observed in slot 0. setViewModel and
 * onFieldChange only set dirty bits and request a rebind, and executeBindings takes and clears
 * those bits under the lock before rewriting views. Bit 0x1 marks the LiveData, 0x2 a new view
 * model and 0x4 a full invalidation.
 */
package app.databinding;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.analytics.AnalyticsCategory;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import com.cyrifen.drive.driver.R;
import app.model.DrivingPhase;
import app.model.MembershipStatus;
import app.model.WorkUnavailableInfo;
import app.screen.PopupRoute;
import app.driver.util.CallEventLogKt;
import app.calls.DualLiveDataViewModel;

public final class InsuranceBindingImpl extends ViewDataBinding implements ClickCallback {

    public DualLiveDataViewModel mViewModel;

    public final AppCompatButton mboundView3;

    public final TextView titleText;

    public final TextView mboundView2;

    /**
     * Pending-change bits, guarded by this object's lock; 0x8 and 0x10 are set only in the local
     * copy during executeBindings.
     */
    public long mDirtyFlags;

    /**
     * Click listener for the button at index 3, attached only on a full invalidation.
     */
    public final ClickHandler mCallback;

    /**
     * Declares one observable slot to the base class and maps four tagged views: 0 is the root, 1
     * the title, 2 the contact text and 3 the button.
     */
    public InsuranceBindingImpl(final View root) {
        super(null, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(null, root, 4, null, null);
        this.mboundView3 = (AppCompatButton) bindings[3];
        this.titleText = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mDirtyFlags = -1L;
        this.mboundView3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.mCallback = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    /**
     * Posts Unit to mutableFirst first, then logs a popup event chosen by the status in
     * mutableSecond: the extension-reject route for INSURANCE_RENEW_REJECT and the suspension
     * route for SUSPEND. A missing view model, missing info or any other status logs nothing.
     */
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        final DualLiveDataViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.mutableFirst.setValue(kotlin.Unit.INSTANCE);
            final WorkUnavailableInfo workUnavailableInfo = (WorkUnavailableInfo) mViewModel.mutableSecond.getValue();
            MembershipStatus serviceStatus;
            if (workUnavailableInfo != null) {
                serviceStatus = workUnavailableInfo.getServiceStatus();
            }
            else {
                serviceStatus = null;
            }
            final AnalyticsCategory category = AnalyticsCategory.CALL;
            if (serviceStatus != null) {
                switch (serviceStatus) {
                    case INSURANCE_RENEW_REJECT: {
                        CallEventLogKt.logActionEvent(new PopupRoute("popup/extension_reject"), category, CallEventLogKt.logVersionParam);
                        break;
                    }
                    case SUSPEND: {
                        CallEventLogKt.logActionEvent(new PopupRoute("popup/suspension"), category, CallEventLogKt.logVersionParam);
                        return;
                    }
                    default: {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DualLiveDataViewModel mViewModel = this.mViewModel;
        // Bits 0x1, 0x2 and 0x4 all lead to the same recomputation, because every bound value
        // comes from one WorkUnavailableInfo.
        final long n2 = 0x7L & mDirtyFlags;
        String message = null;
        DrivingPhase businessStatus;
        String title;
        MembershipStatus serviceStatus;
        String insuranceText;
        boolean b;
        float dimension;
        if (n2 != 0x0L) {
            LiveData second;
            if (mViewModel != null) {
                second = mViewModel.second;
            }
            else {
                second = null;
            }
            // Re-registers slot 0 on the current LiveData, so changes in a replaced one no longer
            // reach this binding.
            this.updateLiveDataRegistration(0, second);
            WorkUnavailableInfo workUnavailableInfo;
            if (second != null) {
                workUnavailableInfo = (WorkUnavailableInfo) second.getValue();
            }
            else {
                workUnavailableInfo = null;
            }
            String companyNumber;
            if (workUnavailableInfo != null) {
                businessStatus = workUnavailableInfo.getBusinessStatus();
                title = workUnavailableInfo.getName();
                companyNumber = workUnavailableInfo.getCompanyNumber();
                serviceStatus = workUnavailableInfo.getServiceStatus();
            }
            else {
                serviceStatus = null;
                businessStatus = null;
                title = null;
                companyNumber = null;
            }
            // The contact string is formatted even when companyNumber is null; the view that shows
            // it is then hidden.
            insuranceText = this.mboundView2.getResources().getString(R.string.ask_about_insurance, companyNumber);
            // When a company number is present, the title gets a 16 top margin and the contact
            // line is shown. Without one, the title gets a 24 margin and the line is hidden.
            b = (companyNumber != null);
            if (n2 != 0x0L) {
                mDirtyFlags |= (b ? 16L : 8L);
            }
            float n3;
            if (b) {
                n3 = this.titleText.getResources().getDimension(R.dimen.margin_16);
            }
            else {
                n3 = this.titleText.getResources().getDimension(R.dimen.margin_24);
            }
            dimension = n3;
        }
        else {
            dimension = 0.0f;
            b = false;
            serviceStatus = null;
            insuranceText = null;
            businessStatus = null;
            title = null;
        }
        // Only a full invalidation attaches the click listener.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.mboundView3.setOnClickListener(this.mCallback);
        }
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            BindingAdapters.setMarginTop(this.titleText, dimension);
            final TextView titleText = this.titleText;
            // The title is rewritten only when status, business status and name are all present
            // and the status is one of the three handled values; in every other case it keeps its
            // previous text.
            if (serviceStatus != null && businessStatus != null && title != null) {
                switch (serviceStatus) {
                    case INSURANCE_RENEW_REJECT: {
                        message = titleText.getResources().getString(R.string.user_insurance_reject_state, title);
                        break;
                    }
                    case SUSPEND: {
                        message = titleText.getResources().getString(R.string.user_suspend_state, title);
                        break;
                    }
                    case UNAPPROVED: {
                        message = titleText.getResources().getString(R.string.user_idle_state, title);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                if (message != null) {
                    // Flag 0 is the legacy HTML mode, so markup in the string resource is rendered
                    // rather than shown raw.
                    titleText.setText(Html.fromHtml(message, 0));
                }
            }
            BindingAdapters.setVisible(this.mboundView2, b);
            final TextView mboundView2 = this.mboundView2;
            mboundView2.setText(Html.fromHtml(insuranceText, 63));
        }
    }

    public final DualLiveDataViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Stores the view model, sets bit 0x2, notifies property id 19 and schedules a rebind.
     */
    public final void setViewModel(final DualLiveDataViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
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
     * Replaces the bits with 0x4, which the 0x7 mask covers, so every view and the listener are
     * refreshed.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * Only slot 0 with field id 0 marks bit 0x1 and returns true; every other change returns
     * false.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        final LiveData liveData = (LiveData) o;
        if (n2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Accepts only variable id 19; other ids return false.
     */
    @Override
    public final boolean setVariable(final int n, final Object viewModel) {
        if (19 == n) {
            this.setViewModel((DualLiveDataViewModel) viewModel);
            return true;
        }
        return false;
    }
}
