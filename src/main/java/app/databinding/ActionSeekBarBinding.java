/*
 * Holds a SearchFilterViewModel reference and the button, seek bar and label views of a seek-bar
 * layout. A subclass decides how setViewModel applies the view model to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calls.SearchFilterViewModel;

public abstract class ActionSeekBarBinding extends ViewDataBinding {
  public SearchFilterViewModel mViewViewModel;
  public final AppCompatButton button1;
  public final SeekBar seekBar;
  public final TextView label;

  public ActionSeekBarBinding(DataBindingComponent _bindingComponent, View _root, AppCompatButton button,
      SeekBar seekBar, TextView label) {
    // The 2 is the base class's count of observable local fields.
    super(_bindingComponent, _root, 2);
    this.button1 = button;
    this.seekBar = seekBar;
    this.label = label;
  }

  public abstract void setViewModel(SearchFilterViewModel viewModel);
}
