/*
 * Declares the view handles and a PermissionViewModel slot for a layout with a title, a subtitle,
 * a button and a RecyclerView; a concrete subclass passes the inflated views in and does the
 * binding itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrifen.drive.driver.ui.permission.PermissionViewModel;

public abstract class ButtonListBinding extends ViewDataBinding {
	public final AppCompatButton button;
	public final RecyclerView recyclerView;
	public final TextView subtitleView;
	public final TextView titleView;
    public PermissionViewModel mViewModel;

    public ButtonListBinding(DataBindingComponent component, View root, AppCompatButton button, RecyclerView recyclerView, TextView titleView, TextView subtitleView) {
        // A local field count of 0 means this binding observes no LiveData or observable fields of
        // its own.
        super(component, root, 0);
        this.button = button;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
