package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.BelriTia;

/**
 * Base for bindings that hold a BelriTia; subclasses bind it through setItem.
 */
public abstract class ItemActionBinding extends ViewDataBinding {
    public BelriTia button;

    public ItemActionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(BelriTia item);
}
