package com.cyrifen.drive.driver.ui.call

import com.cyrifen.drive.driver.data.domain.CallDetails
import com.cyrifen.drive.driver.data.domain.CallInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 호출 정보를 매핑하는 클래스.
 *
 * @property upstream CallInfo 객체를 주입받아 호출 정보를 매핑하기 위해 사용됨.
 */
class MappedCallFlow(private val upstream: Flow<CallInfo?>) : Flow<CallDetails.Detail?> {

    /**
     * 호출 정보를 수집하여 MappingCollector 에 전달하는 함수.
     *
     * @param collector 호출 정보를 처리하는 데 사용되는 FlowCollector 객체.
     */
    override suspend fun collect(collector: FlowCollector<CallDetails.Detail?>) {
        // Each collect starts a fresh collection of upstream. Nothing is cached or shared between
        // collectors.
        upstream.collect(MappingCollector(collector))
    }
}
