/*
 * Abstract binding exposing one bindable, nullable Boolean flag, whose subclasses implement
 * setFlag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BooleanBinding extends ViewDataBinding {

  @Bindable
  public Boolean mFlag;

  /**
   * Forwards the component, root view and observable local field count unchanged to
   * ViewDataBinding.
   */
  public BooleanBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFlag(@Nullable final Boolean Flag);
}
