/*
 * Continuation that stores the value it is resumed with, flags label, and re-enters collect on its
 * CallStatusCollector2 with itself as the continuation.
 */
package app.driver.moving;

import app.model.AcceptedBelriTia;

import coroutine.context.Continuation;

import coroutines.internal.ContinuationImpl;

public final class ViewModelSuspendContinuation extends ContinuationImpl {
    public AcceptedBelriTia model;
    public Object result;
    public AcceptedBelriTia snapshot;
    public final CallStatusCollector2 collector;
    public PlatformDataContinuation source;
    public int index;
    public int label;

    public ViewModelSuspendContinuation(CallStatusCollector2 callStatusCollector2, Continuation continuation) {
        super(continuation);
        this.collector = callStatusCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits intact, so
        // label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
