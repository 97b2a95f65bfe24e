/*
 * Abstract binding for a layout with a single AppCompatButton, holding a PaymentMethod item and a
 * CallFareInfo view model that subclasses bind through the two setters; it observes no local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dto.PaymentMethod;
import app.model.CallFareInfo;

public abstract class ButtonBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public PaymentMethod item;
    public CallFareInfo viewModel;

    public ButtonBinding(DataBindingComponent bindingComponent, View root, AppCompatButton button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }

    public abstract void setViewModel(CallFareInfo viewModel);

    public abstract void setItem(PaymentMethod item);
}
