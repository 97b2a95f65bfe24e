/*
 * Abstract binding for a card with an action button, a message text and their constraint layout,
 * driven by a ToggleSettingsViewModel. It registers one local observable field with the base class
 * and leaves setViewModel to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calls.ToggleSettingsViewModel;

public abstract class ButtonCardBinding extends ViewDataBinding {

    /**
     * Starts null, because the constructor does not set it.
     */
    public ToggleSettingsViewModel viewModel;

    public final AppCompatButton actionButton;

    public final ConstraintLayout layout;

    public final TextView messageView;

    public ButtonCardBinding(DataBindingComponent component, View root, AppCompatButton actionButton, ConstraintLayout layout, TextView messageView) {
        super(component, root, 1);
        this.actionButton = actionButton;
        this.layout = layout;
        this.messageView = messageView;
    }

    public abstract void setViewModel(ToggleSettingsViewModel viewModel);
}
