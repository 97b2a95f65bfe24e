/*
 * Holds the action button, icon and ComposeView of a layout together with a CallViewModel slot; a
 * concrete subclass supplies setViewData and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.booking.call.CallViewModel;

public abstract class ComposeButtonBinding extends ViewDataBinding {
	public final MaterialButton actionButton;
	public final ComposeView compose;
	public final AppCompatImageView iconView;
    public CallViewModel mViewData;

    public ComposeButtonBinding(DataBindingComponent component, View root, MaterialButton actionButton, AppCompatImageView iconView, ComposeView compose) {
        // The 4 sizes the base class's table of observed fields, so a subclass can register
        // observables under local ids 0 to 3.
        super(component, root, 4);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.compose = compose;
    }

    public abstract void setViewData(CallViewModel viewData);
}
