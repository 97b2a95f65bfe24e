/*
 * Holds the views a map toggle layout binds, a ComposeView and start, middle and end
 * ConstraintLayouts, together with a BelriTiaViewModel variable. MapToggleBinding fills these
 * fields from its mapped views and drives them; this class only stores the references.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.call4.BelriTiaViewModel;

public abstract class ComposeLayoutBinding2 extends ViewDataBinding {
    // variables
    public BelriTiaViewModel mViewModel;
    // views
    public final ComposeView composeView;
    public final ConstraintLayout endLayout;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout startLayout;

    public ComposeLayoutBinding2(DataBindingComponent bindingComponent, View root, ComposeView composeView,
            ConstraintLayout endLayout, ConstraintLayout middleLayout, ConstraintLayout startLayout) {
        // Reserves two observable slots. MapToggleBinding registers its walk-line LiveData in slot
        // 0 and its route-visibility LiveData in slot 1.
        super(bindingComponent, root, 2);
        this.composeView = composeView;
        this.endLayout = endLayout;
        this.middleLayout = middleLayout;
        this.startLayout = startLayout;
    }
}
