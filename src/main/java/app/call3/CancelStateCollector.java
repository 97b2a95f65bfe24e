/*
 * Watches call status updates for the cancel screen and closes the activity when the call ends
 * canceled through CANCEL or ADMIN_CANCEL. Null statuses, and canceled statuses of any other kind,
 * leave the screen open.
 */
package app.call3;

import com.cyrifen.drive.driver.ui.call.cancel.CancelActivity;

import app.model.CallModels;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CancelStateCollector implements FlowCollector {
    public final CancelActivity activity;

    public CancelStateCollector(CancelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CallModels.CallStatus status = (CallModels.CallStatus) obj;
        // A null status fails this phase check first, so the switch below never receives null.
        if ((status != null ? status.getPhase() : null) == CallModels.CallPhase.CANCELED) {
            switch (status) {
                case CANCEL:
                case ADMIN_CANCEL:
                    this.activity.finish();
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
