/*
 * Abstract data-binding holder for a layout with one icon and two buttons. The constructor stores
 * the three views, and mData is left for callers to set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.DriverMarketing;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    
    public final ImageView iconView;
    public final AppCompatButton acceptButton;
    public final AppCompatButton declineButton;
    public DriverMarketing mData;

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, AppCompatButton appCompatButton, AppCompatButton appCompatButton2) {
        // The zero tells ViewDataBinding that this binding observes no local fields, so no
        // observable change reaches it.
        super(bindingComponent, view, 0);
        this.iconView = imageView;
        this.acceptButton = appCompatButton;
        this.declineButton = appCompatButton2;
    }
}
