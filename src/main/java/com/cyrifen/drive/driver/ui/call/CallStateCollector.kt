package com.cyrifen.drive.driver.ui.call

import kotlinx.coroutines.flow.FlowCollector
import state.CallState

/**
 * 메서드가 호출 상태 정보를 업데이트하기 위해 사용되는 클래스.
 *
 * @property model 호출 상태 정보를 업데이트 할 CallStatusViewModel 객체.
 */
class CallStateCollector(private val model: CallStatusViewModel) : FlowCollector<CallState> {

    /**
     * 현재 호출 상태에 따른 값 업데이트 메서드.
     *
     * @param value 업데이트될 호출 상태 정보 객체. (CallState 타입).
     */
    override suspend fun emit(value: CallState) {
        // lastState is replaced on every state, so the saved-state provider always writes the most
        // recent one.
        model.isStatusCompleted = value.status == 4
        model.lastState = value
    }
}
