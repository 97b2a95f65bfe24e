/*
 * Abstract data-binding base that keeps a title TextView and an action AppCompatButton as final
 * fields, plus a settable PointChargeViewModel variable; the constructor hands the component and
 * root view to ViewDataBinding with two local observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.driver.charge.PointChargeViewModel;

public abstract class ActionButtonBinding4 extends ViewDataBinding {

    public ActionButtonBinding4(DataBindingComponent bindingComponent, View view,
                                TextView textView, AppCompatButton appCompatButton) {
        super(bindingComponent, view, 0x2);

        this.titleView = textView;
        this.actionButton = appCompatButton;
    }

    public PointChargeViewModel viewModel;
    public final TextView titleView;
    public final AppCompatButton actionButton;
}
