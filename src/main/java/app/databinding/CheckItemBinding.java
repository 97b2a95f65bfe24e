/*
 * Abstract binding base for a checkbox row: holds the ReviewItem, the OpenCallViewModel handler
 * and the container layout, and requires subclasses to implement both setters.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.calls.OpenCallViewModel;
import app.model.ReviewItem;

public abstract class CheckItemBinding extends ViewDataBinding {
    public ReviewItem item;
    public OpenCallViewModel eventHandler;
    public final ConstraintLayout container;

    public CheckItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout container) {
        // One local field slot is reserved; CheckBoxItemBinding uses it for the item's checked
        // flow.
        super(_bindingComponent, _root, 1);
        this.container = container;
    }

    public abstract void setItem(ReviewItem item);

    public abstract void setEventHandler(OpenCallViewModel eventHandler);
}
