/*
 * Keeps a my-info screen's MVI state across process death: the last state is read back from a
 * saved Bundle at construction, each state the base class emits is tracked, and the latest one is
 * written out whenever the handle saves. Incoming intents are mapped to state holders or effects
 * for the base class to apply.
 */
package app.driver.screen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import mvi.BaseViewModel
import mvi.RegisterAction
import mvi.RegisterState
import mvi.StateHolderOwner

class AccountStateViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val screenState: MyInfoState = run {

        // This Bundle is the one the provider registered below produced under the same key before
        // recreation; on a fresh start it is absent and the chain falls back.
        val stateBundle = savedStateHandle.get<Bundle>(STATE_KEY)

        stateBundle
            ?.takeIf { it.containsKey(LAST_STATE_KEY) }
            ?.getParcelable<MyInfoState>(LAST_STATE_KEY)
        // Restore the last screen state if available, otherwise use an initial state
            ?: MyInfoState(PageType.MAIN, 1)
    }

    // State written into the saved bundle
    private var transientState: MyInfoState? = null

    init {
        viewModelScope.launch {
            // Keeps the latest state for the saved-state provider below.
            @Suppress("UNCHECKED_CAST")
            (lazyState.value as SharedFlow<RegisterState>).collect { transientState = it as MyInfoState }
        }

        // Register a state restore provider to serialize the current state into a Bundle
        savedStateHandle.setSavedStateProvider(STATE_KEY) {
            // Before any state has been collected this saves an empty Bundle, so the restore above
            // skips it and starts from PageType.MAIN with 1.
            transientState?.let { stateToPersist ->
                Bundle().apply {
                    putParcelable(LAST_STATE_KEY, stateToPersist)
                }
            } ?: Bundle()
        }
    }

    override fun createInitialState(): MyInfoState = screenState

    /**
     * Any intent other than these seven throws IllegalArgumentException rather than being ignored.
     */
    override fun mapIntent(intent: RegisterAction): StateHolderOwner = when (intent) {
        is IdleIntent -> MyInfoStateHolder(MyInfoState(PageType.CLOSE, 0), 0)
        is MessageIntent -> MyInfoEffects(intent.message, 1)
        is EmergencyMdnIntent -> MyInfoEffects(intent.emergencyMdn, 0)
        is AccountIntent -> MyInfoEffects(intent.account)
        is BankAccountIntent -> MyInfoEffects(intent.driverAccount, intent.bankCode)
        is CloseIntent -> MyInfoStateHolder(MyInfoState(PageType.MEMBERSHIP_WITHDRAWAL_COMPLETE, 0), 0)
        is RefreshIntent -> MyInfoStateHolder(MyInfoState(PageType.POINT_CHARGING_ACCOUNT, 0), 0)
        else -> throw IllegalArgumentException("not a my-info intent: $intent")
    }

    private companion object {
        const val STATE_KEY = "state"
        const val LAST_STATE_KEY = "lastState"
    }
}
