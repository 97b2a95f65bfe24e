/*
 * Static helpers that get the InputMethodManager from a view's context, then either hide the soft
 * keyboard or focus a layout and post a runnable to it. Both return without doing anything when
 * there is no context or the service is missing. Whenever they defer work to the view's message
 * queue, both wait 250 ms.
 */
package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.InputMethodRunnable;

/**
 * The app's keyboard helpers, out of the UiHelpers dump (e_2.D and e_2.Z at their callers), whose
 * other members wait for the Compose interop facades or are library copies.
 */
public final class KeyboardHelpers {

    private KeyboardHelpers() {
    }

    /**
     * A null view, a null context or a service of another type ends the call without doing
     * anything.
     */
    public static void hideSoftInput(View view, boolean delayed) {
        Object systemService;
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        InputMethodManager inputMethodManager = null;
        if (context != null) {
            // The string is the value of Context.INPUT_METHOD_SERVICE.
            systemService = context.getSystemService("input_method");
        } else {
            systemService = null;
        }
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        }
        if (inputMethodManager == null) {
            return;
        }
        // Hides right away only when not delayed; otherwise a runnable is posted instead
        if ((delayed ? Boolean.valueOf(view.postDelayed(new InputMethodRunnable(7, inputMethodManager, view), 250L)) : null) == null) {
            // The expression is null only when delayed is false. Boolean.valueOf never returns
            // null, so even a false result from postDelayed skips this immediate call.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The layout must not be null, because it is dereferenced at once.
     */
    public static void focusAndShowKeyboard(ConstraintLayout constraintLayout) {
        Object systemService;
        Context context = constraintLayout.getContext();
        InputMethodManager inputMethodManager = null;
        if (context != null) {
            systemService = context.getSystemService("input_method");
        } else {
            systemService = null;
        }
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        }
        if (inputMethodManager == null) {
            return;
        }
        // Focus is requested before the runnable is posted, so the view already holds focus when
        // the runnable runs 250 ms later.
        constraintLayout.requestFocus();
        // The runnable receives the manager and the layout; postDelayed queues it on the layout's
        // handler, so it runs on the main thread.
        constraintLayout.postDelayed(new InputMethodRunnable(6, inputMethodManager, constraintLayout), 250L);
    }
}
