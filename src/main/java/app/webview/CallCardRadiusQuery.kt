/*
 * Invoked as a suspend block, it fetches the radius index for the stored driver id, wraps it in
 * RadiusIndex and emits the callback name paired with its JSON to photoFlow. Each call builds its
 * own Moshi adapter, and a failed fetch throws before anything is emitted.
 */
package app.webview

import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.RadiusIndex
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.json.JSONObject

/**
 * getCallCardRadius of the JS bridge: the page's [callback] gets the driver's call-card radius
 * index as the server keeps it, in the {"index": n} shape notifyCallCardRadiusChanged sends back.
 */
class CallCardRadiusQuery(
    private val viewModel: CallListViewModel,
    private val callback: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val index = viewModel.driverActionRepository.fetchDriverInfo(AppPreferences.getInstance().driverId)
        val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(RadiusIndex::class.java)
        // JSONObject.quote escapes the JSON text and wraps it in quotes, so the page receives it
        // as one string literal.
        viewModel.photoFlow.emit(Pair(callback, JSONObject.quote(adapter.toJson(RadiusIndex(index)))))
    }
}
