/*
 * Binds a withdrawal-limit guide layout to a WithdrawalLimitViewModel. The view model's
 * withdrawalLimit StateFlow supplies fine, employment insurance and total amounts, which are
 * formatted into three text views. The confirm button posts Unit to the view model's mutableLimit.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed; the flow is registered in observer slot 0 there, so its emissions
 * come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.cyrifen.drive.driver.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.calls.WithdrawalLimitViewModel;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.driver.util.TextViewStyles;
import app.model.WithdrawalLimitDetail;
import app.binding.BindingAdapters;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class InsuranceGuideBinding extends InsuranceGuideBindingBase implements ClickCallback {
    /**
     * Maps static layout ids to binding-array slots 5 to 11. Slots 0 to 4 hold the tagged views
     * read in the private constructor, so the array needs 12 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bit 0: withdrawal limit, bit 1: view model, bit 2: full rebind.
    public long mDirtyFlags = -1L;
    public final TextView tvInsurance;
    public final TextView tvFine;
    public final TextView tvSum;
    public final ClickHandler clickListener;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.layout_title, 5);
        viewIds.put(R.id.tv_policy1, 6);
        viewIds.put(R.id.layout_insurance, 7);
        viewIds.put(R.id.fee_text, 8);
        viewIds.put(R.id.layout_fine, 9);
        viewIds.put(R.id.divider, 10);
        viewIds.put(R.id.layout_sum, 11);
    }

    public InsuranceGuideBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private InsuranceGuideBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatButton) bindings[4]);
        this.btnConfirm.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvInsurance = (TextView) bindings[1];
        this.tvInsurance.setTag(null);
        this.tvFine = (TextView) bindings[2];
        this.tvFine.setTag(null);
        this.tvSum = (TextView) bindings[3];
        this.tvSum.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        // Sets only the full-rebind bit (4), replacing the initial -1, so the first
        // executeBindings wires the button and fills every text view.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The click id is ignored because btnConfirm is the only view using this callback; with no
        // view model bound the click does nothing.
        WithdrawalLimitViewModel withdrawalLimitViewModel = this.mViewModel;
        if (withdrawalLimitViewModel != null) {
            withdrawalLimitViewModel.mutableLimit.setValue(Unit.INSTANCE);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WithdrawalLimitViewModel viewModel = this.mViewModel;
        // Mask 7 covers the limit flow, the view model and a full rebind, so any of them
        // recomputes all three amounts.
        long limitFlags = 7L & dirtyFlags;
        WithdrawalLimitDetail detail = null;
        String insuranceText = null;
        boolean insuranceZero = false;
        String sumText;
        boolean fineZero;
        String fineText;
        if (limitFlags != 0L) {
            StateFlow withdrawalLimit;
            if (viewModel != null) {
                withdrawalLimit = viewModel.withdrawalLimit;
            } else {
                withdrawalLimit = null;
            }
            // Re-registering slot 0 on each such pass moves observation to the new view model's
            // flow when the view model is swapped.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, withdrawalLimit);
            if (withdrawalLimit != null) {
                detail = (WithdrawalLimitDetail) withdrawalLimit.getValue();
            }
            int fine;
            int total;
            int insurance;
            if (detail != null) {
                fine = detail.getFine();
                total = detail.getTotalWithdrawalLimit();
                insurance = detail.getEmploymentInsurance();
            } else {
                fine = 0;
                insurance = 0;
                total = 0;
            }
            String fineAmount = com.bumptech.glide.CountFormat.formatCount(fine);
            // Example: fine 0 and insurance 1500 give fineZero true and insuranceZero false, so
            // only tvFine gets the dimmed style; the sum row is never dimmed.
            fineZero = fine == 0;
            String totalAmount = com.bumptech.glide.CountFormat.formatCount(total);
            String insuranceAmount = com.bumptech.glide.CountFormat.formatCount(insurance);
            if (insurance == 0) {
                insuranceZero = true;
            }
            fineText = this.tvFine.getResources().getString(R.string.employment_insurance_guide_point, fineAmount);
            sumText = this.tvSum.getResources().getString(R.string.employment_insurance_guide_point, totalAmount);
            insuranceText = this.tvInsurance.getResources().getString(R.string.employment_insurance_guide_point, insuranceAmount);
        } else {
            fineText = null;
            sumText = null;
            fineZero = false;
        }
        if ((4L & dirtyFlags) != 0L) {
            // Bit 4 is set only by invalidateAll, so the single-click listener with its 1000 ms
            // window is attached once per full rebind, not on every data change.
            BindingAdapters.setOnSingleClickListener(this.btnConfirm, this.clickListener, 1000L);
        }
        if (limitFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvInsurance, insuranceText);
            TextViewStyles.setDimmedStyle(this.tvInsurance, insuranceZero);
            TextViewBindingAdapter.setText(this.tvFine, fineText);
            TextViewStyles.setDimmedStyle(this.tvFine, fineZero);
            TextViewBindingAdapter.setText(this.tvSum, sumText);
        }
    }

    @Override
    public final void setViewModel(WithdrawalLimitViewModel viewModel2) {
        this.mViewModel = viewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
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
            // Assigns rather than ORs, dropping pending bits; the full-rebind pass recomputes
            // everything they covered, since mask 7 includes bit 4.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int flag, Object o, int i2) {
        boolean result;
        // Only observer slot 0 (the withdrawalLimit flow) with field id 0 marks bit 1; returning
        // true tells the framework the change needs a rebind.
        if (flag == 0) {
            if (i2 == 0) {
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 19 is accepted; a value that is not a WithdrawalLimitViewModel fails
        // the cast with ClassCastException.
        if (19 == variableId) {
            setViewModel((WithdrawalLimitViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
