/*
 * Abstract base that holds one TextView and four bound variables, a PaymentInfo item and three
 * nullable Booleans for enabled, visible and selected, each with an abstract setter. It reserves
 * no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.PaymentInfo;

public abstract class ToggleTextBinding extends ViewDataBinding {
    public Boolean enabledValue;
    public PaymentInfo item;
    public Boolean visibleValue;
    public Boolean selectedValue;
    public final TextView textView;

    public ToggleTextBinding(DataBindingComponent component, View view, TextView textView) {
        super(component, view, 0);
        this.textView = textView;
    }

    public abstract void setEnabled(Boolean enabledValue);
    public abstract void setItem(PaymentInfo item);
    public abstract void setVisible(Boolean visibleValue);

    public abstract void setSelected(Boolean selectedValue);
}
