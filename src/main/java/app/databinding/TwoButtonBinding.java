/*
 * Abstract binding for a layout with two buttons driven by a CallStatusViewModel. It observes no
 * local fields, leaves mViewModel null in the constructor and leaves setViewModel to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calls.CallStatusViewModel;

public abstract class TwoButtonBinding extends ViewDataBinding {

    public CallStatusViewModel mViewModel;

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public TwoButtonBinding(DataBindingComponent component, View root, AppCompatButton firstButton, AppCompatButton secondButton) {
        super(component, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setViewModel(CallStatusViewModel viewModel);
}
