/*
 * Abstract binding base for a row of call-control views (two AppCompatButtons, a MaterialButton
 * and the containing LinearLayoutCompat) that share one CallViewModel, supplied by subclasses
 * through setCallViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.call.CallViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class CallButtonsBinding extends ViewDataBinding {

  public CallViewModel callViewModel;
  public final AppCompatButton acceptButton;
  public final AppCompatButton rejectButton;
  public final MaterialButton holdButton;
  public final LinearLayoutCompat buttonRow;

  public CallButtonsBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton acceptButton, AppCompatButton rejectButton, MaterialButton holdButton,
      LinearLayoutCompat buttonRow) {
    // Passes zero observed fields, so changes inside CallViewModel do not trigger rebinds by
    // themselves; only setCallViewModel or invalidateAll do.
    super(_bindingComponent, _root, 0);
    this.acceptButton = acceptButton;
    this.rejectButton = rejectButton;
    this.holdButton = holdButton;
    this.buttonRow = buttonRow;
  }

  /**
   * Implementations store the model and mark it dirty so the next executeBindings rereads it.
   */
  public abstract void setCallViewModel(CallViewModel viewModel);

}
