/*
 * Abstract ConstraintLayout that also implements CallMapViewModel. Its constructor only passes on
 * the context and attributes, and defaultFlags is always zero.
 */
package app.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewmodel.CallMapViewModel;

public abstract class BaseConstraintLayout extends ConstraintLayout implements CallMapViewModel {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected BaseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
