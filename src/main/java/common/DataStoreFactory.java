/*
 * Static helpers that the data binding layouts call to push bound values into InputField widgets
 * and check boxes, each taking the view first and the value second. The enabled, hint and max
 * length helpers pass values straight through. The two text helpers attach watchers to the field's
 * inner EditText, and setChecked compares before writing.
 */
package common;

import android.widget.CompoundButton;

import app.calls.InputFieldTextWatcher;
import app.calls.MultiModeTextWatcher;

import com.cyrifen.drive.driver.ui.widget.InputField;

import kotlin.jvm.functions.Function1;

/**
 * Binding adapters of the input field and check box attributes the app's layouts set: enabled,
 * hint, max length, validator, listener and checked. A binding calls them with null functions
 * while it has no view model yet; those calls change nothing.
 */
public final class DataStoreFactory {

    /**
     * Private, since only the static methods are used.
     */
    private DataStoreFactory() {
    }

    public static void setFieldEnabled(InputField view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setHint(InputField view, String hint) {
        view.setHint(hint);
    }

    public static void setMaxLength(InputField view, int maxLength) {
        view.setMaxLength(maxLength);
    }

    /**
     * Validates the text on every change: the validator maps it to (valid, error message), which
     * becomes the field's input result (its error line and validState follow it).
     */
    public static void setValidator(InputField view, Function1 validator) {
        if (validator != null) {
            // Each non-null call attaches one more watcher; watchers from earlier calls stay on
            // the EditText.
            view.getEditText().addTextChangedListener(new MultiModeTextWatcher(view, validator, 0));
        }
    }

    /** Hands the text to the listener on every change (a view model keeps the typed value). */
    public static void setListener(InputField view, Function1 listener) {
        if (listener != null) {
            // Like the validator, each non-null call adds a separate watcher, and each one reports
            // every text change.
            view.getEditText().addTextChangedListener(new InputFieldTextWatcher(2, listener));
        }
    }

    /** Sets the check state only when it differs, so a bound check box does not loop. */
    public static void setChecked(CompoundButton view, boolean checked) {
        // An equal value is never written, so the check box's change listener fires only on a real
        // change.
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
