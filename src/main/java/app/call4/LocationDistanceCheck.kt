package app.call4

import com.google.android.gms.internal.measurement.d5_2
import com.cyrifen.drive.driver.data.repository.LocationRepositoryImpl
import app.model.BelriTia
import app.task.CoroutineTask

/**
 * With no last known location nothing happens. The 5.0 km limit is inclusive: 5.0 fetches route
 * info, 5.01 takes the else branch.
 */
internal suspend fun BelriTiaViewModel.checkLocationDistance(
    distanceKm: Double,
    resultCallback: BelriTia.Information,
    updateLocation: Boolean
) {
    (LocationRepositoryImpl.getInstance() as LocationRepositoryImpl)
        .getLastLocation()
        ?.let { location ->
            if (distanceKm <= 5.0) {
                fetchRouteInfo(location.latitude, location.longitude, resultCallback, updateLocation)
            } else {
                // Walk line, markers and route line are redrawn only when updateLocation is true.
                // The distance text and task below run either way.
                if (updateLocation) {
                    addWalkLine(location.latitude, location.longitude, resultCallback)
                    updateMarkers("")
                    drawRouteLine()
                }

                // The shown text comes from kmToDeparture, not from distanceKm.
                val formattedDistance = d5_2.z(resultCallback.kmToDeparture)
                walkLineLiveData.value = formattedDistance

                postTask(
                    CoroutineTask(this, "1\uc2dc\uac04 \uc774\uc0c1", formattedDistance, null, 4)
                )
            }
        }
}
