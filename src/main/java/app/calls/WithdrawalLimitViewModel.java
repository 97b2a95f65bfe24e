/*
 * CallViewModel that exposes the WITHDRAWAL_LIMIT_DETAIL entry of its SavedStateHandle as a
 * StateFlow. When that key is absent, the flow starts from a WithdrawalLimitDetail built with (0,
 * 0, 0). It also holds a MutableLiveData limit that aliases mutableLimit.
 */
package app.calls;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.model.WithdrawalLimitDetail;
import app.ui3.CallViewModel;

import kotlinx.coroutines.flow.StateFlow;

public final class WithdrawalLimitViewModel extends CallViewModel {
    public final StateFlow withdrawalLimit;
    public final MutableLiveData mutableLimit = new MutableLiveData();
    public final MutableLiveData limit = mutableLimit;

    public WithdrawalLimitViewModel(SavedStateHandle savedStateHandle) {
        super();
        this.withdrawalLimit = savedStateHandle.getStateFlow("WITHDRAWAL_LIMIT_DETAIL", new WithdrawalLimitDetail(0, 0, 0));
    }
}
