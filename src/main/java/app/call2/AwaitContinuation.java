/*
 * Continuation frame for the a4_2.H call. When resumed it stores the incoming result, sets the
 * sign bit of label, and calls a4_2.H again with itself as the continuation.
 */
package app.call2;

import com.google.android.gms.internal.measurement.a4_2;

import coroutine.context.Continuation;

import coroutines.internal.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public AwaitContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // coroutines.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return a4_2.H(null, 0L, null, this);
    }
}
