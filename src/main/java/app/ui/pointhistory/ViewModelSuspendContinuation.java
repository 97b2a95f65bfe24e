/*
 * Resumes the static DriverStatusViewModel.fetchPointSummary: invokeSuspend stores the result,
 * sets the sign bit of label while keeping its low bits, and calls the method again with the
 * stored view model and this continuation.
 */
package app.ui.pointhistory;

import org.jetbrains.annotations.NotNull;

import coroutines.internal.c_2;

public final class ViewModelSuspendContinuation extends c_2 {
    public Object result;

    public int label;

    public final DriverStatusViewModel viewModel;

    public ViewModelSuspendContinuation(DriverStatusViewModel viewModel, c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DriverStatusViewModel.fetchPointSummary(viewModel,this);
    }

}
