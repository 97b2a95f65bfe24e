package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.BelriTia;

/**
 * Base for bindings driven by a BelriTia. Subclasses apply it in setModel.
 */
public abstract class ModelBinding extends ViewDataBinding {

  public BelriTia mModel;

  public abstract void setModel(BelriTia Model);

  public ModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
