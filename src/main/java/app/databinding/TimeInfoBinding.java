/*
 * Base for bindings fed a BelriTia value. It holds the value and declares setTimeInfo, which
 * MinuteTextBinding3 implements by storing the value and requesting a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.BelriTia;

public abstract class TimeInfoBinding extends ViewDataBinding {
    // variables
    public BelriTia timeInfo;

    public abstract void setTimeInfo(BelriTia timeInfo);

    public TimeInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
