/*
 * Handles the two buttons of the cancel confirm dialog by id and logs each press through the
 * dialog's lazily created analytics logger. Id 0 is the confirming action: when the dialog was
 * opened from a system stop it starts a dial intent and logs DIAL, otherwise it only logs CONFIRM.
 * Any other id logs CANCEL.
 */
package app.call3;

import com.cyrifen.drive.driver.ui.call.cancel.CancelConfirmDialog;

import actionevent.Keyed;

import app.analytics.AnalyticsCategory;

import app.ui.IntentUtils;

import app.driver.util.CallEventLogKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CancelConfirmClickListener implements Function2 {
    public final int id;
    public final CancelConfirmDialog cancelConfirmDialog;

    public CancelConfirmClickListener(CancelConfirmDialog cancelConfirmDialog, int id) {
        this.id = id;
        this.cancelConfirmDialog = cancelConfirmDialog;
    }

    @Override
    public final Object invoke(Object dialogInterface, Object which) {
        switch (this.id) {
            case 0: {
                CancelConfirmDialog cancelConfirmDialog = this.cancelConfirmDialog;
                Lazy analyticsLogger = cancelConfirmDialog.analyticsLogger;
                // Calling equals on the constant means a null from value takes the CONFIRM branch
                // instead of throwing.
                if (CancelConfirmDialog.From.SYSTEM_STOP.equals(cancelConfirmDialog.getDialogArgs().from)) {
                    // The number string is fixed here, not taken from the dialog arguments.
                    cancelConfirmDialog.startActivity(IntentUtils.createDialIntent("1800-0000"));
                    CallEventLogKt.logActionEvent((Keyed) analyticsLogger.getValue(), AnalyticsCategory.DIAL);
                } else {
                    CallEventLogKt.logActionEvent((Keyed) analyticsLogger.getValue(), AnalyticsCategory.CONFIRM);
                }
                return Unit.INSTANCE;
            }
            default:
                CallEventLogKt.logActionEvent((Keyed) this.cancelConfirmDialog.analyticsLogger.getValue(), AnalyticsCategory.CANCEL);
                return Unit.INSTANCE;
        }
    }
}
