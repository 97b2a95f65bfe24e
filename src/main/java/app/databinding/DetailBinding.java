/*
 * Abstract binding base for a detail screen with a single title TextView, carrying a
 * SettingViewModel and a TermsPublish that subclasses set and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.TermsPublish;
import app.settings.ui.SettingViewModel;

public abstract class DetailBinding extends ViewDataBinding {

  public final TextView titleText;

  public SettingViewModel stateModel;
  public TermsPublish detailModel;

  public DetailBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText) {
    // No observed fields are reserved, so changes inside either model need an explicit setter call
    // to rebind.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }

  public abstract void setStateModel(SettingViewModel stateModel);

  public abstract void setDetailModel(TermsPublish detailModel);

}
