/*
 * Declares an abstract binding with a public CheckoutViewModel field, state, and leaves bindState
 * for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.CheckoutViewModel;

public abstract class ItemStateBinding extends ViewDataBinding {

    public CheckoutViewModel state;
    
    public ItemStateBinding(Object component, View view, int flags) {
        super(component, view, flags);
    }

    public abstract void bindState(CheckoutViewModel state);

}
