/*
 * Chooses the radius for the CallCardViewModel, from the saved preference or else from the remote
 * driver info, and publishes it to selectedCallLiveData.
 */
package app.call.waiting

import app.model.RadiusType
import com.cyrifen.drive.driver.data.local.preference.AppPreferences

class RestoreStateTask(
    private val tracker: CallCardViewModel
) {
    suspend fun run() {
        // A saved userRadius of 0 counts as unset and leads to the fetchDriverInfo call; the field
        // is assigned before setValue, so both hold the same value.
        val callDistanceOption: RadiusType =
            if (AppPreferences.getInstance().userRadius != 0) {
                // 이전에 설정한 거리가 존재할 경우 해당 값으로 설정
                val selectedRadius = AppPreferences.getInstance().userRadius
                tracker.findRadiusType(selectedRadius)
            } else {
                // 드라이버 정보를 조회하여 설정
                val remoteDistance =
                    tracker.driverActionRepository.fetchDriverInfo(tracker.driverId)
                tracker.findRadiusType(remoteDistance)
            }
        tracker.radiusType = callDistanceOption
        tracker.selectedCallLiveData.setValue(tracker.radiusType)
    }
}
