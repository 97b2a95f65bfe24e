/*
 * Chooses how to show the way to a call from the last known location, and does nothing when no
 * location is known.
 */
package app.call4

import format.Formats
import calldetail.WalkRouteState
import app.model.BelriTia

internal suspend fun BelriTiaViewModel.checkLocationDistance(
    distanceKm: Double,
    resultCallback: BelriTia.Information,
    updateLocation: Boolean
) {
    driverCallRepository
        .lastLocation()
        ?.let { location ->
            if (distanceKm <= 5.0) {
                fetchRouteInfo(location.latitude, location.longitude, resultCallback, updateLocation)
            } else {
                if (updateLocation) {
                    addWalkLine(location.latitude, location.longitude, resultCallback)
                    updateRouteMarkers("")
                    drawRouteLine()
                }

                // Shows the ticket's kmToDeparture, not distanceKm.
                val formattedDistance = Formats.formatKm(resultCallback.kmToDeparture)
                walkDistanceLiveData.value = formattedDistance

                launchRequest {
                    walkRouteState.value = WalkRouteState("1\uc2dc\uac04 \uc774\uc0c1", formattedDistance)
                }
            }
        }
}
