/*
 * Abstract binding that holds one action button and a nullable CallViewModel reference; subclasses
 * pass in the button view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui3.CallViewModel;

public abstract class ActionButtonBinding2 extends ViewDataBinding {

  @Nullable
  public CallViewModel mScrollController;

  @NonNull
  public final AppCompatButton actionButton;

  public ActionButtonBinding2(final DataBindingComponent _bindingComponent, final View _root, final AppCompatButton actionButton) {
    super(_bindingComponent, _root, 1);
    this.actionButton = actionButton;
  }

  /**
   * The boolean is ignored; it only selects this overload, which registers zero observable local
   * fields instead of one.
   */
  public ActionButtonBinding2(final DataBindingComponent _bindingComponent, final View _root, final AppCompatButton actionButton, final boolean unused) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }
}
