package app.layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewmodel.CallMapViewModel;

public abstract class BaseConstraintLayout extends ConstraintLayout implements CallMapViewModel {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected BaseConstraintLayout() {
        // Both the context and the attribute set passed to ConstraintLayout are null.
        super(null, null);
    }
}
