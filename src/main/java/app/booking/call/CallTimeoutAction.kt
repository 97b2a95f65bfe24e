/*
 * Sends the stored driver id and the numeric call id to the repository's accepted-call update.
 */
package app.booking.call

import com.cyrifen.drive.driver.data.local.preference.AppPreferences

public final class CallTimeoutAction(
    val viewModel: CallViewModel,
    val callId: String,
) {
    suspend fun run() {
        this.viewModel.callRepository.updateAcceptedCall(AppPreferences.getInstance().driverId, callId.toLong())
    }
}
