package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.DriverDriving;
import ui.drive.history.DriveHistoryViewModel;

/**
 * Field names differ from the setters: setItem takes DriverDriving, the type of viewModel, and
 * setStatus takes DriveHistoryViewModel, the type of state.
 */
public abstract class ThreeTextBinding extends ViewDataBinding {

    public DriverDriving viewModel;

    public DriveHistoryViewModel state;

    public final TextView titleView;

    public final TextView descriptionView;

    public final TextView valueView;

    public ThreeTextBinding(DataBindingComponent component, View root, TextView titleView, TextView descriptionView, TextView valueView) {
        super(component, root, 0);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.valueView = valueView;
    }

    public abstract void setItem(DriverDriving viewModel);

    public abstract void setStatus(DriveHistoryViewModel state);
}
