/*
 * Continuation frame for TransformingCollector.emit, with the collector fixed at construction. On
 * resume it keeps the result, sets the sign bit of label, and calls emit again with a null value
 * and itself as the continuation.
 */
package app.call2;

import app.call.waiting.TransformingCollector;

import coroutine.context.Continuation;

import coroutines.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final TransformingCollector collector;

    public EmitContinuation(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override // coroutines.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
