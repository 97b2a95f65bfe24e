/*
 * Abstract base that keeps a list layout's two buttons, message image and RecyclerView, plus a
 * DriverStatusViewModel field for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.solvevo.DriverStatusViewModel;

public abstract class ListBaseBinding extends ViewDataBinding {

    public ListBaseBinding(DataBindingComponent component, View root, AppCompatButton primaryButton, ImageView imageView, RecyclerView recyclerView, AppCompatButton secondaryButton) {
        // The 2 is the number of local fields subclasses may observe; the primaryButton and
        // imageView parameters are stored as actionButton and messageImage.
        super(component, root, 2);
        this.actionButton = primaryButton;
        this.messageImage = imageView;
        this.recyclerView = recyclerView;
        this.secondaryButton = secondaryButton;
    }

    public final AppCompatButton actionButton;
    public final ImageView messageImage;
    public final RecyclerView recyclerView;
    public final AppCompatButton secondaryButton;

    public DriverStatusViewModel model;
}
