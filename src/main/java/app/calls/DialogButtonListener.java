package app.calls;

import android.app.Dialog;
import android.view.View;

import app.validation.ValidationResult;

/**
 * Click handler for the dialog buttons. The callback and its function are both optional.
 */
public final class DialogButtonListener implements View.OnClickListener {
    // Selects the button code passed to the callback: 0 -> -3, 1 -> -1, otherwise -2
    public final int which;
    public final ValidationResult callback;
    public final ConfirmDialog dialog;

    public DialogButtonListener(ValidationResult validationResult, ConfirmDialog confirmDialog, int i) {
        this.which = i;
        this.callback = validationResult;
        this.dialog = confirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                ValidationResult validationResult = (ValidationResult) this.callback;
                // Assumes the ConfirmDialog is a Dialog; otherwise the cast throws.
                Dialog dialog = (Dialog) this.dialog;
                if (validationResult != null) {
                    wi.n_2 function2 = (wi.n_2) validationResult.value;
                    if (function2 != null) {
                        // -3, -1 and -2 match the DialogInterface codes for the neutral, positive
                        // and negative buttons.
                        function2.invoke(dialog, -3);
                    }
                }
                // Dismisses even when no callback is set. The callback runs first, while the
                // dialog is still showing.
                dialog.dismiss();
                return;
            case 1:
                ValidationResult validationResult2 = (ValidationResult) this.callback;
                Dialog dialog2 = (Dialog) this.dialog;
                if (validationResult2 != null) {
                    wi.n_2 function22 = (wi.n_2) validationResult2.value;
                    if (function22 != null) {
                        function22.invoke(dialog2, -1);
                    }
                }
                dialog2.dismiss();
                return;
            default:
                ValidationResult validationResult3 = (ValidationResult) this.callback;
                Dialog dialog3 = (Dialog) this.dialog;
                if (validationResult3 != null) {
                    wi.n_2 function23 = (wi.n_2) validationResult3.value;
                    if (function23 != null) {
                        function23.invoke(dialog3, -2);
                    }
                }
                dialog3.dismiss();
                return;
        }
    }
}
