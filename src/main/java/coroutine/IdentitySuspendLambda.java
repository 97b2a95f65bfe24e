/*
 * Restricted continuation that gets no context and whose invokeSuspend calls d5_2.S on the result
 * and returns it unchanged.
 */
package coroutine;

import com.google.android.gms.internal.measurement.d5_2;

import coroutine.context.Continuation;

import coroutines.internal.RestrictedContinuation;

public final class IdentitySuspendLambda extends RestrictedContinuation {
    public IdentitySuspendLambda(Continuation continuation) {
        super(continuation);
    }

    @Override // coroutines.internal.RestrictedContinuation
    public final Object invokeSuspend(Object obj) {
        d5_2.S(obj);
        return obj;
    }
}
