/*
 * Checks the device location settings through the LocationDataSource instance. If the check throws
 * ApiException, that exception is stored in the fragment's activity view model as
 * locationSettingsError. Other exceptions propagate.
 */
package app.call.waiting

import com.google.android.gms.common.api.ApiException
import com.cyrifen.drive.driver.data.repository.LocationDataSource
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment

class WaitingErrorLambda(val fragment: WaitingFragment) {

    suspend fun invokeSuspend() {
        try {
            LocationDataSource.getInstance()
                .checkLocationSettings()
        } catch (e: ApiException) {
            with(fragment) {
                activityViewModel.value.locationSettingsError.value = e
            }
        }
    }
}
