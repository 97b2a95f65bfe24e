/*
 * Reads the last known location and stores its coordinates on the CallCardViewModel. It then
 * fetches nearby calls for that position, the current app status name and the current radius, and
 * puts the result into the shared Ref holder for the caller.
 */
package app.call.waiting

import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.repository.LocationDataSourceImpl
import kotlin.jvm.internal.Ref

class LocationReportTask(
    private val tracker: CallCardViewModel,
    private val resultHolder: Ref.ObjectRef<Any?>
) {
    suspend fun run(): Unit? {
        try {
            // 현재 위치 조회
            val location = (LocationDataSourceImpl.instance as LocationDataSourceImpl).getLastLocation()

            // With no location, null is returned and both the coordinates and the holder stay as
            // they were; Unit means the fetch ran or its error was passed to handleCallError.
            if (location != null) {
                tracker.currentLat = location.latitude
                tracker.currentLon = location.longitude

                val appStatus = BaseApplication.getAppStatusFlow().value.name
                val radius = tracker.radiusType.getMeter()
                resultHolder.element =
                    tracker.driverActionRepository.fetchNearbyCalls(
                        location.latitude,
                        location.longitude,
                        appStatus,
                        radius
                    )
            } else {
                return null
            }
        } catch (t: Throwable) {
            CallCardViewModel.handleCallError(tracker, t)
        }
        return Unit
    }
}
