/*
 * On each call, recomputes whether the authentication form can be submitted and hands the result
 * to liveData through k. All three kinds do the same work. The incoming Boolean is only cast, so a
 * non-Boolean argument throws ClassCastException.
 */
package app.dispatch;

import androidx.lifecycle.w0_2;

import ji.Unit;

public final class PointWithdrawStateUpdater implements wi.Function1 {
    public final int kind;
    public final w0_2 liveData;
    public final PointAccountAuthenticationViewModel viewModel;

    public PointWithdrawStateUpdater(w0_2 liveData, PointAccountAuthenticationViewModel viewModel, int kind) {
        this.kind = kind;
        this.liveData = liveData;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Boolean value = (Boolean) object;
        switch (kind) {
            case 0: {
                // canSubmit is read from the view model on every call rather than derived from the
                // incoming value.
                Boolean canSubmit = this.viewModel.canSubmit();
                this.liveData.k(canSubmit);
                break;
            }
            case 1: {
                Boolean canSubmit = this.viewModel.canSubmit();
                this.liveData.k(canSubmit);
                break;
            }
            default: {
                Boolean canSubmit = this.viewModel.canSubmit();
                this.liveData.k(canSubmit);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
