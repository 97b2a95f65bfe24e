package app.calls;

import app.model.WithdrawalLimitDetail;
import app.ui3.CallViewModel;

public final class WithdrawalLimitViewModel extends CallViewModel {
    public final tl.r0_2 withdrawalLimit;
    public final androidx.lifecycle.x0 mutableLimit = new androidx.lifecycle.x0();
    /**
     * limit is the same instance as mutableLimit.
     */
    public final androidx.lifecycle.x0 limit = mutableLimit;

    public WithdrawalLimitViewModel(androidx.lifecycle.n1_2 savedStateHandle) {
        super();
        // Reads WITHDRAWAL_LIMIT_DETAIL from the saved state, with an all-zero detail passed as
        // the initial value.
        this.withdrawalLimit = savedStateHandle.c("WITHDRAWAL_LIMIT_DETAIL", new WithdrawalLimitDetail(0, 0, 0));
    }
}
