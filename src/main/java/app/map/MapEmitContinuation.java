/*
 * Resumes a suspended emit call on a TransformingCollector.
 */
package app.map;

import app.call.waiting.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapEmitContinuation extends ContinuationImpl {
    public Object result;
    public final TransformingCollector flow;
    public int label;

    public MapEmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.flow = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells emit that it is being resumed with this continuation
        // rather than called fresh, so it picks up its saved state here.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
