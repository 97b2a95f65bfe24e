/*
 * Acts as a suspending state reducer. It ignores the incoming state, calls one repository action
 * for the drive and call ids, and returns a fresh state for the next screen. It also logs each
 * change to Crashlytics.
 */
package app.call2

import app.logging.CrashlyticsLogger
import com.cyrifen.drive.driver.data.repository.CallRepository2

// step 0 finishes the drive, step 1 notifies the departure arrival, any other step starts driving
internal class DriveStatusSender(private val callRepository: CallRepository2, private val driveId: Long, private val callId: Long, private val step: Int) : suspend (CallState) -> CallState {

    override suspend fun invoke(state: CallState): CallState = when (step) {
        0 -> {
            // If completeDriving throws, the exception leaves invoke before any new state is built
            // or logged.
            callRepository.completeDriving(driveId, callId)
            CallState(CallScreen.CHECKOUT).also {
                CrashlyticsLogger.logMessage("CALL_STATUS", "Finish driving : $callId")
            }
        }

        1 -> {
            callRepository.notifyDepartureArrival(driveId, callId)
            CallState(CallScreen.MEETING).also {
                CrashlyticsLogger.logMessage("CALL_STATUS", "Notify departure arrival : $callId")
            }
        }

        else -> {
            callRepository.startDriving(driveId, callId)
            CallState(CallScreen.MOVING).also {
                CrashlyticsLogger.logMessage("CALL_STATUS", "Start driving : $callId")
            }
        }
    }
}
