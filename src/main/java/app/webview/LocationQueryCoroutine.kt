package app.webview

import app.model.Coordinate
import app.ui.InstanceProvider
import com.cyrifen.drive.driver.data.repository.LocationDataSource
import org.json.JSONObject

suspend fun queryLocation(viewModel: CallListViewModel, payload: String) {
    var result: String? = null
    // Null is emitted when the check fails or no location exists, so the payload is always
    // answered.
    if (viewModel.fetchAndEmitError()) {
        LocationDataSource.getInstance().getLastLocation()?.let { location ->
            val json = InstanceProvider.getInstance().a(Coordinate::class.java, sd.e_2.a, null)
            // quote turns the JSON into a string literal.
            result = JSONObject.quote(json.d(Coordinate(location.latitude, location.longitude)))
        }
    }
    viewModel.cancelFlow.emit(Pair(result, payload))
}
