/*
 * Continuation frame that resumes a suspended emit of TransformingCollector. It stores the resumed
 * result, sets the sign bit on label, and re-enters emit with itself as the continuation.
 */
package app.call3;

import app.call.waiting.TransformingCollector;

public final class CancelStateContinuation extends pi.c_2 {
    public final TransformingCollector collector;
    public Object result;
    public int label;

    public CancelStateContinuation(TransformingCollector transformingCollector, ni.c_2 continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
