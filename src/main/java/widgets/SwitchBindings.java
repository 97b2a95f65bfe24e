/*
 * Holds one static binding helper that compares a switch's current checked state with the bound
 * value and writes it only when the two differ; the class cannot be instantiated.
 */
package widgets;

import android.widget.CompoundButton;

/**
 * The app's binding adapter for a switch's checked state.
 */
public final class SwitchBindings {
    private SwitchBindings() {
    }

    /**
     * Sets the state only when it differs, as data binding's adapter for android:checked does, so
     * a rebind with the same value does not run the switch's listener again.
     */
    public static void bindChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
