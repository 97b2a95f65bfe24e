/*
 * Watches the call status flow for a CallStatusActivity and reports cancellations and acceptance
 * as events. A CANCELED phase is split by the exact status into a CancelRequested that names the
 * origin. ACCEPTED_N_MOVING sends CallStatusEvent.ACCEPTED, and other phases or a null status send
 * nothing.
 */
package app.call2;

import logging.Logger;
import com.cyrifen.drive.driver.ui.call.CallStatusActivity;
import com.cyrifen.drive.driver.ui.call.cancel.CancelConfirmDialog;

import app.model.CallModels;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CancelEventCollector implements FlowCollector {

    public final CallStatusActivity activity;

    public CancelEventCollector(CallStatusActivity callStatusActivity) {
        this.activity = callStatusActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CallModels.CallStatus callStatus = (CallModels.CallStatus) obj;
        // A null status yields a null phase, which skips the whole switch instead of throwing.
        CallModels.CallPhase phase = callStatus != null ? callStatus.getPhase() : null;
        CallStatusActivity activity = this.activity;
        if (phase != null) {
            switch (phase) {
                case CANCELED:
                    // Any other status within the CANCELED phase sends no event.
                    switch (callStatus) {
                        case CANCEL:
                            Logger.d("고객에 의한 취소");
                            activity.sendEvent(new CancelRequested(CancelConfirmDialog.From.PASSENGER));
                            break;
                        case ADMIN_CANCEL:
                            Logger.d("시스템에 의한 취소");
                            // An admin cancel after departure is reported with SYSTEM_STOP, the
                            // same origin used for ADMIN_STOP. Before departure it is reported
                            // with SYSTEM. The branch therefore depends on the view model's
                            // departed flag being current when the status arrives.
                            if (activity.getViewModel().isDeparted()) {
                                activity.sendEvent(new CancelRequested(CancelConfirmDialog.From.SYSTEM_STOP));
                                break;
                            } else {
                                activity.sendEvent(new CancelRequested(CancelConfirmDialog.From.SYSTEM));
                                break;
                            }
                        case ADMIN_STOP:
                            Logger.d("시스템에 의한 운행 중 취소");
                            activity.sendEvent(new CancelRequested(CancelConfirmDialog.From.SYSTEM_STOP));
                            break;
                    }
                    break;
                case ACCEPTED_N_MOVING:
                    activity.sendEvent(CallStatusEvent.ACCEPTED);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
