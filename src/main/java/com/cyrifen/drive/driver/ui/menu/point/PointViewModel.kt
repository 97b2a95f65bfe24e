package com.cyrifen.drive.driver.ui.menu.point

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyrifen.base.architecture.mvi.MviViewModel
import kotlinx.coroutines.launch
import pointstate.PointState

/**
 * 포인트 메인 화면의 MVI ViewModel 이다.
 */
class PointViewModel(
    savedStateHandle: SavedStateHandle
) : MviViewModel<
    PointIntent,
    PointAction,
    PointState
>() {

    // The value is restored from the "state" Bundle under StateKey. If there is no Bundle or no
    // key, as on a first launch, the default PointState() is used.
    private val initialState: PointState = run {
        // 저장된 "state" Bundle 에 마지막 State 가 있으면 그것으로 시작하고, 없으면 기본 State 를 쓴다.
        val savedState = savedStateHandle.get<Bundle>("state")
        val lastState = savedState
            ?.takeIf { it.containsKey(StateKey) }
            ?.getParcelable<PointState>(StateKey)
        lastState ?: PointState()
    }
    // This stays null until the state flow first emits. If saving happens before then, the
    // provider writes an empty Bundle and the next restore falls back to the default.
    private var currentState: PointState? = null

    init {
        // 최신 State 를 보관해 두었다가 저장 provider 가 호출될 때 Bundle 로 기록한다.
        viewModelScope.launch {
            // Collection is tied to viewModelScope and stops when the ViewModel is cleared.
            getStateFlow().collect { currentState = it }
        }

        // This must use the same "state" key that initialState reads, or saved data is never found
        // on restore.
        savedStateHandle.setSavedStateProvider("state") {
            currentState
                ?.let { bundleOf(StateKey to it) }
                ?: Bundle()
        }
    }

    override fun initialState(): PointState = initialState

    override fun mapIntent(intent: PointIntent): PointAction =
        when (intent) {
            is PointIntent.Back -> PointAction.Back()
            is PointIntent.Exit -> PointAction.Exit()
            is PointIntent.Refresh -> PointAction.Refresh()
            is PointIntent.SelectTab -> PointAction.SelectTab(intent.value)
            is PointIntent.Charge -> PointAction.Charge(intent.type)
        }

    companion object {
        private const val StateKey = "lastState"
    }
}
