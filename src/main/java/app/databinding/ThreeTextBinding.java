/*
 * Abstract row binding that holds three text views for a drive's accept time, fare and route and
 * observes no local fields. The constructor leaves item and viewModel unset, so both start null
 * until the subclass's setters run.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.DriverDriving;
import ui.drive.history.DriveHistoryViewModel;

/**
 * One drive of the driving history: setItem takes the drive, setStatus the list's view model.
 */
public abstract class ThreeTextBinding extends ViewDataBinding {

    public DriverDriving item;

    public DriveHistoryViewModel viewModel;

    public final TextView acceptTimeText;

    public final TextView fareText;

    public final TextView routeText;

    public ThreeTextBinding(DataBindingComponent component, View root, TextView acceptTimeText, TextView fareText, TextView routeText) {
        super(component, root, 0);
        this.acceptTimeText = acceptTimeText;
        this.fareText = fareText;
        this.routeText = routeText;
    }

    public abstract void setItem(DriverDriving viewModel);

    public abstract void setStatus(DriveHistoryViewModel state);
}
