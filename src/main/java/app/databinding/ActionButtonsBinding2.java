/*
 * Abstract data-binding base that exposes a title text view and a left and right button as final
 * view references for generated subclasses to fill in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding2 extends ViewDataBinding {
    public static final int NO_FLAG = 0x00000000;

    public final TextView titleView;
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;

    public ActionButtonsBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView titleView, AppCompatButton leftButton, AppCompatButton rightButton) {
        // The trailing 0 registers no observable local fields, so no field-change ids exist for
        // this layout.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
