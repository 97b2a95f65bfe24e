/*
 * Closes the map screen when the call it shows stops going on. checkCallStatus suspends until the
 * view model's speechRequest flow holds a matching value, then calls finish on the activity.
 */
package app.map

import app.model.AcceptedBelriTia
import app.model.CallModels.CallPhase
import com.cyrifen.drive.driver.ui.call.map.MapActivity
import kotlinx.coroutines.flow.first

/**
 * Watches the shown call while its map is open: once the driver's call is canceled, failed or
 * gone, the map of it closes.
 */
internal class CallEventLogger(
    private val activity: MapActivity,
    private val belriTia: AcceptedBelriTia,
) {
    suspend fun checkCallStatus() {
        val viewModel = activity.viewModel as CallMapViewModel
        // The wait ends on null, CANCELED or FAILED only, so COMPLETED or any other phase keeps it
        // waiting.
        viewModel.speechRequest.first { it == null || it == CallPhase.CANCELED || it == CallPhase.FAILED }
        activity.finish()
    }
}
