/*
 * Asks the route repository for a walking route from the driver's last location to the departure.
 * It draws the first route and passes that route's distance and duration to applyEtaDistance.
 */
package app.map

import com.bumptech.glide.w
import com.cyrifen.drive.driver.data.repository.getPedestrianRoute
import com.cyrifen.drive.driver.data.repository.LocationDataSource
import com.cyrifen.map.model.WalkLineInfo
import app.model.AcceptedBelriTia

internal class WalkRouteLoader(
    private val belriTia: AcceptedBelriTia,
    private val viewModel: CallMapViewModel
) {

    internal suspend fun load() {
        // A missing location or missing call info ends the load early, so neither a line nor an
        // ETA is emitted.
        val lastLocation = LocationDataSource.getInstance().getLastLocation() ?: return
        val callInfo = belriTia.callInfo ?: return
        val departureCoordinate = callInfo.departure.coordinate

        // Y takes latitude and X takes longitude for both origin and destination.
        val response = viewModel.thorRepository.getPedestrianRoute(
            originY = lastLocation.latitude,
            originX = lastLocation.longitude,
            destinationY = departureCoordinate.latitude,
            destinationX = departureCoordinate.longitude
        )
        val distance = response.routes[0].distance
        val duration = response.routes[0].duration
        if (response.routes.isNotEmpty()) {
            // As with every LiveData setValue call, this must run on the main thread.
            viewModel.mutableWalkLineInfo.setValue(
                WalkLineInfo(
                    response.routes[0].vertices.w()
                )
            )
        }
        viewModel.applyEtaDistance(belriTia, distance, duration)
    }
}
