/*
 * Abstract data-binding base for a layout with a material primary button and a compat secondary
 * button, plus a public handler field that subclasses fill through setHandler.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.calls.CounterViewModel;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public CounterViewModel handler;
    public final MaterialButton primaryButton;
    public final AppCompatButton secondaryButton;

    public ButtonPairBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, MaterialButton primaryButton, AppCompatButton secondaryButton) {
        // Zero local fields are registered, so the base observes nothing and the handler is plain
        // stored state.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setHandler(CounterViewModel handler);
}
