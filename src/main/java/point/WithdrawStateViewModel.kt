/*
 * Restores the point screen's state from saved state and maps point intents to state holders. A
 * collector started in init records each emitted state in lastState, and the saved-state provider
 * writes that value back under the same "state" key, so a recreated model starts where the last
 * one stopped.
 */
package point

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import mvi.BaseViewModel
import mvi.RegisterAction
import mvi.RegisterState
import mvi.StateHolderOwner
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class WithdrawStateViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    private var lastState: PointState? = null
    /**
     * A missing bundle, or one without lastState, falls back to the point history screen.
     */
    private val initialState: PointState = savedStateHandle.get<Bundle>("state")
        ?.takeIf { it.containsKey("lastState") }
        ?.getParcelable("lastState")
        ?: PointState(PointScreen.POINT_HISTORY, 1)

    init {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (lazyState.value as SharedFlow<RegisterState>).collect { lastState = it as PointState }
        }
        // If nothing has been emitted yet, lastState is null, so the saved entry holds null and
        // the next restore takes the fallback.
        savedStateHandle.setSavedStateProvider("state") {
            return@setSavedStateProvider bundleOf(
                "lastState" to lastState
            )
        }
    }


    override fun createInitialState(): PointState = initialState

    /**
     * Close, withdraw and waiting replace the whole state with a fresh PointState. The update flag
     * and the requested amount go through their holders' effects on the current state.
     */
    override fun mapIntent(intent: RegisterAction): StateHolderOwner = when(intent) {
        is PointStateEmpty -> {
            PointWithdrawState(PointState(PointScreen.CLOSE, 0), 2)
        }
        is PointUpdatedFlag -> {
            PointUpdateState(intent.isUpdated)
        }
        is PointStateNone -> {
            PointWithdrawState(PointState(PointScreen.POINT_WITHDRAW, 0), 2)
        }
        is PointStateIdle -> {
            PointWithdrawState(PointState(PointScreen.POINT_WAITING, 0), 2)
        }
        is PointAmountRequest -> {
            PointAmountState(intent.requestAmount)
        }
        else -> throw IllegalArgumentException("not a point intent: $intent")
    }
}
