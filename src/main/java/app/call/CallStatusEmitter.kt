/*
 * Publishes an accepted call into the host's accepted-call state, first recording a log line and a
 * crash key when the stored call with the same id is already terminal but the incoming one is not.
 */
package app.call

import app.dto.AcceptedCallDto
import app.logging.CrashlyticsLogger
import logging.Logger

/**
 * 수락된 콜 상태를 갱신하고, 콜 상태 역전이 감지되면 로그와 커스텀 키를 남김
 */
internal class CallStatusEmitter(
    private val host: DriverSocketChannel,
    private val call: AcceptedCallDto,
) {
    suspend fun run()
    {
        val currentState = host.acceptedCallState
        currentState.value?.run {
            // Example: stored call 7 is terminal and incoming call 7 is not, so both records are
            // written, yet the emit below still replaces the stored state.
            if (id == call.callId && phase.isTerminal() && !call.callPhase.isTerminal()) {
                Logger.info("CALL_STATUS", "[콜 상태 역전] from ${currentState.value} \nto $call")

                for (entry in mapOf(
                    "CALL_MESSAGE_REVERSAL" to
                            "callId(${call.callId}) " +
                            "from ${currentState.value?.status} " +
                            "\nto ${call.callStatus}",
                ).entries) {
                    CrashlyticsLogger.getCrashlytics().setCustomKey(entry.key, entry.value.toString())
                }
            }
        }
        currentState.emit(host.callMapper.toRide(call))
    }
}
