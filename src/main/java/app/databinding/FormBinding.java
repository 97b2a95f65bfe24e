package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.fragment.LoginViewModel;

import com.cyrifen.drive.driver.ui.widget.InputField;

/**
 * Base for the login form layout. It reserves 7 observed field slots for subclasses. headerLayout
 * is the binding of the included loading layout, passed in as layoutWaitAuth. viewModel has no
 * setter here and starts out null.
 */
public abstract class FormBinding extends ViewDataBinding {
  
  public final InputField emailField;
  public final InputField passwordField;
  public final InputField phoneField;
  public final InputField codeField;

  public final BooleanBinding headerLayout;
  public final AppCompatButton submitButton;
  public final ScrollView scrollContainer;
  public final AppCompatButton cancelButton;

  public LoginViewModel viewModel;
  public final TextView titleText;
  public final TextView messageText;

  public FormBinding(DataBindingComponent bindingComponent, View root,
      InputField emailField, InputField passwordField, InputField phoneField, InputField codeField,
      BooleanBinding layoutWaitAuth, AppCompatButton submitButton, ScrollView scrollContainer,
      AppCompatButton cancelButton, TextView titleText, TextView messageText) {
    super(bindingComponent, root, 7);
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.phoneField = phoneField;
    this.codeField = codeField;
    this.headerLayout = layoutWaitAuth;
    this.submitButton = submitButton;
    this.scrollContainer = scrollContainer;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
