package app.call4

import com.cyrifen.drive.driver.data.repository.LocationRepositoryImpl
import app.model.BelriTia

/**
 * With no last known location nothing happens and no walk line is added.
 */
internal suspend fun BelriTiaViewModel.loadLocationUpdate(resultCallback: BelriTia.Information) {
    (LocationRepositoryImpl.getInstance() as LocationRepositoryImpl)
        .getLastLocation()
        ?.let { location ->
            addWalkLine(location.latitude, location.longitude, resultCallback)
        }
}
