/*
 * Resumption state for TransformingCollector.emit: on resume, invokeSuspend saves the incoming
 * value into result and sets the high bit of label. It then calls emit again, passing a null value
 * and this continuation, so the saved state can be picked up.
 */
package app.call.waiting;

import coroutines.internal.SuspendContinuation;

public final class EmitContinuation extends SuspendContinuation {
    public Object result;
    public final TransformingCollector collector;
    public int label;

    public EmitContinuation(TransformingCollector transformingCollector, ni.c_2 continuation) {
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
