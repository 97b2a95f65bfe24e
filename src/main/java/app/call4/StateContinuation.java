/*
 * Continuation for BelriTiaViewModel.fetchRouteInfo that keeps a saved Information object and flag
 * across a suspension, together with the result and state label.
 */
package app.call4;

import app.model.BelriTia;
import coroutines.internal.SuspendContinuation;

public final class StateContinuation extends SuspendContinuation {
    public BelriTia.Information savedInformation;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final BelriTiaViewModel owner;

    public StateContinuation(BelriTiaViewModel viewModel, SuspendContinuation sc) {
        super(sc);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Store the resumed value and re-enter the suspending function.
        this.result = result;
        // Keeps the lower label bits as the state and sets the top bit before fetchRouteInfo
        // receives this same continuation, along with zero, null and false arguments.
        this.label |= Integer.MIN_VALUE;
        return BelriTiaViewModel.fetchRouteInfo(owner, 0.0, 0.0, null, false, this);
    }
}
