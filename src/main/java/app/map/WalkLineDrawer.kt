/*
 * Gives the screen a fallback view: a zero ETA and a straight two-point line from the driver's
 * last location to the departure.
 */
package app.map

import com.cyrifen.drive.driver.data.repository.LocationDataSource
import com.cyrifen.map.model.Point
import com.cyrifen.map.model.WalkLineInfo
import app.model.AcceptedBelriTia

internal class WalkLineDrawer(
    private val belriTia: AcceptedBelriTia,
    private val viewModel: CallMapViewModel,
) {
    internal suspend fun draw() {
        // Zero values reset the bar: 0 s gives "0분" and 0.0 m goes through the meter format.
        viewModel.applyEtaDistance(belriTia, 0.0, 0)

        val lastLocation = LocationDataSource.getInstance().getLastLocation()
        val departureCoordinate = belriTia.callInfo?.departure?.coordinate

        // Without a location or a departure coordinate no line is set and the previous
        // walkLineInfo stays; LiveData.setValue must run on the main thread.
        if (lastLocation != null && departureCoordinate != null) {
            viewModel.mutableWalkLineInfo.setValue(
                WalkLineInfo(
                    listOf(
                        Point(
                            lastLocation.latitude,
                            lastLocation.longitude
                        ),
                        Point(
                            departureCoordinate.latitude,
                            departureCoordinate.longitude
                        )

                    ), true
                )
            )
        }
    }
}
