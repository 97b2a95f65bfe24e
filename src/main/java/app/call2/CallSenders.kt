/*
 * Each class is a suspend function from the current CallState to the next one. It calls its
 * repository, and only if that call returns without throwing does it build a new CallState for a
 * fixed screen. The incoming state is never read.
 */
package app.call2

import app.logging.CrashlyticsLogger
import app.model.CancelRequestData
import app.ui.ToastUtils
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.repository.CallRepository2
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository

/*
 * The effects of the call host's other intents (CallRequestFlow kinds 0 to 2), beside
 * DriveStatusSender: each sends its request and gives the next screen state; a failing request
 * leaves the screen as it was (the reducer posts the failure).
 */

/** The driver's cancel with the chosen reason: the call list follows. */
internal class CancelCallSender(
    private val callRepository: CallRepository2,
    private val callId: Long,
    private val data: CancelRequestData,
) : suspend (CallState) -> CallState {
    override suspend fun invoke(state: CallState): CallState {
        // The toast, the WAITING state and the log follow only a successful cancel, after which
        // the channel holds the cancelled call no more (the call list would take it as accepted).
        callRepository.cancelCall(callId, data)
        // Comes after cancelCall, so a failed cancel keeps the accepted call stored in the
        // repository.
        callRepository.clearAcceptedCall()
        ToastUtils.showToast(R.string.call_cancel_complete)
        return CallState(CallScreen.WAITING).also {
            // The log line uses the call id inside data, not the callId field that was passed to
            // the repository.
            CrashlyticsLogger.logMessage("CALL_STATUS", "Cancel call : ${data.callId}")
        }
    }
}

/** "Work off" from the call list: business off on the server, then the host leaves (CALLLIST). */
internal class BusinessOffSender(
    private val businessRepository: DriverLocationRepository,
) : suspend (CallState) -> CallState {
    override suspend fun invoke(state: CallState): CallState {
        // If turnBusinessOff throws, no state is returned and the log line is not written.
        businessRepository.turnBusinessOff()
        return CallState(CallScreen.CALLLIST).also {
            CrashlyticsLogger.logMessage("CALL_STATUS", "Work off")
        }
    }
}

/**
 * After a call the system completed: the driver's call is read again from the server (the channel
 * drops it) and the call list follows.
 */
internal class CallSyncSender(
    private val callRepository: CallRepository2,
) : suspend (CallState) -> CallState {
    override suspend fun invoke(state: CallState): CallState {
        // Only the screen is passed to CallState; none of the synced call info is put into it
        // here.
        callRepository.syncCallInfo()
        return CallState(CallScreen.WAITING)
    }
}
