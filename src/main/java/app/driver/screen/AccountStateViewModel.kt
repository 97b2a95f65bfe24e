package app.driver.screen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mvi.BaseViewModel
import store.SideEffect

class AccountStateViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<MyInfoState, MyInfoIntent, MyInfoEffects>() {

    /**
     * Resolved once at construction. A missing bundle or a bundle without LAST_STATE_KEY yields
     * the default state.
     */
    private val screenState: MyInfoState = run {

        val stateBundle = savedStateHandle.get<Bundle>(STATE_KEY)

        stateBundle
            ?.takeIf { it.containsKey(LAST_STATE_KEY) }
            ?.getParcelable<MyInfoState>(LAST_STATE_KEY)
        // Restore the last screen state if available, otherwise use an initial state
            ?: MyInfoState()
    }

    // State written into the saved bundle
    private var transientState: MyInfoState? = null

    init {
        viewModelScope.launch {
            loadPendingState()
        }

        // Register a state restore provider to serialize the current state into a Bundle
        savedStateHandle.setSavedStateProvider(STATE_KEY) {
            // Only transientState is saved, never screenState. While it is null an empty Bundle is
            // stored, so the next restore falls back to MyInfoState().
            transientState?.let { stateToPersist ->
                Bundle().apply {
                    putParcelable(LAST_STATE_KEY, stateToPersist)
                }
            } ?: Bundle()
        }
    }

    /**
     * Returns the restored state, so a recreated screen resumes from it.
     */
    override fun createInitialState(): MyInfoState = screenState

    override fun mapIntent(intent: MyInfoIntent): SideEffect<MyInfoState> = when (intent) {
        is IdleIntent -> MyInfoStateChange(MyInfoState(PageType.CLOSE))
        is MessageIntent -> MyInfoEffects.Message(intent.message)
        is EmergencyMdnIntent -> MyInfoEffects.EmergencyCall.Mdn(intent.emergencyMdn)
        is AccountIntent -> MyInfoEffects.OpenAlert.Account(intent.account)
        is BankAccountIntent -> MyInfoEffects.OpenAlert.BankAccount(intent.driverAccount, intent.bankCode)
        is CloseIntent -> MyInfoStateChange(MyInfoState(PageType.MEMBERSHIP_WITHDRAWAL_COMPLETE))
        is RefreshIntent -> MyInfoStateChange(MyInfoState(PageType.POINT_CHARGING_ACCOUNT))
    }

    private companion object {
        /**
         * Renaming either key makes previously saved state unreadable, and the screen then falls
         * back to the default.
         */
        const val STATE_KEY = "state"
        const val LAST_STATE_KEY = "lastState"
    }
}
