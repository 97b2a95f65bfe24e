/*
 * Abstract binding for a checkout layout that holds a Compose view, an included header binding, an
 * icon and a button. It registers two local observable fields with the base class, and mViewModel
 * starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.CheckoutViewModel;

public abstract class ComposeBinding2 extends ViewDataBinding {

    public CheckoutViewModel mViewModel;

    public final ComposeView composeView;

    /**
     * Child binding of the included header layout.
     */
    public final ItemStateBinding header;

    public final ImageView iconView;

    public final AppCompatButton button;

    public ComposeBinding2(DataBindingComponent component, View root, ComposeView composeView, ItemStateBinding header, ImageView iconView, AppCompatButton button) {
        super(component, root, 2);
        this.composeView = composeView;
        this.header = header;
        this.iconView = iconView;
        this.button = button;
    }
}
