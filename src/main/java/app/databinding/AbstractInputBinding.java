/*
 * Abstract binding that exposes one edit-text input and passes zero local observable fields to the
 * base constructor, the same value as LOCAL_FIELD_COUNT.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractInputBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    /**
     * Assigned once from the constructor argument, and subclasses read it directly.
     */
    public final AppCompatEditText input;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public AbstractInputBinding(DataBindingComponent component, View root, AppCompatEditText input) {
        super(component, root, 0);
        this.input = input;
    }
}
