/*
 * Loads the driver's call list once at creation and publishes it as LiveData. It also turns the
 * repository's call-info flow into a flow of only the active call. ActiveCallFlow hands each
 * collector to ActiveCallMapper, which rewrites every emitted CallInfo before passing it on.
 */
package com.cyrifen.drive.driver.ui.call.cancel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.CallInfo
import com.cyrifen.drive.driver.data.domain.CallStatus.ActiveCall
import com.cyrifen.drive.driver.data.domain.DriverCall
import com.cyrifen.drive.driver.data.repository.DriverCallRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import livedata.SingleLiveEvent

class CancelViewModel(
    private val driverCallRepository: DriverCallRepository
) : BaseViewModel() {

    private val mutableCalls = MutableLiveData<List<DriverCall>>()
    val calls: LiveData<List<DriverCall>> get() = mutableCalls

    private val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> get() = mutableMessage
    val cancelEvent = SingleLiveEvent<Unit>()

    var selectedCall: DriverCall? = null
    private val mutableSelectedCall = MutableLiveData<DriverCall>()
    val selectedCallLiveData: LiveData<DriverCall> get() = mutableSelectedCall

    /**
     * Nothing is read from the repository flow here; the source is collected only when a consumer
     * collects activeCallFlow.
     */
    val activeCallFlow = ActiveCallFlow(driverCallRepository.getCallInfoFlow())

    init {
        launch {
            val calls = driverCallRepository.getDriverCalls()
            mutableCalls.value = calls
        }
    }

    // Forwards the active call of each emitted call info downstream.
    private class ActiveCallMapper(
        private val downstream: FlowCollector<ActiveCall?>
    ) : FlowCollector<CallInfo?> {
        /**
         * A null CallInfo becomes a null active call instead of being dropped.
         */
        override suspend fun emit(value: CallInfo?) = downstream.emit(value?.activeCall)
    }

    class ActiveCallFlow(
        private val source: Flow<CallInfo?>
    ) : Flow<ActiveCall?> {
        /**
         * Each collect wraps that collector in a fresh mapper and collects source again, so two
         * collectors mean two independent collections.
         */
        override suspend fun collect(collector: FlowCollector<ActiveCall?>) =
            source.collect(CancelViewModel.ActiveCallMapper(collector))
    }
}
