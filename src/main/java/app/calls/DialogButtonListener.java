/*
 * Click listener for the three ConfirmDialog buttons, one instance per button, told apart by
 * which. Each click reads a Function2 from the second slot of the callback pair. It calls that
 * function with the dialog and the matching DialogInterface button code (-1 positive, -2 negative,
 * -3 neutral), then dismisses the dialog.
 */
package app.calls;

import android.app.Dialog;
import android.view.View;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class DialogButtonListener implements View.OnClickListener {
    // Selects the button code passed to the callback: 0 -> -3, 1 -> -1, otherwise -2
    public final int which;
    public final Pair callback;
    public final ConfirmDialog dialog;

    /**
     * The argument order differs from the field order: the pair comes first and the button index
     * last.
     */
    public DialogButtonListener(Pair validationResult, ConfirmDialog confirmDialog, int i) {
        this.which = i;
        this.callback = validationResult;
        this.dialog = confirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                Pair validationResult = (Pair) this.callback;
                Dialog dialog = (Dialog) this.dialog;
                // A null pair or a null second element skips the callback, but the dialog is still
                // dismissed. When the callback exists, it always runs before dismiss.
                if (validationResult != null) {
                    Function2 function2 = (Function2) validationResult.getSecond();
                    if (function2 != null) {
                        function2.invoke(dialog, -3);
                    }
                }
                dialog.dismiss();
                return;
            case 1:
                Pair validationResult2 = (Pair) this.callback;
                Dialog dialog2 = (Dialog) this.dialog;
                if (validationResult2 != null) {
                    Function2 function22 = (Function2) validationResult2.getSecond();
                    if (function22 != null) {
                        function22.invoke(dialog2, -1);
                    }
                }
                dialog2.dismiss();
                return;
            default:
                Pair validationResult3 = (Pair) this.callback;
                Dialog dialog3 = (Dialog) this.dialog;
                if (validationResult3 != null) {
                    Function2 function23 = (Function2) validationResult3.getSecond();
                    if (function23 != null) {
                        function23.invoke(dialog3, -2);
                    }
                }
                dialog3.dismiss();
                return;
        }
    }
}
