/*
 * Abstract base that keeps a BelriTia view model field and passes its component, root and local
 * field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.BelriTia;

public abstract class ViewModelBindingBase extends ViewDataBinding {
  public BelriTia mViewModel;

  public ViewModelBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(BelriTia viewModel);
}
