package point

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import mvi.BaseViewModel
import kotlinx.coroutines.launch

class WithdrawStateViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<PointStateAction, PointState>() {
    /**
     * Mirrors the latest emitted state so the saved-state provider can write it. It stays null
     * until the first emission is collected.
     */
    private var lastState: PointState? = null
    /**
     * Reads the bundle written by the provider below. A missing bundle, a missing key or a stored
     * null all fall back to a default PointState.
     */
    override val initialState: PointState = savedStateHandle.get<Bundle>("state")
        ?.takeIf { it.containsKey("lastState") }
        ?.getParcelable("lastState")
        ?: PointState()

    init {
        viewModelScope.launch {
            state.collect { lastState = it }
        }
        // The provider runs only at save time and reads lastState then, so the most recent
        // collected state is what gets restored.
        savedStateHandle.setSavedStateProvider("state") {
            return@setSavedStateProvider bundleOf(
                "lastState" to lastState
            )
        }
    }


    /**
     * Close, withdraw and waiting replace the whole state with a fresh PointState. Event and data
     * pass their value through.
     */
    override fun mapIntent(intent: PointStateAction) = when(intent) {
        is CloseAction -> {
            StateResult(PointState(PointAction.CLOSE))
        }
        is EventAction -> {
            EventResult(intent.value)
        }
        is WithdrawAction -> {
            StateResult(PointState(PointAction.POINT_WITHDRAW))
        }
        is WaitingAction -> {
            StateResult(PointState(PointAction.POINT_WAITING))
        }
        is DataAction -> {
            DataResult(intent.value)
        }
    }
}
