/*
 * Refreshes the record for the stored driver id and, if one returns, keeps its name as pendingName
 * for the licence check.
 */
package app.driver.support

import com.cyrifen.drive.driver.data.local.preference.AppPreferences

class FetchStoredUserCoroutine(private val viewModel: DriverLicenseViewModel) {
    suspend fun fetch() {
        val driverInfo = viewModel.driverRepository.refreshDriverInfo(AppPreferences.getInstance().driverId)
        if (driverInfo != null) {
            viewModel.pendingName = driverInfo.name
        }
    }
}
