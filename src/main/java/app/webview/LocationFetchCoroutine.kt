/*
 * Answers the page with the departure points of the calls around the driver. Once
 * fetchAndEmitError passes and a last location exists, it fetches nearby calls, filters them by
 * radius and emits the quoted JSON list on arrivalFlow, paired with the callback name.
 */
package app.webview

import app.driver.util.PointFilters
import app.model.BelriTia
import app.model.RadiusType
import com.squareup.moshi.Moshi
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.repository.LocationDataSource
import org.json.JSONObject

suspend fun fetchLocation(viewModel: CallListViewModel, query: String) {
    // Stays null if the check fails or no location is known, and the callback is still emitted,
    // with null.
    var result: String? = null
    if (viewModel.fetchAndEmitError()) {
        LocationDataSource.getInstance().getLastLocation()?.let { location ->
            val lat = location.latitude
            val lng = location.longitude
            val status = BaseApplication.appStatusFlow.value.name
            val mapInfo = viewModel.callInfoLiveData.value
            // Falls back to the default radius when none is set
            val radiusMeters = mapInfo.radius.takeIf { it > 0 } ?: RadiusType.M20000.meter
            val calls = viewModel.driverActionRepository.fetchNearbyCalls(lat, lng, status, radiusMeters).callList
            val mapInfo2 = viewModel.callInfoLiveData.value
            // filterByDistance takes kilometres, so the radius in meters is multiplied by 0.001
            // (5000 becomes 5.0). The radius is read again after the fetch, and zero or a negative
            // value falls back to M20000.
            val routes = PointFilters.filterByDistance(calls, (mapInfo2.radius.takeIf { it > 0 } ?: RadiusType.M20000.meter) * 0.001, mapInfo2.isManualTransmissionEnabled, mapInfo2.isShowOpenCallToggle)
            val serializer = Moshi.Builder().build().adapter(List::class.java)
            // Calls that lack callInfo, departure or coordinate become null entries in the list.
            val coordinates = routes.map { (it as BelriTia).callInfo?.departure?.coordinate }
            result = JSONObject.quote(serializer.toJson(coordinates))
        }
    }
    viewModel.arrivalFlow.emit(Pair(result, query))
}

/**
 * getCallListLocations of the JS bridge: answers [query], the page's callback, with the departure
 * points of the calls around the driver.
 */
class LocationListTask(
    private val viewModel: CallListViewModel,
    private val query: String,
) : suspend () -> Unit {
    override suspend fun invoke() = fetchLocation(viewModel, query)
}
