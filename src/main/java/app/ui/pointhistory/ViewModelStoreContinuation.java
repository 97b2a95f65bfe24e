/*
 * Resumes refreshPoints on the stored view model: invokeSuspend saves the incoming result, sets
 * the sign bit of label and calls refreshPoints(0, this) again with itself as the continuation.
 * OR-ing in Integer.MIN_VALUE leaves the low bits of label intact.
 */
package app.ui.pointhistory;

import androidx.lifecycle.x0;

import org.jetbrains.annotations.NotNull;

import coroutines.internal.c_2;

/**
 * Continuation of the suspend call DriverStatusViewModel.refreshPoints
 */
public final class ViewModelStoreContinuation extends c_2 {
    public Object result;
    public int label;
    public x0 store;

    public final DriverStatusViewModel viewModel;

    public ViewModelStoreContinuation(DriverStatusViewModel viewModel, c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshPoints(0,this);
    }
}
