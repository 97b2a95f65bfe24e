/*
 * Continuation whose invokeSuspend passes the incoming result to d5_2.S and then returns that same
 * object, so resuming it yields the value it was resumed with.
 */
package coroutine;

import com.google.android.gms.internal.measurement.d5_2;

import coroutine.context.Continuation;

import coroutine.context.CoroutineContext;

import coroutines.internal.SuspendContinuation;

public final class IdentityContinuation extends SuspendContinuation {
    public IdentityContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override // coroutines.internal.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        d5_2.S(obj);
        return obj;
    }
}
