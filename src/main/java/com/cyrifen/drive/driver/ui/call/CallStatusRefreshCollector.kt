package com.cyrifen.drive.driver.ui.call

import kotlinx.coroutines.flow.FlowCollector

/**
 * 호출 상태 새로고침 신호를 받는 Collector 클래스.
 *
 * @property model 호출 상태 뷰모델을 참조하기 위해 사용되는 CallStatusViewModel 객체.
 */
class CallStatusRefreshCollector(private val model: CallStatusViewModel) :
    FlowCollector<Unit> {

    /**
     * refreshSignalFlow에서 수신한 값을 refreshTrigger에 전달하는 메서드.
     *
     * @param value refreshSignalFlow에서 수신한 값. (Unit 타입)
     */
    override suspend fun emit(value: Unit) {
        // The signal carries no data, so every emission is forwarded as Unit.
        model.refreshTrigger.k(Unit)
    }
}
