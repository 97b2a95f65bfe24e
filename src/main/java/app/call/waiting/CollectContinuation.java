/*
 * Keeps the resumption state for a suspending TransformingCollector.emit call. invokeSuspend
 * stores the resumed value in result, sets the sign bit of label, and re-enters emit with a null
 * value and this object so that emit can continue from the saved state.
 */
package app.call.waiting;

import coroutines.internal.SuspendContinuation;

public final class CollectContinuation extends SuspendContinuation {
    public Object result;
    public final TransformingCollector collector;
    public int label;

    public CollectContinuation(TransformingCollector transformingCollector, ni.c_2 continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
