/*
 * Abstract ViewDataBinding base with a static defaultValue fixed at zero; its constructor only
 * forwards its arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingConstantsBase extends ViewDataBinding {

    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    public BindingConstantsBase(Object obj, View view, int i2) {
        super(obj, view, i2);
    }
}
