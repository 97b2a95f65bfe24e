/*
 * Declares the binding shape for a layout with one AppCompatButton and a WithdrawalLimitViewModel
 * variable. Subclasses supply setViewModel and the binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calls.WithdrawalLimitViewModel;

public abstract class ActionButtonBinding5 extends ViewDataBinding {
    // variables
    public WithdrawalLimitViewModel viewModel;
    // views
    public final AppCompatButton actionButton;

    public ActionButtonBinding5(DataBindingComponent bindingComponent, View root, AppCompatButton actionButton) {
        // The 1 is the number of observable fields a subclass may register for change tracking.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(WithdrawalLimitViewModel viewModel);
}
