/*
 * Refreshes the accepted-call state from the server and either marks the stored call canceled or
 * replaces it with the mapped server call; any thrown failure is only logged.
 */
package app.call

import com.cyrifen.drive.driver.data.remote.api.getActiveCall
import app.dto.AcceptedCallDto
import app.model.CallModels
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import app.model.AcceptedBelriTia
import logging.Logger

internal class CallStatusSyncer(private val host: DriverSocketChannel) {
    suspend fun run()
    {
        runCatching {
            // 서버로 부터 최신 콜 상태 가져옴
            val currentCall = host.acceptedCallState.value
            val callId = currentCall?.id
            // If nothing is stored or getCall returns null, the elvis falls back to the driver's
            // active call, using the driver id from preferences.
            val call: AcceptedCallDto? = callId?.let {
                host.driverApi.getCall(callId = it)
            } ?: host.driverApi.getActiveCall(
                driverId = AppPreferences.getInstance().driverId,
            )
            // 최신 콜 있음?
            if (call == null) return
            // 최신 콜 상태 취소 상태?
            if (CallModels.CallPhase.CANCELED == call.callStatus.phase)
                // 콜 상태 있음?
                if (host.acceptedCallState.value != null) {
                    // 콜에 대한 배정 취소 (상태 동기화)
                    val cancelled = AcceptedBelriTia.copy(
                        host.acceptedCallState.value!!, call.callPhase,
                        call.callStatus,
                    )
                    // This return leaves run early, so the canceled copy is not overwritten below;
                    // a canceled call with nothing stored falls through and is mapped instead.
                    host.acceptedCallState.emit(cancelled)
                    return
                }
            val mapped = host.callMapper.toRide(call)
            host.acceptedCallState.emit(mapped)
        }.onFailure { throwable ->
            Logger.e("[FAIL] syncCallStatus : $throwable")
        }
    }
}
