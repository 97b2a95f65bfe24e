/*
 * Holds the continuation state for HomeViewModel.initVsm, keeping the resumed value and a label;
 * on resume it re-enters initVsm with false and itself, so the call carries on from its stored
 * state.
 */
package app.base;

import coroutines.internal.SuspendContinuation;

public final class FlagContinuation extends SuspendContinuation {
    public boolean flag;
    public Object result;
    public final HomeViewModel viewModel;
    public int label;

    public FlagContinuation(HomeViewModel homeViewModel, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.initVsm(false, this);
    }
}
