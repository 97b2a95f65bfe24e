/*
 * Stores the suspended state of CallStateCollector.handleCall: the saved locals L$0, L$1 and I$0,
 * the resumed result, and the label.
 */
package app.booking.call;

import app.model.AcceptedBelriTia;

public final class BookingSuspendContinuation extends pi.c_2 {

    public AcceptedBelriTia L$0;
    public CallInfoViewModel L$1;
    public int I$0;
    public Object result;
    public int label;
    public final CallStateCollector owner;

    public BookingSuspendContinuation(CallStateCollector callStateCollector, ni.c_2 continuation) {
        super(continuation);
        this.owner = callStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering handleCall with a null value and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleCall(null, this);
    }
}
