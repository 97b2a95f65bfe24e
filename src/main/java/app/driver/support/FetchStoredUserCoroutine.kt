package app.driver.support

import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import ext.getDriverId

class FetchStoredUserCoroutine(private val viewModel: DriverLicenseViewModel) {
    suspend fun fetch() {
        val driverInfo = viewModel.driverRepository.fetchDriverSettings(AppPreferences.getDriverId())
        // A null settings result leaves pendingName at its previous value.
        if (driverInfo != null) {
            viewModel.pendingName = driverInfo.name
        }
    }
}
