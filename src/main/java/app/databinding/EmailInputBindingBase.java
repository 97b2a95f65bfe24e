/*
 * Gives two different layouts a single binding type by typing the shared fields as Object or View.
 * Which views actually sit in inputSection, mainView, detailSection and extraSection depends on
 * the constructor that built the instance, so users must cast to match that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui3.CallViewModel;
import com.cyrifen.drive.driver.ui.widget.EmailInputField;

// Serves two layouts; each constructor fills the shared fields with its own views.
public abstract class EmailInputBindingBase extends ViewDataBinding {
  /**
   * Not assigned by either constructor.
   */
  public CallViewModel mEmailViewModel;

  public final AppCompatButton actionButton;

  /**
   * A ToggleTextBinding from the first constructor, an EmailInputField from the second.
   */
  public final Object inputSection;

  public final View mainView;

  public final Object detailSection;

  public final Object extraSection;

  public final ConstraintLayout rootLayout;

  public EmailInputBindingBase(DataBindingComponent _bindingComponent, View _root,
      ToggleTextBinding inputSection, ScrollView mainView, StatusPanelBinding detailSection,
      ConstraintLayout rootLayout, AppCompatButton actionButton, AppCompatButton extraSection) {
    // Four local fields are observed for this layout, against five for the other constructor.
    super(_bindingComponent, _root, 4);
    this.inputSection = inputSection;
    this.mainView = mainView;
    this.detailSection = detailSection;
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.extraSection = extraSection;
  }

  public EmailInputBindingBase(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton actionButton, EmailInputField inputSection, ImageView mainView,
      TextView detailSection, LabelButtonBinding extraSection, ConstraintLayout rootLayout) {
    // Here extraSection is an included LabelButtonBinding instead of a button, and detailSection
    // is a plain TextView.
    super(_bindingComponent, _root, 5);
    this.actionButton = actionButton;
    this.inputSection = inputSection;
    this.mainView = mainView;
    this.detailSection = detailSection;
    this.extraSection = extraSection;
    this.rootLayout = rootLayout;
  }
}
