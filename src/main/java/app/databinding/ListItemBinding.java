/*
 * Abstract binding holding a nested BooleanBinding as handler and a CallViewModel item that
 * subclasses bind in setItem; it reserves two slots for observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.call2.CallViewModel;

public abstract class ListItemBinding extends ViewDataBinding {
    public final BooleanBinding handler;
    public CallViewModel item;

    public ListItemBinding(DataBindingComponent bindingComponent, View root, BooleanBinding handler) {
        super(bindingComponent, root, 2);
        this.handler = handler;
    }

    public abstract void setItem(CallViewModel item);
}
