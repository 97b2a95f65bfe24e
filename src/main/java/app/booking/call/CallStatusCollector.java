/*
 * Collects call status values and sends CallStatusEvent.WAIT to the fragment's call view model
 * when the status is COMPLETE; every other status is ignored.
 */
package app.booking.call;

import com.cyrifen.drive.driver.ui.call.booking.BookingFragment;

import app.call2.CallStatusEvent;
import app.model.CallModels;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CallStatusCollector implements FlowCollector {

    public final BookingFragment fragment;

    public CallStatusCollector(BookingFragment bookingFragment) {
        this.fragment = bookingFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CallModels.CallStatus callStatus = (CallModels.CallStatus) obj;
        BookingFragment fragment = this.fragment;
        // A null status maps to -1 and any status other than COMPLETE reads 0 from the lookup
        // table, so only COMPLETE yields 1.
        if ((callStatus == null ? -1 : CallStatusMappings.$SwitchMap$app$model$CallState$CallStatus[callStatus.ordinal()]) == 1) {
            fragment.getCallModifiedViewModel().sendEvent(CallStatusEvent.WAIT);
        }
        return Unit.INSTANCE;
    }
}
