/*
 * One TextWatcher serving three modes chosen at construction. Mode 0 feeds an InputField's result,
 * and mode 1 regroups digits in an EditText with a DecimalFormat. Any other mode feeds a
 * PointInputField's result and its remove-icon visibility. target and helper change meaning per
 * mode, so each mode must be built with the matching constructor and types.
 */
package app.calls;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.withdraw.PointWithdrawInputLambda;

import logging.Logger;
import com.cyrifen.drive.driver.ui.widget.InputField;
import com.cyrifen.drive.driver.ui.widget.PointInputField;

import java.text.DecimalFormat;
import java.text.ParseException;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MultiModeTextWatcher implements TextWatcher {
    /**
     * Mode 1 needs target to be a DecimalFormat, which only the second constructor supplies.
     */
    public final int mode;
    public final Object target;

    public void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 1:
                EditText editText = (EditText) this.helper;
                // Detaches itself first, since the setText below would otherwise fire this watcher
                // again and recurse.
                editText.removeTextChangedListener(this);
                try {
                    // Strips every grouping separator before parsing. With a format that groups by
                    // three using commas, "12,3456" becomes "123456" and is written back as
                    // "123,456".
                    Number parse = ((DecimalFormat) this.target).parse(StringsKt.replace(editable.toString(), String.valueOf(((DecimalFormat) this.target).getDecimalFormatSymbols().getGroupingSeparator()), "", false));
                    editText.setText(((DecimalFormat) this.target).format(parse));
                    // Moves the cursor to the end because setText resets the selection.
                    editText.setSelection(editText.getText().length());
                } catch (NumberFormatException e) {
                    Logger.e("NumberFormatException occurred");
                } catch (ParseException e) {
                    Logger.e("ParseException occured");
                }
                // Reattaches on every path, including after a logged error, so later edits are
                // still formatted.
                editText.addTextChangedListener(this);
                return;
            default:
                return;
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
        }
    }

    public final Object helper;

    public MultiModeTextWatcher(ConstraintLayout layout, Function1 callback, int mode) {
        this.mode = mode;
        this.target = layout;
        this.helper = callback;
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                if (charSequence != null) {
                    InputField inputField = (InputField) this.target;
                    // Stores the callback's Pair for the current text; null text leaves the
                    // previous result in place.
                    inputField.mutableInputResult.setValue((Pair) ((Function1) this.helper).invoke(charSequence));
                    return;
                }
                return;
            case 1:
                return;
            default:
                if (charSequence != null) {
                    PointInputField pointInputField = (PointInputField) this.target;
                    pointInputField.mutableInputResult.setValue((Pair) ((PointWithdrawInputLambda) this.helper).invoke(charSequence));
                    int length = charSequence.length();
                    boolean z = true;
                    // Shows the remove icon only while the field holds at least one character.
                    if (length <= 0) {
                        z = false;
                    }
                    pointInputField.mutableVisibleRemoveIcon.setValue(z);
                    return;
                }
                return;
        }
    }

    /**
     * Takes no mode argument because it always creates the formatting watcher.
     */
    public MultiModeTextWatcher(DecimalFormat decimalFormat, AppCompatEditText appCompatEditText) {
        this.mode = 1;
        this.target = decimalFormat;
        this.helper = appCompatEditText;
    }
}
