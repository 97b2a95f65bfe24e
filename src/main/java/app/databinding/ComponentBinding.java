/*
 * Abstract base that only forwards the component, root view and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComponentBinding extends ViewDataBinding {

    public ComponentBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
