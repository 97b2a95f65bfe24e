/*
 * Declares a panel binding with a hint text, three option rows named best, good and bad, and an
 * included InfoRowBinding. It also holds two variables, visible and state, that a subclass sets
 * through the abstract setters. Five local field slots are reserved for the subclass to observe.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.call4.BelriTiaViewModel;

public abstract class StatusPanelBinding extends ViewDataBinding {
    public final TextView hintText;
    public final LinearLayoutCompat bestOption;
    public final LinearLayoutCompat goodOption;
    /**
     * Holds the included row's own binding object rather than a view.
     */
    public final InfoRowBinding inputField;
    public final LinearLayoutCompat badOption;
    /**
     * Boxed Boolean, so it is null until setVisible assigns it.
     */
    public Boolean visible;
    public BelriTiaViewModel state;

    public StatusPanelBinding(final DataBindingComponent bindingComponent, final View view, final TextView hintText, final LinearLayoutCompat bestOption, final LinearLayoutCompat goodOption, final InfoRowBinding inputField, final LinearLayoutCompat badOption) {
        super(bindingComponent, view, 5);
        this.hintText = hintText;
        this.bestOption = bestOption;
        this.goodOption = goodOption;
        this.inputField = inputField;
        this.badOption = badOption;
    }

    public abstract void setVisible(final Boolean p0);

    public abstract void setState(final BelriTiaViewModel p0);
}
