/*
 * Click listener for the two buttons of a ConfirmDialog. Kind 0 reports -1 and any other kind
 * reports -2 to the callback held as the second item of the pair, and then the dialog closes.
 */
package app.calls;

import android.app.Dialog;
import android.view.View;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Pair listener;
    public final ConfirmDialog dialog;

    public DialogButtonClickListener(Pair listener, ConfirmDialog dialog, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Pair listener = this.listener;
                Dialog dialog = this.dialog;
                if (listener != null) {
                    Function2 callback = (Function2) listener.getSecond();
                    if (callback != null) {
                        // -1 is the value of DialogInterface.BUTTON_POSITIVE, so callers can
                        // compare against that constant.
                        callback.invoke(dialog, -1);
                    }
                }
                // Dismiss runs whether or not a pair or callback is present, so every click closes
                // the dialog.
                dialog.dismiss();
                return;
            }
            default: {
                Pair listener = this.listener;
                Dialog dialog = this.dialog;
                if (listener != null) {
                    Function2 callback = (Function2) listener.getSecond();
                    if (callback != null) {
                        // -2 is the value of DialogInterface.BUTTON_NEGATIVE.
                        callback.invoke(dialog, -2);
                    }
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
