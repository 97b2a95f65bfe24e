package com.cyrifen.drive.driver.ui.call

import com.cyrifen.drive.driver.data.domain.CallDetails
import com.cyrifen.drive.driver.data.domain.CallInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 호출 정보를 매핑하는 클래스.
 *
 * @property collector 매핑된 호출 정보를 처리하는 데 사용되는 FlowCollector 객체.
 */
class MappingCollector(private val collector: FlowCollector<CallDetails.Detail?>) :
    FlowCollector<CallInfo?> {

    /**
     * 호출 정보를 수집하여 매핑된 호출 정보를 전달하는 함수.
     *
     * @param value 호출 정보 객체. (CallInfo 타입).
     */
    override suspend fun emit(value: CallInfo?) {
        // A null CallInfo is passed on as null rather than dropped, so downstream still sees that
        // the call was cleared.
        collector.emit(value?.detail())
    }
}
