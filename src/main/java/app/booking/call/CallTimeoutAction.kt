package app.booking.call

import com.cyrifen.drive.driver.data.local.preference.DriverPreferences
import prefs.getDriverId

public final class CallTimeoutAction(
    val viewModel: CallViewModel,
    val callId: String,
) {
    suspend fun run() {
        // callId must be numeric; toLong() throws NumberFormatException otherwise.
        this.viewModel.callRepository.notifyCallTimeout(callId.toLong(), DriverPreferences.Companion.getDriverId())
    }
}
