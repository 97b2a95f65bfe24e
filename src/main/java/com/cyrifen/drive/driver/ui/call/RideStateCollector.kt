package com.cyrifen.drive.driver.ui.call

import com.cyrifen.drive.driver.data.domain.CallDetails
import kotlinx.coroutines.flow.FlowCollector

/**
 * 현재 호출의 진행 상태를 업데이트하기 위해 사용되는 클래스.
 *
 * @property model 현재 호출의 진행 상태를 업데이트 할 CallStatusViewModel 객체.
 */
class RideStateCollector(private val model: CallStatusViewModel) :
    FlowCollector<CallDetails.Detail?> {

    /**
     * 현재 호출의 진행 상태에 따른 값 업데이트 메서드.
     *
     * @param value 업데이트될 호출의 정보를 포함하는 Detail 객체.
     */
    override suspend fun emit(value: CallDetails.Detail?) {
        // A null progress or a null detail gives false.
        model.isRideActive = value?.progress()?.isOngoing == true
    }
}
