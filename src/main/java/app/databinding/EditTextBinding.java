/*
 * Declares the edit-text layout binding: one AppCompatEditText exposed under two field names, and
 * a ReportLengthHolder variable that a subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calls.ReportLengthHolder;

public abstract class EditTextBinding extends ViewDataBinding {
    public static final int sViewsWithIds;
    public final AppCompatEditText inputEdit;
    /** The edit text under the name the report form's binding uses. */
    public final AppCompatEditText editText;
    public ReportLengthHolder viewModel;

    static {
        sViewsWithIds = 0;
    }

    public EditTextBinding(final DataBindingComponent bindingComponent, final View view, final AppCompatEditText inputEdit) {
        // One local field slot is reserved for the subclass to observe.
        super(bindingComponent, view, 1);
        // Both fields are assigned the same view instance, so either name reaches the same widget.
        this.inputEdit = inputEdit;
        this.editText = inputEdit;
    }

    public abstract void setViewModel(final ReportLengthHolder p0);
}
