/*
 * Abstract base for a layout that holds a ComposeView inside a RelativeLayout, with a
 * CallMapViewModel field for subclasses to bind; the 1 passed to super is its count of observed
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.map.CallMapViewModel;

public abstract class ComposeBaseBinding extends ViewDataBinding {

    public ComposeBaseBinding(DataBindingComponent component, View root, ComposeView composeView, RelativeLayout container) {
        super(component, root, 1);
        this.composeView = composeView;
        this.container = container;
    }

    public final ComposeView composeView;
    public final RelativeLayout container;

    public CallMapViewModel viewModel;

}
