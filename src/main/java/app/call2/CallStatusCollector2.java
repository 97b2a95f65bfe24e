/*
 * Collects flow items for a CallStatusActivity and turns them into call status events. Kind 0
 * receives a restored DrivingPhase and logs it to Crashlytics. It then either sends the activity
 * home for OFF_CALL or sends the matching CallStatusEvent. Any other kind treats each item as a
 * completion signal and sends FINISHED.
 */
package app.call2;

import logging.Logger;
import com.cyrifen.drive.driver.ui.call.CallStatusActivity;

import app.logging.CrashlyticsLogger;
import app.model.DrivingPhase;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CallStatusCollector2 implements FlowCollector {

    public final int kind;
    public final CallStatusActivity activity;

    public CallStatusCollector2(CallStatusActivity callStatusActivity, int i) {
        this.kind = i;
        this.activity = callStatusActivity;
    }

    @Override // tl.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Stays null for OFF_CALL, which is why the send below is guarded.
        CallStatusEvent callStatusEvent = null;
        switch (this.kind) {
            case 0:
                DrivingPhase drivingPhase = (DrivingPhase) obj;
                StringBuilder message = new StringBuilder("복구한 최신 콜 상태: ");
                message.append(drivingPhase);
                CrashlyticsLogger.logMessage("CallStatus", message.toString());

                // The other four listed phases map one to one onto events of the same name. A
                // phase outside the five listed throws NoWhenBranchMatchedException, and a null
                // phase fails at this switch with NullPointerException.
                switch (drivingPhase) {
                    case OFF_CALL:
                        int none = CallStatusActivity.NONE;
                        activity.returnToHome();
                        break;
                    case MOVE_TO_START:
                        callStatusEvent = CallStatusEvent.MOVE_TO_START;
                        break;
                    case CLIENT_MEET:
                        callStatusEvent = CallStatusEvent.CLIENT_MEET;
                        break;
                    case ON_CALL:
                        callStatusEvent = CallStatusEvent.ON_CALL;
                        break;
                    case MOVE_TO_END:
                        callStatusEvent = CallStatusEvent.MOVE_TO_END;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                if (callStatusEvent != null) {
                    activity.sendEvent(callStatusEvent);
                }
                break;
            default:
                // The item is cast to Unit but otherwise ignored, so each arrival counts as one
                // completion.
                Unit unit = (Unit) obj;
                Logger.d("시스템(L사)에 의한 완료");
                activity.sendEvent(CallStatusEvent.FINISHED);
                break;
        }
        return Unit.INSTANCE;
    }
}
