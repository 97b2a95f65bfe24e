/*
 * Holds the confirm button and the WithdrawalLimitViewModel for the sheet's binding; the button is
 * passed to the parent constructor and is also stored as btnConfirm, so both receive the same
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import app.calls.WithdrawalLimitViewModel;

/**
 * Base of the employment-insurance sheet's binding (employment_insurance_bottom_sheet,
 * InsuranceGuideBinding): the confirm button and the sheet's view model, whose withdrawal limit
 * state flow is the one observed field. An ActionButtonBinding5, as EmploymentInsuranceBottomSheet
 * takes it.
 */
public abstract class InsuranceGuideBindingBase extends ActionButtonBinding5 {
    public final AppCompatButton btnConfirm;

    public WithdrawalLimitViewModel mViewModel;

    public InsuranceGuideBindingBase(DataBindingComponent bindingComponent, View root, AppCompatButton btnConfirm) {
        super(bindingComponent, root, btnConfirm);
        this.btnConfirm = btnConfirm;
    }

    public abstract void setViewModel(WithdrawalLimitViewModel viewModel);
}
