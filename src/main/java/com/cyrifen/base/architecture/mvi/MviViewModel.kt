/*
 * Turns intents into a stream of states. Each intent emitted on channel is mapped to an action by
 * mapIntent. The reducer then folds it with the previous state, starting from initialState, and
 * the result is shared in viewModelScope.
 */
package com.cyrifen.base.architecture.mvi

import androidx.lifecycle.viewModelScope
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import mvi.Action
import mvi.Intent
import mvi.State

abstract class MviViewModel<INTENT : Intent, ACTION : Action<STATE>, STATE : State> : BaseViewModel() {

    abstract fun initialState(): STATE

    abstract fun mapIntent(intent: INTENT): ACTION

    // 2. 인텐트를 손쉽게 vm에 전달하기 위한 채널
    val channel = MutableSharedFlow<INTENT>()

    // 3. ACTION을 받아 STATE를 생성하는 리듀서 구현
    private val reducer: suspend (prevState: STATE, action: ACTION) -> STATE = { prevState, action ->
        action.sideEffect()?.let {
            loadingState.value = true                // 4. 사이드이펙트 시(로딩시작)
            // If the side effect fails, its throwable is posted to errorEvents and the previous
            // state is kept; loading is reset either way. Without a side effect, fallbackState is
            // used, and if that is null the state resets to initialState.
            runCatching { it.invoke(prevState) }     // 5. 사이드이펙트 시(예외처리)
                .onFailure { errorEvents.value = it }
                .also { loadingState.value = false } // 6. 사이드이펙트 시(로딩끝)
                .getOrElse { prevState }             // 예외 시 이전 STATE 유지
        } ?: action.fallbackState() ?: initialState()
    }

    /**
     * Built only on first read of stateFlow. channel keeps no replay, so intents sent before then
     * reach no collector. shareIn also replays nothing, so late collectors miss earlier states.
     */
    val stateFlowLazy = lazy {
        val initialState = initialState()
        channel
            .map { mapIntent(it) }                   // INTENT -> (ACTION)
            .scan(initialState, reducer)             // 리듀싱 (새로운 STATE).
            .shareIn(
                viewModelScope,
                SharingStarted.Eagerly
            )
    }

    val stateFlow get() = stateFlowLazy.value

    fun send(intent: INTENT) {
        viewModelScope.launch {
            channel.emit(intent)
        }
    }


}
