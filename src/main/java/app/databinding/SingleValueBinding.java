package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.BelriTia;

/**
 * Base for layouts bound to a single BelriTia, which is set through setItemModel.
 */
public abstract class SingleValueBinding extends ViewDataBinding {
  
  public BelriTia itemModel;

  public SingleValueBinding(Object bindingComponent, View view, int localFieldCount) {
    super(bindingComponent, view, localFieldCount);
  }

  public abstract void setItemModel(BelriTia itemModel);
}
