package app.callsetting

import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import util.HashHelper

class SyncLimitCoroutine(private val viewModel: CallSettingViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        // Saves recommendIndex as it is when this runs. It is keyed by the same user id the fetch
        // uses.
        viewModel.callSettingRepository.saveRecommendIndex(
            HashHelper.getUserId(AppPreferences.Companion),
            viewModel.recommendIndex.value
        )
    }
}
