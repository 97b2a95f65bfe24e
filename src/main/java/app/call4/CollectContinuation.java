/*
 * Continuation object for a suspended LocationRepository.emit call: it keeps the resumed result
 * and the state label, and resuming passes itself back into emit.
 */
package app.call4;

import app.compose.text.LocationRepository;
import coroutine.context.Continuation;
import coroutines.internal.SuspendContinuation;

public final class CollectContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final LocationRepository collector;

    public CollectContinuation(LocationRepository collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Store the resumed value and re-enter the suspending function.
        this.result = result;
        // Sets the top bit while keeping the lower bits, so label 1 becomes 0x80000001 and the
        // state index stored in it survives.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
