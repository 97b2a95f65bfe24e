/*
 * Abstract binding base that holds one AuthReducer; subclasses store it through setViewModel and
 * schedule their rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.auth2.AuthReducer;

public abstract class ViewModelBinding extends ViewDataBinding {

  public AuthReducer viewModel;

  public ViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(AuthReducer viewModel);
}
