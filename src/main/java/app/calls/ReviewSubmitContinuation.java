/*
 * Continuation frame for DriverSession.emitRatingFlags; it holds the resumed result, the state
 * label and reviewResult across a suspension.
 */
package app.calls;

import app.model.ViewHeightLevel;
import coroutines.internal.SuspendContinuation;

public final class ReviewSubmitContinuation extends SuspendContinuation {
    public ViewHeightLevel reviewResult;
    public Object result;
    public int label;
    public final DriverSession owner;

    public ReviewSubmitContinuation(DriverSession driverSession, SuspendContinuation continuation) {
        super(continuation);
        this.owner = driverSession;
    }

    @Override // coroutines.internal.SuspendContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this entry as a resume. emitRatingFlags is then
        // re-entered with null and this frame.
        this.label |= Integer.MIN_VALUE;
        return DriverSession.emitRatingFlags(this.owner, null, this);
    }
}
