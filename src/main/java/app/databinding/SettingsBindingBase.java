/*
 * Base binding for a settings screen with two ComposeViews, a version text, an app bar include, a
 * list and three switches, and seven observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.ui.SettingViewModel;

public abstract class SettingsBindingBase extends ViewDataBinding {
  public final ComposeView composeBottom;

  public final ComposeView composeTop;

  public final TextView versionText;

  public final AppBarBinding appBar;

  public final RecyclerView recyclerView;

  public final SwitchCompat stickDrivingSwitch;

  public final SwitchCompat nightMarketingPushSwitch;

  public final SwitchCompat marketingPushSwitch;

  public SettingViewModel viewModel;

  public SettingsBindingBase(DataBindingComponent _bindingComponent, View _root,
      ComposeView composeBottom, TextView titleText, ComposeView composeTop,
      SwitchCompat switchOne, SwitchCompat switchTwo, SwitchCompat switchThree,
      RecyclerView recyclerView, AppBarBinding appBar) {
    // Seven local fields are reserved for the subclass to observe.
    super(_bindingComponent, _root, 7);
    this.composeBottom = composeBottom;
    this.composeTop = composeTop;
    // The constructor parameter names differ from the fields: titleText becomes versionText and
    // switchOne becomes stickDrivingSwitch.
    this.versionText = titleText;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.stickDrivingSwitch = switchOne;
    // The parameter order is switchTwo then switchThree, but switchThree goes to the night switch
    // and switchTwo to the plain marketing switch.
    this.nightMarketingPushSwitch = switchThree;
    this.marketingPushSwitch = switchTwo;
  }
}
