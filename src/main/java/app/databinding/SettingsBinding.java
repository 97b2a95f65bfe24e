/*
 * Abstract holder for the views of a layout, kept with the CallCardViewModel that a subclass binds
 * them to: a compose view, a list, a switch row with its switch and divider, and three text views.
 * It reserves eight observable slots in the base binding for the subclass's sources.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.call.waiting.CallCardViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * Null until a subclass stores a view model.
     */
    public CallCardViewModel mViewModel;

    public final ComposeView composeView;

    public final RecyclerView recyclerView;

    public final LinearLayoutCompat switchLayout;

    public final LinearLayout divider;

    public final SwitchCompat switchView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView descriptionText;

    /**
     * Each view argument is stored in the field of the same name; the binding component goes up to
     * the base class.
     */
    public SettingsBinding(final DataBindingComponent dataBindingComponent, final View view, final ComposeView composeView, final RecyclerView recyclerView, final LinearLayoutCompat switchLayout, final LinearLayout divider, final SwitchCompat switchView, final TextView titleText, final TextView subtitleText, final TextView descriptionText) {
        super(dataBindingComponent, view, 8);
        this.composeView = composeView;
        this.recyclerView = recyclerView;
        this.switchLayout = switchLayout;
        this.divider = divider;
        this.switchView = switchView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }
}
