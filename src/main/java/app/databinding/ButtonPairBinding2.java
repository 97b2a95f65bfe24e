/*
 * Abstract binding base for a layout with a primary MaterialButton and a secondary
 * AppCompatButton, driven by a DualLiveDataModel that subclasses receive through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calls.DualLiveDataModel;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding2 extends ViewDataBinding {

  public DualLiveDataModel viewModel;
  public final MaterialButton primaryButton;
  public final AppCompatButton secondaryButton;

  public ButtonPairBinding2(DataBindingComponent _bindingComponent, View _root,
      MaterialButton primaryButton, AppCompatButton secondaryButton) {
    // Zero observed local fields, so this base registers no LiveData or observable slots of its
    // own.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Subclasses store the model and schedule a rebind.
   */
  public abstract void setViewModel(DualLiveDataModel viewModel);

}
