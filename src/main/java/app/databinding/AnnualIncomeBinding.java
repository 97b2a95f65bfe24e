/*
 * Binds the annual-income request screen to a DriverInfoViewModel. The view model's loading,
 * errorText, email and isEmailValid LiveData drive the loading include, the error text, the email
 * field and the request button, and three click handlers send taps back into the view model. Each
 * LiveData and the view model itself own one bit in mDirtyFlags: a change sets its bit, a pass is
 * scheduled, and executeBindings reads and clears the bits, then refreshes only the views whose
 * mask overlaps them. Bit 64 comes only from invalidateAll, and it also attaches the listeners and
 * static text. The two included bindings are invalidated, checked and rebound together with this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.binding.BindingAdapters;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import com.cyrifen.drive.driver.R;
import android.text.TextWatcher;
import com.cyrifen.drive.driver.ui.widget.EmailInputField;
import kotlin.Unit;
import analytics.AnalyticsEvent;
import app.income.DriverInfoViewModel;
import app.driver.util.CallEventLogKt;
import app.screen.IncomeDataRoute;
import app.sync.SuspendingTask_settingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Calendar;

public final class AnnualIncomeBinding extends AnnualIncomeBindingBase implements ClickCallback {
    public static final androidx.databinding.t_2 includes;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;
    public final BooleanBinding mboundView1;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback3;

    static {
        // The size of 14 matches the count passed to mapBindings and covers the highest slot used,
        // 13.
        androidx.databinding.t_2 includedLayouts = new androidx.databinding.t_2(14);
        includes = includedLayouts;
        includedLayouts.a(1, new int[]{7, 8}, new int[]{R.layout.view_annual_income_bar, R.layout.view_loading}, new String[]{"view_annual_income_bar", "view_loading"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Views that have an id but no binding expression get fixed slots 9 to 13 in the array
        // that mapBindings fills.
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.income_description, 9);
        sparseIntArray.put(R.id.business_year, 10);
        sparseIntArray.put(R.id.text_driver_email, 11);
        sparseIntArray.put(R.id.start_guide_line, 12);
        sparseIntArray.put(R.id.end_guide_line, 13);
    }

    public AnnualIncomeBinding(View root) {
        // mapBindings walks the view tree once and returns 14 slots. The private constructor then
        // casts each slot to its view type, so the slot numbers here and in the static block must
        // agree.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 14, includes, viewsWithIds));
    }

    private AnnualIncomeBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatButton) bindings[6], (EmailInputField) bindings[5], (ImageView) bindings[4], (TextView) bindings[3], (LabelButtonBinding) bindings[7], (ConstraintLayout) bindings[2]);
        // -1 marks every bit dirty only until invalidateAll below replaces it with 64.
        this.mDirtyFlags = -1L;
        this.requestButton.setTag(null);
        ((EmailInputField) this.emailInput).setTag(null);
        ((ImageView) this.yearIcon).setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slot 8 holds the included loading layout's binding. Once it is attached as a contained
        // binding, this class drives it explicitly in invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings.
        BooleanBinding loadingBinding = (BooleanBinding) bindings[8];
        this.mboundView1 = loadingBinding;
        setContainedBinding(loadingBinding);
        ((TextView) this.errorTextView).setTag(null);
        setContainedBinding((LabelButtonBinding) this.annualIncomeBar);
        this.yearSelector.setTag(null);
        setRootTag(root);
        // The source ids are not in field order: mCallback1 carries 2 (year selector), mCallback2
        // carries 3 (request button) and mCallback3 carries 1 (annual-income bar), and
        // _internalCallbackOnClick switches on these ids.
        this.mCallback1 = new ClickHandler(this, 2);
        this.mCallback2 = new ClickHandler(this, 3);
        this.mCallback3 = new ClickHandler(this, 1);
        // Resets the dirty bits to 64, which every mask includes, so the first pass binds every
        // view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Receives the source id from whichever ClickHandler fired and acts on the current viewModel.
     * Id 1 posts backEvent and logs a back tap, id 2 opens year selection and id 3 starts the
     * annual-income request and logs it. Any other id, or a missing view model, leaves the call
     * without effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    return;
                }
                // Id 3 comes from the request button's listener.
                DriverInfoViewModel driverInfoViewModel = (DriverInfoViewModel) this.viewModel;
                if (driverInfoViewModel != null) {
                    // The first lambda performs the load through loadAnnualIncome. The second
                    // forwards any failure to onRequestFailed and returns Unit, as the Kotlin
                    // function type requires.
                    driverInfoViewModel.request(continuation -> SuspendingTask_settingsKt.loadAnnualIncome(driverInfoViewModel, continuation), (error, continuation) -> { driverInfoViewModel.onRequestFailed(error); return Unit.INSTANCE; });
                    // The tap is logged right after request returns, against the screen currently
                    // held in trackingScreen; the cast expects that value to be an
                    // IncomeDataRoute.
                    CallEventLogKt.logActionEvent((IncomeDataRoute) driverInfoViewModel.trackingScreen.getValue(), new AnalyticsEvent("tap.requestdata", 13));
                    return;
                }
                return;
            }
            DriverInfoViewModel driverInfoViewModel2 = (DriverInfoViewModel) this.viewModel;
            if (driverInfoViewModel2 != null) {
                // Calendar field 1 is Calendar.YEAR, so this reads the current year from the
                // default calendar.
                int year = Calendar.getInstance().get(1);
                // A tap publishes incomeRecords to yearSelectEvent only after the hard-coded
                // cutoff year. Up to and including that year the tap does nothing, which matches
                // the year icon that executeBindings hides over the same range.
                if (year > 2022) {
                    driverInfoViewModel2.yearSelectEvent.setValue(driverInfoViewModel2.incomeRecords);
                    return;
                }
                return;
            }
            return;
        }
        // Id 1 comes from the annual-income bar's click listener.
        DriverInfoViewModel driverInfoViewModel3 = (DriverInfoViewModel) this.viewModel;
        if (driverInfoViewModel3 != null) {
            driverInfoViewModel3.backEvent.setValue(Unit.INSTANCE);
            CallEventLogKt.logActionEvent((IncomeDataRoute) driverInfoViewModel3.trackingScreen.getValue(), new AnalyticsEvent("tap.back", 13));
        }
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so a change that arrives
     * mid-pass sets a fresh bit for the next pass and is not lost. Each value is recomputed only
     * when its mask overlaps the snapshot, and each LiveData it reads is registered again in its
     * observer slot.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DriverInfoViewModel driverInfoViewModel = (DriverInfoViewModel) this.viewModel;
        int emailLength;
        boolean emailValid;
        boolean showYearIcon;
        TextWatcher emailCallback;
        String email;
        String errorText;
        Boolean loading;
        // 125 is the union of every bit except 2, so when only the annual-income bar changed,
        // nothing is read from the view model.
        if ((dirtyFlags2 & 125L) != 0L) {
            // Each mask combines the field's own bit with 32 (view model replaced) and 64 (full
            // invalidate). For example, a change to email alone sets 8, which overlaps 104 but not
            // 97, 100 or 112, so only the email field is refreshed.
            if ((dirtyFlags2 & 97L) != 0L) {
                androidx.lifecycle.LiveData loadingLiveData;
                if (driverInfoViewModel != null) {
                    loadingLiveData = driverInfoViewModel.loading;
                } else {
                    loadingLiveData = null;
                }
                // Slot 0 here must match the localFieldId that onFieldChange routes to
                // onChangeViewModelLoading.
                updateLiveDataRegistration(0, loadingLiveData);
                if (loadingLiveData != null) {
                    loading = (Boolean) loadingLiveData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            // Mask 96 holds only the view-model and invalidate bits, so the text watcher and the
            // year icon are touched only when the view model is replaced or everything is
            // invalidated, never by LiveData updates.
            if ((dirtyFlags2 & 96L) != 0L) {
                boolean beforeSupportedYear;
                if (driverInfoViewModel != null) {
                    emailCallback = driverInfoViewModel.emailCallback;
                    // With no view model the flag stays false, so the year icon is shown. With a
                    // view model it is hidden up to and including the cutoff year.
                    beforeSupportedYear = Calendar.getInstance().get(1) <= 2022;
                } else {
                    emailCallback = null;
                    beforeSupportedYear = false;
                }
                showYearIcon = !beforeSupportedYear;
            } else {
                showYearIcon = false;
                emailCallback = null;
            }
            if ((dirtyFlags2 & 100L) != 0L) {
                androidx.lifecycle.LiveData errorTextLiveData;
                if (driverInfoViewModel != null) {
                    errorTextLiveData = driverInfoViewModel.errorText;
                } else {
                    errorTextLiveData = null;
                }
                updateLiveDataRegistration(2, errorTextLiveData);
                if (errorTextLiveData != null) {
                    errorText = (String) errorTextLiveData.getValue();
                } else {
                    errorText = null;
                }
            } else {
                errorText = null;
            }
            if ((dirtyFlags2 & 104L) != 0L) {
                androidx.lifecycle.LiveData emailLiveData;
                if (driverInfoViewModel != null) {
                    emailLiveData = driverInfoViewModel.email;
                } else {
                    emailLiveData = null;
                }
                updateLiveDataRegistration(3, emailLiveData);
                if (emailLiveData != null) {
                    email = (String) emailLiveData.getValue();
                } else {
                    email = null;
                }
                if (email != null) {
                    emailLength = email.length();
                } else {
                    emailLength = 0;
                }
            } else {
                email = null;
                emailLength = 0;
            }
            if ((dirtyFlags2 & 112L) != 0L) {
                androidx.lifecycle.LiveData emailValidLiveData;
                if (driverInfoViewModel != null) {
                    emailValidLiveData = driverInfoViewModel.isEmailValid;
                } else {
                    emailValidLiveData = null;
                }
                updateLiveDataRegistration(4, emailValidLiveData);
                // safeUnbox turns a missing or null value into false, so the request button stays
                // disabled until validity is known.
                emailValid = androidx.databinding.ViewDataBinding.safeUnbox(emailValidLiveData != null ? (Boolean) emailValidLiveData.getValue() : null);
            } else {
                emailValid = false;
            }
        } else {
            showYearIcon = false;
            emailValid = false;
            email = null;
            emailCallback = null;
            loading = null;
            errorText = null;
            emailLength = 0;
        }
        // Bit 64 is set only by invalidateAll, so the listeners and the bar text are applied on
        // the first pass and after later full invalidations, not on every update.
        if ((dirtyFlags2 & 64L) != 0L) {
            this.requestButton.setOnClickListener(this.mCallback2);
            ((LabelButtonBinding) this.annualIncomeBar).setClickListener(this.mCallback3);
            ((LabelButtonBinding) this.annualIncomeBar).setText(getRoot().getResources().getString(R.string.annual_income));
            // The year selector goes through BindingAdapters.setOnSingleClickListener, with 1000
            // as the last argument, instead of a plain click listener.
            BindingAdapters.setOnSingleClickListener(this.yearSelector, this.mCallback1, 1000L);
        }
        if ((dirtyFlags2 & 112L) != 0L) {
            this.requestButton.setEnabled(emailValid);
        }
        if ((dirtyFlags2 & 104L) != 0L) {
            EmailInputField emailInputField = (EmailInputField) this.emailInput;
            Intrinsics.checkNotNullParameter(emailInputField, "<this>");
            // Writing the text and then moving the selection to its length keeps the cursor at the
            // end after the view model pushes a new email.
            emailInputField.setText(email);
            EmailInputField emailInputField2 = (EmailInputField) this.emailInput;
            Intrinsics.checkNotNullParameter(emailInputField2, "<this>");
            emailInputField2.setSelection(emailLength);
        }
        if ((dirtyFlags2 & 96L) != 0L) {
            EmailInputField emailInputField = (EmailInputField) this.emailInput;
            Intrinsics.checkNotNullParameter(emailInputField, "<this>");
            // A view model without a watcher leaves the field with whatever listeners it already
            // has.
            if (emailCallback != null) {
                Intrinsics.checkNotNullParameter(emailCallback, "callback");
                emailInputField.getEditText().addTextChangedListener(emailCallback);
            }
            BindingAdapters.setVisible((ImageView) this.yearIcon, showYearIcon);
        }
        if ((dirtyFlags2 & 97L) != 0L) {
            // The possibly null loading value goes straight to the loading include; no unboxing
            // happens here.
            this.mboundView1.setFlag(loading);
        }
        if ((dirtyFlags2 & 100L) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.errorTextView, errorText);
        }
        // The included bindings run after this pass, so they see the click listener, text and flag
        // set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn((LabelButtonBinding) this.annualIncomeBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView1);
    }

    /**
     * Reports pending work if this binding has dirty bits or either included binding does. The
     * lock covers only this binding's own flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (((LabelButtonBinding) this.annualIncomeBar).hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the bits with 64 instead of ORing it in; every mask includes 64, so the next pass
     * rebinds everything. Both includes are invalidated as well, and a pass is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        ((LabelButtonBinding) this.annualIncomeBar).invalidateAll();
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Routes an observer callback by the slot number that updateLiveDataRegistration or
     * setContainedBinding used: 0 loading, 1 annual-income bar, 2 errorText, 3 email, 4
     * isEmailValid. Unknown slots return false, so nothing is rebound.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        return onChangeViewModelIsEmailValid((androidx.lifecycle.MutableLiveData) object, fieldId);
                    }
                    return onChangeViewModelEmail((androidx.lifecycle.LiveData) object, fieldId);
                }
                return onChangeViewModelErrorText((androidx.lifecycle.LiveData) object, fieldId);
            }
            return onChangeAnnualIncomeBar((LabelButtonBinding) object, fieldId);
        }
        return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
    }

    /**
     * Only field id 0 sets bit 2, and returning true tells the caller a rebind is needed. No mask
     * in executeBindings contains 2, so this only causes a pass.
     */
    private boolean onChangeAnnualIncomeBar(LabelButtonBinding object, int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 1, which masks 125 and 97 pick up to refresh the loading include.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData object, int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 4, which mask 100 picks up to rewrite the error text.
     */
    private boolean onChangeViewModelErrorText(androidx.lifecycle.LiveData object, int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 8, which mask 104 picks up to rewrite the email field and its cursor.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData object, int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 16, which mask 112 picks up to enable or disable the request button.
     */
    private boolean onChangeViewModelIsEmailValid(androidx.lifecycle.MutableLiveData object, int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Passes the owner on to both includes, so their LiveData observers follow the same lifecycle
     * as this binding's observers.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((LabelButtonBinding) this.annualIncomeBar).setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 19. It stores the view model, sets bit 32 so every value derived
     * from the view model is read again, notifies property listeners and schedules a pass. Other
     * ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        if (19 == variableId) {
            this.viewModel = (DriverInfoViewModel) variableValue;
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 32L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
