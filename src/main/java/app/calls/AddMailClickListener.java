/*
 * Click listener that only logs a tap.addmail action event for the IncomeDataRoute screen, with
 * the version parameter, and does nothing else with the click.
 */
package app.calls;

import android.view.View;

import analytics.AnalyticsEvent;
import app.driver.util.CallEventLogKt;
import app.screen.IncomeDataRoute;

import com.cyrifen.drive.driver.ui.widget.EmailInputField;

public final class AddMailClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int defaultState = EmailInputField.DEFAULT_STATE;
        CallEventLogKt.logActionEvent(new IncomeDataRoute(), new AnalyticsEvent("tap.addmail", 13), CallEventLogKt.logVersionParam);
    }
}
