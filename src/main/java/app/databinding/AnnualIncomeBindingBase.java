/*
 * Holds the annual income screen's views and its DriverInfoViewModel for data binding; the
 * layout-specific subclass passes each view to this constructor once, and viewModel stays null
 * until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.income.DriverInfoViewModel;

import com.cyrifen.drive.driver.ui.widget.EmailInputField;

/**
 * Base of the annual income screen's binding (activity_annual_income): the request button, the
 * e-mail field, the year selector with its icon and text, and the included app bar. It observes 5
 * local fields.
 */
public abstract class AnnualIncomeBindingBase extends ViewDataBinding {
    public final AppCompatButton requestButton;

    public final EmailInputField emailInput;

    public final ImageView yearIcon;

    public final TextView errorTextView;

    public final LabelButtonBinding annualIncomeBar;

    public final ConstraintLayout yearSelector;

    public DriverInfoViewModel viewModel;

    public AnnualIncomeBindingBase(DataBindingComponent bindingComponent, View root,
            AppCompatButton requestButton, EmailInputField emailInput, ImageView yearIcon,
            TextView errorTextView, LabelButtonBinding annualIncomeBar, ConstraintLayout yearSelector) {
        // ViewDataBinding sizes its table of field listeners by this count, so it must equal the
        // number of observable slots the subclass's binding expressions use.
        super(bindingComponent, root, 5);
        this.requestButton = requestButton;
        this.emailInput = emailInput;
        this.yearIcon = yearIcon;
        this.errorTextView = errorTextView;
        // The included app bar arrives as its own binding, so its views are reached through
        // annualIncomeBar rather than as fields here.
        this.annualIncomeBar = annualIncomeBar;
        this.yearSelector = yearSelector;
    }
}
