/*
 * Adds a walk line from the last known location using the ticket information; if no location is
 * known, nothing happens.
 */
package app.call4

import app.model.BelriTia

internal suspend fun BelriTiaViewModel.loadLocationUpdate(resultCallback: BelriTia.Information) {
    driverCallRepository
        .lastLocation()
        ?.let { location ->
            addWalkLine(location.latitude, location.longitude, resultCallback)
        }
}
