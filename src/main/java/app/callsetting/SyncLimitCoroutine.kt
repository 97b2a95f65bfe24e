/*
 * Saves the view model's current recommendIndex value through the call-setting repository, under
 * the driver id stored in AppPreferences.
 */
package app.callsetting

import com.cyrifen.drive.driver.data.local.preference.AppPreferences

class SyncLimitCoroutine(private val viewModel: CallSettingViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.callSettingRepository.saveRecommendIndex(
            AppPreferences.getInstance().driverId,
            viewModel.recommendIndex.value
        )
    }
}
