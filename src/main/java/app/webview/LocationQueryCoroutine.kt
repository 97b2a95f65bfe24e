/*
 * Sends the page the driver's last location as a quoted JSON Coordinate on cancelFlow, paired with
 * the callback name.
 */
package app.webview

import app.model.Coordinate
import com.squareup.moshi.Moshi
import com.cyrifen.drive.driver.data.repository.LocationDataSource
import org.json.JSONObject

suspend fun queryLocation(viewModel: CallListViewModel, payload: String) {
    // Stays null if fetchAndEmitError returns false or there is no last location, and the pair is
    // emitted either way.
    var result: String? = null
    if (viewModel.fetchAndEmitError()) {
        LocationDataSource.getInstance().getLastLocation()?.let { location ->
            val json = Moshi.Builder().build().adapter(Coordinate::class.java)
            // quote escapes the JSON and wraps it in quotes as a string literal.
            result = JSONObject.quote(json.toJson(Coordinate(location.latitude, location.longitude)))
        }
    }
    viewModel.cancelFlow.emit(Pair(result, payload))
}

/**
 * getCurrentLocation of the JS bridge: answers [payload], the page's callback, with the last
 * location.
 */
class LocationQueryCoroutine(
    private val viewModel: CallListViewModel,
    private val payload: String,
) : suspend () -> Unit {
    override suspend fun invoke() = queryLocation(viewModel, payload)
}
