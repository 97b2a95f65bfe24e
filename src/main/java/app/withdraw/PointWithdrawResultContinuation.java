/*
 * Resumes PointWithdrawViewModel.handleResult after it suspends.
 */
package app.withdraw;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PointWithdrawResultContinuation extends ContinuationImpl {
    public Object result;
    public final PointWithdrawViewModel viewModel;
    public int label;

    public PointWithdrawResultContinuation(PointWithdrawViewModel pointWithdrawViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = pointWithdrawViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resume, so handleResult continues from the state
        // stored here rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return PointWithdrawViewModel.handleResult(this.viewModel, this);
    }
}
