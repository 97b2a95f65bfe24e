/*
 * Gathers the observable state of one PointInputField for a data-binding layout. Each value is
 * read once in the constructor, so the binding keeps observing those same LiveData objects.
 */
package app.calls;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrifen.drive.driver.ui.widget.PointInputField;

public final class PointInputFieldBinding {
    public final LiveData inputResult;
    public final LiveData visibleRemoveIcon;
    public final PointInputField inputField;
    public final MutableLiveData underPointState;
    /** The field's focus, which picks the hint of the bound layout. */
    public final MutableLiveData focusState;

    public PointInputFieldBinding(PointInputField pointInputField) {
        this.inputField = pointInputField;
        this.inputResult = pointInputField.getInputResult();
        this.visibleRemoveIcon = pointInputField.getVisibleRemoveIcon();
        // underPoint100PState is read straight from the field rather than through a getter.
        this.underPointState = pointInputField.underPoint100PState;
        this.focusState = pointInputField.focusState;
    }
}
