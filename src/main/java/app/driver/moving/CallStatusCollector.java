/*
 * Watches call status values and, when the status is COMPLETE, sends CallStatusEvent.WAIT to the
 * fragment's shared view model. Other statuses pass without effect.
 */
package app.driver.moving;

import com.cyrifen.drive.driver.ui.call.moving.MovingFragment;

import app.call2.CallStatusEvent;
import app.model.CallModels;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class CallStatusCollector implements FlowCollector {
    public final MovingFragment fragment;

    public CallStatusCollector(MovingFragment movingFragment) {
        this.fragment = movingFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast fails with ClassCastException for anything that is not a CallModels.CallStatus.
        // Unit is returned immediately.
        if (((CallModels.CallStatus) obj) == CallModels.CallStatus.COMPLETE) {
            int flag = MovingFragment.DEFAULT_FLAG;
            this.fragment.getSharedViewModel().sendEvent(CallStatusEvent.WAIT);
        }
        return Unit.INSTANCE;
    }
}
