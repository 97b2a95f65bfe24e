/*
 * Binds a drive history detail screen to a DriveHistoryDetailViewModel held in itemModel, filling
 * seven text views and a button from the DriverDriving value in drivingLiveData. An included
 * ClickableTextBinding in slot 9 shares this binding's lifecycle owner, invalidation and pending
 * state, and it is flushed at the end of each executeBindings. Clicks from the detail button and
 * from the included view both reach _internalCallbackOnClick, told apart by handler id. dirtyFlags
 * is guarded by synchronizing on this: bits 1 and 2 come from observed fields 0 and 1, bit 4 from
 * a new view model and bit 8 from a full invalidation, while bits 16 and 32 are set only inside
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.t_2;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.model.CallSource;
import app.model.CallStatus;
import app.model.DriverDriving;
import app.sync.SuspendingTask_settingsKt;
import com.google.android.material.button.MaterialButton;
import com.cyrifen.drive.driver.R;
import ui.drive.history.DriveHistoryDetailViewModel;

public final class DriveHistoryItemBinding2 extends MultiTextBinding implements ClickCallback {

    public static final t_2 includedLayouts;

    /**
     * View ids with no binding expressions go to slots 10 to 20 of the 21-slot array. Slots 0 to 9
     * hold the root, seven text views, the button and the included binding read in the
     * constructor.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public final MaterialButton detailButton;

    public final ClickHandler detailClickCallback;

    public final ClickHandler submitClickCallback;

    static {
        t_2 includedLayouts2 = new t_2(21);
        includedLayouts = includedLayouts2;
        includedLayouts2.a(0, new int[]{9}, new int[]{R.layout.view_app_bar}, new String[]{"view_app_bar"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.start_guide, 10);
        sparseIntArray.put(R.id.mid_guide, 11);
        sparseIntArray.put(R.id.end_guide, 12);
        sparseIntArray.put(R.id.sub_title, 13);
        sparseIntArray.put(R.id.label_id, 14);
        sparseIntArray.put(R.id.label_date, 15);
        sparseIntArray.put(R.id.label_start, 16);
        sparseIntArray.put(R.id.label_end, 17);
        sparseIntArray.put(R.id.label_fare, 18);
        sparseIntArray.put(R.id.label_insurance_type, 19);
        sparseIntArray.put(R.id.label_insurance_company, 20);
    }

    public DriveHistoryItemBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 21, includedLayouts, viewIdMap));
    }

    private DriveHistoryItemBinding2(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1],
                (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (ClickableTextBinding) bindings[9]);
        this.dirtyFlags = -1L;
        this.detailButton = (MaterialButton) bindings[8];
        this.detailButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        this.extraText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.noteText.setTag(null);
        setContainedBinding((ClickableTextBinding) this.includedBinding);
        setRootTag(view);
        // Handler id 2 belongs to the detail button and id 1 to the included view, matching the
        // branches in _internalCallbackOnClick.
        this.submitClickCallback = new ClickHandler(this, 2);
        this.detailClickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i2, View view) {
        // Ids other than 1 and 2 do nothing, and so does a null view model.
        if (i2 != 1) {
            if (i2 == 2) {
                DriveHistoryDetailViewModel driveHistoryDetailViewModel = (DriveHistoryDetailViewModel) this.itemModel;
                if (driveHistoryDetailViewModel != null) {
                    // A non-empty memoText is emitted on memoEvents and nothing is loaded; only an
                    // empty memo launches loadCompanyPhone.
                    if (driveHistoryDetailViewModel.memoText.length() > 0) {
                        driveHistoryDetailViewModel.memoEvents.setValue(driveHistoryDetailViewModel.memoText);
                        return;
                    } else {
                        driveHistoryDetailViewModel.launchRequest(continuation -> SuspendingTask_settingsKt.loadCompanyPhone(driveHistoryDetailViewModel, continuation));
                        return;
                    }
                }
                return;
            }
            return;
        }
        DriveHistoryDetailViewModel driveHistoryDetailViewModel2 = (DriveHistoryDetailViewModel) this.itemModel;
        if (driveHistoryDetailViewModel2 != null) {
            driveHistoryDetailViewModel2.detailEvents.setValue(Unit.INSTANCE);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DriveHistoryDetailViewModel driveHistoryDetailViewModel = (DriveHistoryDetailViewModel) this.itemModel;
        // Any of bits 2, 4 or 8 means the live data must be read again. Bit 1 alone, from field 0,
        // leaves the text views untouched.
        long dataFlags = j2 & 14;
        boolean isInsourcing = false;
        String idText = null;
        boolean buttonEnabled;
        DriverDriving value;
        String fareText;
        String insuranceCompany;
        String insuranceType;
        String day;
        String endAddress;
        String startAddress;
        if (dataFlags != 0) {
            LiveData liveData = driveHistoryDetailViewModel != null ? driveHistoryDetailViewModel.drivingLiveData : null;
            buttonEnabled = true;
            // Slot 1 observes drivingLiveData, so each new value reaches onFieldChange with id 1
            // and sets bit 2.
            updateLiveDataRegistration(1, liveData);
            value = liveData != null ? (DriverDriving) liveData.getValue() : null;
            String paymentFare;
            CallStatus callStatus;
            String callType;
            if (value != null) {
                insuranceCompany = value.getInsuranceCompanyName();
                insuranceType = value.getInsuranceType();
                day = value.getDay();
                endAddress = value.getEndTimeAddress();
                paymentFare = value.getPaymentFare();
                callStatus = value.getCallStatus();
                callType = value.getCallType();
                startAddress = value.getStartTimeAddress();
            } else {
                callStatus = null;
                callType = null;
                insuranceCompany = null;
                insuranceType = null;
                day = null;
                endAddress = null;
                paymentFare = null;
                startAddress = null;
            }
            // The fare string is formatted even when no value is loaded, and then it receives a
            // null fare argument.
            fareText = this.labelText.getResources().getString(R.string.drive_history_fare, paymentFare);
            // The button stays enabled unless the status is CANCEL, including when the value is
            // null.
            if (callStatus == CallStatus.CANCEL) {
                buttonEnabled = false;
            }
            if (callType != null) {
                // Example: a callType equal to the INSOURCING name sets isInsourcing, so bit 32 is
                // added and valueText shows getExternalCallId. Any other type, or a null type,
                // adds bit 16 and shows the numeric call id, so 1234 becomes "1234".
                isInsourcing = callType.equals(CallSource.INSOURCING.name());
            }
            // Bit 32 selects the external id, bit 16 the numeric call id
            if (dataFlags != 0) {
                if (isInsourcing) {
                    j2 |= 32;
                } else {
                    j2 |= 16;
                }
            }
        } else {
            buttonEnabled = false;
            value = null;
            insuranceCompany = null;
            insuranceType = null;
            fareText = null;
            day = null;
            endAddress = null;
            startAddress = null;
        }
        // With bit 16 set and no value, the id is formatted from 0 and gives "0".
        String callIdText = (j2 & 16) != 0 ? Long.toString(value != null ? value.getCallId() : 0L) : null;
        String externalId = ((j2 & 32) != 0 && value != null) ? value.getExternalCallId() : null;
        if ((j2 & 14) != 0) {
            idText = isInsourcing ? externalId : callIdText;
        }
        if ((j2 & 14) != 0) {
            TextViewBindingAdapter.setText(this.titleText, day);
            TextViewBindingAdapter.setText(this.subtitleText, endAddress);
            TextViewBindingAdapter.setText(this.labelText, fareText);
            TextViewBindingAdapter.setText(this.valueText, idText);
            TextViewBindingAdapter.setText(this.footerText, insuranceCompany);
            TextViewBindingAdapter.setText(this.extraText, insuranceType);
            this.detailButton.setEnabled(buttonEnabled);
            TextViewBindingAdapter.setText(this.noteText, startAddress);
        }
        // Bit 8 only comes from invalidateAll, so the click listeners and the included view's
        // label are set once, not on every data change.
        if ((j2 & 8) != 0) {
            this.detailButton.setOnClickListener(this.submitClickCallback);
            ((ClickableTextBinding) this.includedBinding).setClickListener(this.detailClickCallback);
            ((ClickableTextBinding) this.includedBinding).setText(getRoot().getResources().getString(R.string.drive_history_detail_info));
        }
        // Runs on every pass, so the included binding's own pending changes are applied together
        // with this one.
        ViewDataBinding.executeBindingsOn((ClickableTextBinding) this.includedBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a parent with no dirty bits can
        // still report pending bindings.
        return ((ClickableTextBinding) this.includedBinding).hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Both bindings are invalidated so that each redoes all of its bindings on the next
            // pass.
            this.dirtyFlags = 8L;
        }
        ((ClickableTextBinding) this.includedBinding).invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // Field 0 marks bit 1 and field 1, the drivingLiveData registration, marks bit 2.
        // Returning true lets ViewDataBinding request a rebind; other fields and property ids are
        // ignored.
        if (i2 == 0) {
            if (i3 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
        if (i2 != 1) {
            return false;
        }
        if (i3 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((ClickableTextBinding) this.includedBinding).setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i2, Object obj) {
        if (19 != i2) {
            return false;
        }
        // The cast throws ClassCastException for a value of another type. Bit 4 forces
        // drivingLiveData to be registered again against the new model.
        this.itemModel = (DriveHistoryDetailViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
        return true;
    }
}
