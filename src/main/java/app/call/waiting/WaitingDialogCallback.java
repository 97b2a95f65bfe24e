/*
 * Button handler for the waiting screen's confirm dialogs; it takes the dialog and an int, and
 * neither body uses them. Index 0 builds a MANAGE_OVERLAY_PERMISSION settings intent and passes it
 * to the fragment's storagePermissionLauncher. Any other index sends CallStatusEvent.READY to the
 * CallViewModel held by activityViewModel and passes ActionEvent(1) with the WAITING category to
 * logActionEvent.
 */
package app.call.waiting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.analytics.AnalyticsCategory;
import app.call2.CallStatusEvent;
import app.call2.CallViewModel;
import app.driver.util.CallEventLogKt;
import app.event.ActionEvent;

import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment;

public final class WaitingDialogCallback implements wi.n_2 {
    public final int index;
    public final WaitingFragment fragment;

    public WaitingDialogCallback(WaitingFragment waitingFragment, int index) {
        this.index = index;
        this.fragment = waitingFragment;
    }

    @Override
    public final Object invoke(Object any, Object any2) {
        ji.b0_2 unit = ji.b0_2.a;
        switch (this.index) {
            case 0:
                DialogInterface dialogInterface = (DialogInterface) any;
                int iIntValue = ((Integer) any2).intValue();
                xi.l_2.e("<unused var>", dialogInterface);
                e.c_2 activityResultLauncher = this.fragment.storagePermissionLauncher;
                Context contextRequireContext = this.fragment.requireContext();
                xi.l_2.d("requireContext(...)", contextRequireContext);
                xi.l_2.e("<this>", activityResultLauncher);
                // The package: URI names this app, so the settings screen opens for it rather than
                // for all apps.
                activityResultLauncher.a(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + contextRequireContext.getPackageName())));
                break;
            default:
                DialogInterface dialogInterface2 = (DialogInterface) any;
                int iIntValue2 = ((Integer) any2).intValue();
                xi.l_2.e("<unused var>", dialogInterface2);
                ((CallViewModel) this.fragment.activityViewModel.getValue()).sendEvent(CallStatusEvent.READY);
                // Logged after the event is sent, so an exception while sending READY skips the
                // log.
                CallEventLogKt.logActionEvent(new ActionEvent(1), AnalyticsCategory.WAITING);
                break;
        }
        return unit;
    }
}
