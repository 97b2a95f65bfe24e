/*
 * Abstract base for the emergency contact phone form, holding the submit button, phone InputField,
 * scroll area, the included app bar and loading bindings, and a PhoneViewModel field. The 4 passed
 * to super matches the four local fields the subclass handles in onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.drive.driver.ui.widget.InputField;

import app.emergencycontact.PhoneViewModel;

public abstract class RegisterContactBaseBinding extends ViewDataBinding {

    public RegisterContactBaseBinding(DataBindingComponent component, View root, AppCompatButton submitButton, InputField phoneField, BooleanBinding loadingView, ScrollView scrollArea, AppBarBinding appBar) {
        super(component, root, 4);
        this.submitButton = submitButton;
        this.phoneField = phoneField;
        this.loadingView = loadingView;
        this.scrollArea = scrollArea;
        this.appBar = appBar;
    }

    public final AppBarBinding appBar;
    public final AppCompatButton submitButton;
    public final InputField phoneField;
    public PhoneViewModel viewModel;

    public final ScrollView scrollArea;
    public final BooleanBinding loadingView;
}
