/*
 * Fills a fee dialog from two variables, a CallFareInfo and a PaymentMethod: the setters mark a
 * dirty bit and request a rebind, and executeBindings rewrites only the texts whose bits are set.
 * Fare amounts become formatted counts followed by the fare unit string, and the payment method
 * picks the wording of the total fee heading. Nothing is observed, so new values arrive only
 * through the setters or setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.dto.PaymentMethod;
import app.model.CallFareInfo;

import com.cyrifen.drive.driver.R;

import com.bumptech.glide.CountFormat;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FeeDialogBinding extends ButtonBinding {

    /**
     * Maps the static dialog views to slots 5 to 11; the constructor only reads them into locals,
     * and only the positive button in slot 11 is passed on to the parent.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty flags: 0x1 fare info, 0x2 payment method, 0x4 full rebind.
    public long mDirtyFlags = -1L;
    public final TextView totalFee;
    public final TextView feeAmountCash;
    public final TextView feeAmountCard;
    public final TextView feeAmountOther;

    static {
        sViewsWithIds.put(R.id.dialog_drive_fee_title, 5);
        sViewsWithIds.put(R.id.dialog_drive_fee, 6);
        sViewsWithIds.put(R.id.divide_line, 7);
        sViewsWithIds.put(R.id.brokerage_fee, 8);
        sViewsWithIds.put(R.id.driver_employment_insurance_fee, 9);
        sViewsWithIds.put(R.id.button_guideline, 10);
        sViewsWithIds.put(R.id.positive_button, 11);
    }

    public FeeDialogBinding(View root) {
        // Twelve slots cover indices 0 to 11; this layout has no includes.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private FeeDialogBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatButton) bindings[11]);
        TextView brokerageFee = (TextView) bindings[8];
        Guideline buttonGuideline = (Guideline) bindings[10];
        CardView dialogDriveFee = (CardView) bindings[6];
        TextView dialogDriveFeeTitle = (TextView) bindings[5];
        View divideLine = (View) bindings[7];
        TextView insuranceFee = (TextView) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.totalFee = (TextView) bindings[1];
        this.totalFee.setTag(null);
        this.feeAmountCash = (TextView) bindings[2];
        this.feeAmountCash.setTag(null);
        this.feeAmountCard = (TextView) bindings[3];
        this.feeAmountCard.setTag(null);
        this.feeAmountOther = (TextView) bindings[4];
        this.feeAmountOther.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Both known ids go through the setters so the dirty bit and change notification happen;
        // any other id returns false.
        if (5 == variableId) {
            setViewModel((CallFareInfo) variable);
        }
        else if (12 == variableId) {
            setItem((PaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(CallFareInfo ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setItem(PaymentMethod Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter call during the pass
            // schedules another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallFareInfo viewModel = this.viewModel;
        PaymentMethod item = this.item;
        String totalFeeText = null;
        boolean isAppPayment = false;
        String cashFeeText;
        String cardFeeText;
        String otherFeeText;

        if ((dirtyFlags & 0x5L) != 0) {
            int cashFee;
            int cardFee;
            int otherFee;
            if (viewModel != null) {
                // feeAmountCash receives the total fee, feeAmountCard the brokerage fee and
                // feeAmountOther the driver employment insurance fee; with no fare info each gets
                // 0.
                cashFee = viewModel.getTotalFee();
                cardFee = viewModel.getBrokerageFee();
                otherFee = viewModel.getDriverEmploymentInsuranceFee();
            } else {
                otherFee = 0;
                cashFee = 0;
                cardFee = 0;
            }
            String cashFeeFormatted = CountFormat.formatCount(cashFee);
            String cardFeeFormatted = CountFormat.formatCount(cardFee);
            String otherFeeFormatted = CountFormat.formatCount(otherFee);
            // Each text is the formatted count followed directly by the fare_unit string, with
            // nothing between them.
            cashFeeText = new StringBuilder(cashFeeFormatted).append(feeAmountCash.getResources().getString(R.string.fare_unit)).toString();
            cardFeeText = new StringBuilder(cardFeeFormatted).append(feeAmountCard.getResources().getString(R.string.fare_unit)).toString();
            otherFeeText = new StringBuilder(otherFeeFormatted).append(feeAmountOther.getResources().getString(R.string.fare_unit)).toString();
        } else {
            otherFeeText = null;
            cashFeeText = null;
            cardFeeText = null;
        }
        long itemDirtyFlags = dirtyFlags & 0x6L;
        if (itemDirtyFlags != 0) {
            // Only PaymentMethod.APP selects total_fee_card; any other method, or a null one,
            // gives total_fee_cash.
            if (item == PaymentMethod.APP) {
                isAppPayment = true;
            }

            if (itemDirtyFlags != 0) {
                if(isAppPayment) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            totalFeeText = totalFee.getResources().getString(isAppPayment ? R.string.total_fee_card : R.string.total_fee_cash);
        }
        // Each text is set only under the same mask that computed it, so the null defaults above
        // never reach a view.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.totalFee, totalFeeText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.feeAmountCash, cashFeeText);
            TextViewBindingAdapter.setText(this.feeAmountCard, cardFeeText);
            TextViewBindingAdapter.setText(this.feeAmountOther, otherFeeText);
        }
    }
}
