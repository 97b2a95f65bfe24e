package app.webview

import app.ui.InstanceProvider
import com.cyrifen.drive.driver.ui.webview.WithDrawalResult
import org.json.JSONObject

/**
 * Kind picks the target flow; any value other than 0 to 3 goes to dropFlow.
 */
suspend fun emitState(owner: CallListViewModel, kind: Int, payload: String) {
    when (kind) {
        0 -> owner.destinationFlow.emit(payload)
        1 -> owner.run {
            driverRepository.fetchDriverSettings()
            val json = InstanceProvider.getInstance().a(WithDrawalResult::class.java, sd.e_2.a, null)
            val result = WithDrawalResult(true)
            // The payload is paired with the JSON for WithDrawalResult(true), quoted as a string
            // literal.
            photoFlow.e(Pair(payload, JSONObject.quote(json.d(result))))
            alertFlow.e(true)
        }
        2 -> owner.acceptFlow.emit(payload)
        3 -> owner.waypointFlow.emit(payload)
        else -> owner.dropFlow.emit(payload)
    }
}
