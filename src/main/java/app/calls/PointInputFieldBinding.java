package app.calls;

import androidx.lifecycle.t0_2;

import com.cyrifen.drive.driver.ui.widget.PointInputField;

/**
 * Holds references to the field's own state holders, taken once at construction, so observers
 * attach to the field's instances.
 */
public final class PointInputFieldBinding {
    public final t0_2 inputResult;
    public final t0_2 visibleRemoveIcon;
    public final PointInputField inputField;
    public final androidx.lifecycle.x0 underPointState;

    public PointInputFieldBinding(PointInputField pointInputField) {
        this.inputField = pointInputField;
        this.inputResult = pointInputField.getInputResult();
        this.visibleRemoveIcon = pointInputField.getVisibleRemoveIcon();
        this.underPointState = pointInputField.underPoint100PState;
    }
}
