/*
 * Abstract binding base that holds the views of a point withdraw layout, an included app bar
 * binding and a PointWithdrawViewModel slot for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.withdraw.PointWithdrawViewModel;
import com.cyrifen.drive.driver.ui.widget.PointInputField;

public abstract class PointInputBindingBase extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final ConstraintLayout container;

    public final PointInputField pointInput;

    public final TextView statusText;

    public final AppBarBinding titleBar;

    public PointWithdrawViewModel viewModel;

    public PointInputBindingBase(DataBindingComponent dataBindingComponent, View view, AppCompatButton appCompatButton, PointInputField pointInputField, ConstraintLayout constraintLayout, AppBarBinding appBarBinding, TextView textView) {
        // Six is the observable field slot count passed to ViewDataBinding, which sizes its field
        // registrations.
        super(dataBindingComponent, view, 6);
        this.actionButton = appCompatButton;
        this.pointInput = pointInputField;
        this.container = constraintLayout;
        this.titleBar = appBarBinding;
        this.statusText = textView;
    }
}
