/*
 * Holds one ComposeView for a layout and declares zero local fields to ViewDataBinding, so nothing
 * is observed at this level.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeBindingBase extends ViewDataBinding {
  public final ComposeView composeView;

  public ComposeBindingBase(DataBindingComponent _bindingComponent, View _root,
      ComposeView composeView) {
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }
}
