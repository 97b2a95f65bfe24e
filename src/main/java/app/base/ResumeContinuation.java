/*
 * Holds the continuation state for HomeViewModel.fetchDriverAppInfo. Each resume stores the
 * incoming value in result and calls fetchDriverAppInfo again with a null second argument and this
 * object, which carries result and label across the suspension.
 */
package app.base;

import coroutines.internal.SuspendContinuation;

public final class ResumeContinuation extends SuspendContinuation {
    public Object result;
    public final HomeViewModel viewModel;
    public int label;

    public ResumeContinuation(HomeViewModel homeViewModel, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.fetchDriverAppInfo(this.viewModel, null, this);
    }
}
