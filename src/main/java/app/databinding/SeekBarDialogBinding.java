/*
 * Abstract binding for a dialog with an action button, a ComposeView and a SeekBar, tied to a
 * bindable CallSettingViewModel that subclasses receive through setState.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callsetting.CallSettingViewModel;

public abstract class SeekBarDialogBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ComposeView composeView;

  @Bindable
  public CallSettingViewModel state;

  @NonNull
  public final SeekBar seekBar;

  public SeekBarDialogBinding(final DataBindingComponent _bindingComponent, final View _root, final AppCompatButton actionButton, final ComposeView composeView, final SeekBar seekBar) {
    // Registers one observable local field for change tracking.
    super(_bindingComponent, _root, 1);
    this.actionButton = actionButton;
    this.composeView = composeView;
    this.seekBar = seekBar;
  }

  /**
   * Takes a nullable view model; the subclass decides how it is stored and rebound.
   */
  public abstract void setState(@Nullable final CallSettingViewModel State);
}
