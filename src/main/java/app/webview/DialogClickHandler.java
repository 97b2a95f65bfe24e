/*
 * Handles a button tap on a dialog tied to the activity's reject-withdraw popup route, which it
 * reads from backPressCallbackFactory. Action 0 opens the dialer on a fixed number and logs
 * TAP_CALL; any other action only logs TAP_CLOSE. Both paths return ji.b0_2.a.
 */
package app.webview;

import android.content.DialogInterface;

import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;

import analytics.AnalyticsCategory;

import app.ui.IntentUtils;

import app.screen.RejectWithdrawPopupRoute;

import app.driver.util.CallEventLogKt;

public final class DialogClickHandler implements wi.n_2 {
    public final int action;
    public final TmobiWebViewActivity activity;

    public DialogClickHandler(TmobiWebViewActivity tmobiWebViewActivity, int i) {
        this.action = i;
        this.activity = tmobiWebViewActivity;
    }

    @Override
    public final Object invoke(Object pVal, Object pVal2) {
        final int i = this.action;
        final ji.b0_2 unit = ji.b0_2.a;
        final TmobiWebViewActivity tmobiWebViewActivity = this.activity;
        // Only the first argument is used, cast to DialogInterface. The dialog is not dismissed in
        // this method, and pVal2 is never read.
        final DialogInterface dialog = (DialogInterface) pVal;
        int defaultFlag = TmobiWebViewActivity.DEFAULT_FLAG;
        switch (i) {
            case 0:
                xi.l_2.e("<unused var>", dialog);
                tmobiWebViewActivity.startActivity(IntentUtils.createDialIntent("0000-0000"));
                CallEventLogKt.logActionEvent((RejectWithdrawPopupRoute) tmobiWebViewActivity.backPressCallbackFactory.getValue(), AnalyticsCategory.TAP_CALL);
                return unit;

            default:
                xi.l_2.e("<unused var>", dialog);
                CallEventLogKt.logActionEvent((RejectWithdrawPopupRoute) tmobiWebViewActivity.backPressCallbackFactory.getValue(), AnalyticsCategory.TAP_CLOSE);
                return unit;
        }
    }
}
