/*
 * Runs one of four fragment callbacks, chosen by the callbackId fixed at construction, and returns
 * Unit from each. Id 0 forwards the picked account to the shared view model and logs a back tap;
 * id 1 only logs the license confirmation tap; id 2 posts the account-registered message; any
 * other id restores saved state from the account argument.
 */
package app.dispatch;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.domain.DriverAccount;
import com.cyrifen.drive.driver.ui.menu.myinfo.point.PointAccountAuthenticationFragment;

import app.driver.screen.AccountIntent;
import app.driver.screen.AccountStateViewModel;
import app.driver.screen.MessageIntent;
import app.driver.util.CallEventLogKt;
import kotlin.Unit;
import analytics.AnalyticsEvent;
import kotlin.jvm.functions.Function1;
import actionevent.Keyed;
import mvi.BaseViewModel;

public final class PointAccountAuthenticationHandler implements Function1 {
  public final int callbackId;

  public final PointAccountAuthenticationFragment fragment;

  public PointAccountAuthenticationHandler(PointAccountAuthenticationFragment fragment, int callbackId)
  {
    super();
    this.callbackId = callbackId;
    this.fragment = fragment;
  }

  // Each callbackId selects one of the fragment's callbacks
  @Override
  public final Object invoke(Object p1) {
    // Any id outside 0 to 2, such as 3 or -1, takes the default branch.
    switch(this.callbackId)
    {
      case 0:
      {
        // Only this branch reads p1, which must be a DriverAccount or the cast throws.
        DriverAccount selected = (DriverAccount)p1;
        ((AccountStateViewModel)fragment.sharedViewModel.getValue()).processIntent(new AccountIntent(selected));
        // The event is logged after the intent has been handed to the view model.
        CallEventLogKt.logActionEvent((Keyed)fragment.adLoader.getValue(), new AnalyticsEvent("tap.back", 18));
        return Unit.INSTANCE;
      }
      case 1:
      {
        CallEventLogKt.logActionEvent((Keyed)fragment.adLoader.getValue(), new AnalyticsEvent("tap.confirmlicense", 18));
        return Unit.INSTANCE;
      }
      case 2:
      {
        final BaseViewModel viewModel = (AccountStateViewModel)fragment.sharedViewModel.getValue();
        // getResources needs the fragment to be attached to a context.
        final String s2 = fragment.getResources().getString(R.string.my_account_registered);
        viewModel.processIntent(new MessageIntent(s2));
        return Unit.INSTANCE;
      }
      default:
      {
        final PointAccountInfoViewModel authViewModel = (PointAccountInfoViewModel)fragment.authViewModel.getValue();
        // Copies the argument's current value into savedState, null included.
        authViewModel.savedState.setValue(authViewModel.driverAccountArg.getValue());
        return Unit.INSTANCE;
      }
    }
  }
}
