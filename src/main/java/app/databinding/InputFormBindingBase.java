/*
 * Base binding for a form with two input fields, a submit button, an error text and an included
 * app bar. It also exposes the same views under a second set of names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dispatch.PointAccountAuthenticationViewModel;
import com.cyrifen.drive.driver.ui.widget.InputField;

public abstract class InputFormBindingBase extends ViewDataBinding {
  public final InputField accountField;

  public final InputField bankField;

  public final AppCompatButton submitButton;

  public final AppBarBinding appBar;

  public final TextView errorText;

  public PointAccountAuthenticationViewModel mInputViewModel;

  /** The same views under the names the account form's binding and screen use. */
  public final InputField accountOwnerField;
  public final InputField accountNumberField;
  public final TextView bankText;

  public InputFormBindingBase(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton submitButton, InputField accountField, InputField bankField,
      TextView errorText, AppBarBinding appBar) {
    // Reserves four observed local fields for the subclass.
    super(_bindingComponent, _root, 4);
    this.accountField = accountField;
    this.bankField = bankField;
    this.submitButton = submitButton;
    this.appBar = appBar;
    this.errorText = errorText;
    // The aliases pair accountOwnerField with accountField, accountNumberField with bankField, and
    // bankText with errorText. Any change to the constructor must keep both names pointing at the
    // same view.
    this.accountOwnerField = accountField;
    this.accountNumberField = bankField;
    this.bankText = errorText;
  }
}
