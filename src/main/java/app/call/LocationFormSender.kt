/*
 * Posts one GPS form for the driver id stored in preferences, and when the post throws, it logs
 * that form and records the exception instead of passing the failure to the caller.
 */
package app.call

import app.form.GpsInfoForm
import app.logging.CrashlyticsLogger
import com.cyrifen.drive.driver.data.local.preference.AppPreferences

internal class LocationFormSender(
    private val host: DriverSocketChannel,
    private val location: GpsInfoForm,
) {
    suspend fun run()
    {
        runCatching {
            host.driverApi.postGpsInfo(
                driverId = AppPreferences.getInstance().driverId,
                form = location,
            )
        }.onFailure { throwable ->
            CrashlyticsLogger.logMessage("DriverChannel", "print locationForm : $location")
            CrashlyticsLogger.recordException(throwable)
        }
    }
}
