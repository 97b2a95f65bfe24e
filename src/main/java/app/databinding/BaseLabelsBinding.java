/*
 * Abstract binding that holds three text views and a NorraRoAccountViewModel slot, with one
 * observed-field slot reserved for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.norraro.account.NorraRoAccountViewModel;

/**
 * Three text views plus a NorraRoAccountViewModel. Subclasses implement setModel.
 */
public abstract class BaseLabelsBinding extends ViewDataBinding {

  /**
   * This class never sets it, so it is null until a subclass or caller assigns it.
   */
  public NorraRoAccountViewModel mModel;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public BaseLabelsBinding(DataBindingComponent _bindingComponent, View _root,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, 1);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setModel(
      NorraRoAccountViewModel viewModel);
}
