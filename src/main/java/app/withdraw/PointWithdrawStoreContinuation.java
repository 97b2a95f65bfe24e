/*
 * Resumes PointWithdrawViewModel.storePoint after it suspends, holding the result and progress
 * between steps.
 */
package app.withdraw;

import androidx.lifecycle.x0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PointWithdrawStoreContinuation extends ContinuationImpl {
    public Object result;
    public x0 store;
    public final PointWithdrawViewModel viewModel;
    public int label;

    public PointWithdrawStoreContinuation(PointWithdrawViewModel pointWithdrawViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = pointWithdrawViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells storePoint to resume with this continuation instead of
        // treating the call as a fresh entry.
        this.label |= Integer.MIN_VALUE;
        return PointWithdrawViewModel.storePoint(this.viewModel, this);
    }
}
