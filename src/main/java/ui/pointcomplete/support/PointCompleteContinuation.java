/*
 * Suspension state for WithdrawViewModel's account loading: each resume stores the result and
 * re-enters access$loadAccount with this same object.
 */
package ui.pointcomplete.support;

import androidx.lifecycle.x0;

import coroutines.internal.SuspendContinuation;

public final class PointCompleteContinuation
extends SuspendContinuation {
    public Object result;
    public int label;
    public x0 savedStateHandle;
    public final WithdrawViewModel owner;

    public PointCompleteContinuation(WithdrawViewModel withdrawViewModel, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = withdrawViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // ORs in the sign bit and keeps the low bits, so for example label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return WithdrawViewModel.access$loadAccount(this.owner, this);
    }
}
