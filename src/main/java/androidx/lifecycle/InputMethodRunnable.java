/*
 * Wraps one keyboard show or hide call in a Runnable so that it can be posted and run later. The
 * manager, the view and the kind are fixed at construction.
 */
package androidx.lifecycle;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The delayed keyboard actions KeyboardHelpers posts: kind 6 shows the soft keyboard for the view,
 * any other kind hides it from the view's window.
 */
public final class InputMethodRunnable implements Runnable {
    public final int kind;
    public final InputMethodManager inputMethodManager;
    public final View view;

    public InputMethodRunnable(int kind, InputMethodManager inputMethodManager, View view) {
        this.kind = kind;
        this.inputMethodManager = inputMethodManager;
        this.view = view;
    }

    @Override
    public final void run() {
        if (kind == 6) {
            inputMethodManager.showSoftInput(view, 0);
        } else {
            // Hiding goes through the window token, so a view that is not attached to a window
            // passes a null token.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
