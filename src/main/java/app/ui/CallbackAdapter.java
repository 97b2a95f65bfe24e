/*
 * Adapts a Function1 to SuccessListener, so each success result is passed unchanged to the
 * callback's invoke method.
 */
package app.ui;

import functions.Function1;

import tasks.SuccessListener;

public final class CallbackAdapter implements SuccessListener {
    public final Function1 callback;

    public CallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        callback.invoke(obj);
    }
}
