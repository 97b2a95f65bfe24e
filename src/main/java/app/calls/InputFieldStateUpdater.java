/*
 * Recomputes a "filled and valid" flag for an InputField and posts it to the given LiveData
 * through k. Type 0 receives new text and pairs it with the field's current validState. Any other
 * type receives a new validity and pairs it with the current text in mutableEmptyState. The result
 * is true only when the text is non-empty and the field is valid.
 */
package app.calls;

import com.cyrifen.drive.driver.ui.widget.InputField;

public final class InputFieldStateUpdater implements wi.k_2 {
    public final int type;
    public final androidx.lifecycle.w0_2 result;
    public final InputField inputField;

    public InputFieldStateUpdater(androidx.lifecycle.w0_2 liveData, InputField inputField, int i) {
        this.type = i;
        this.result = liveData;
        this.inputField = inputField;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        ji.b0_2 unit = ji.b0_2.a;
        androidx.lifecycle.w0_2 liveData = this.result;
        InputField inputField = this.inputField;
        switch (i) {
            case 0: {
                String str = (String) obj;
                // Example: "" gives false. "abc" gives true only if xi.l_2.a finds that
                // validState's current value matches Boolean.TRUE, so a null state gives false.
                Boolean filledAndValid = Boolean.valueOf(str != null && str.length() != 0 && xi.l_2.a(inputField.validState.d(), Boolean.TRUE));
                liveData.k(filledAndValid);
                break;
            }
            default: {
                Boolean valid = (Boolean) obj;
                CharSequence charSequence = (CharSequence) inputField.mutableEmptyState.d();
                // Example: valid TRUE with no text gives false, and valid TRUE with text "x" gives
                // true.
                Boolean filledAndValid = Boolean.valueOf(charSequence != null && charSequence.length() != 0 && valid.booleanValue());
                liveData.k(filledAndValid);
                break;
            }
        }
        return unit;
    }
}
