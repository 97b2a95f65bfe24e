/*
 * Loads the stored recommend index for the current driver and publishes it with a summary. The
 * summary pairs a quarter-fraction label with the log name of the saved notification sound and is
 * emitted to settingSummary before the index goes to recommendIndex.
 */
package app.callsetting

import app.model.NotificationSound
import com.cyrifen.drive.driver.data.local.preference.AppPreferences

class SyncSlotCountCoroutine(private val viewModel: CallSettingViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val tendencyIndex = viewModel.callSettingRepository
            .fetchRecommendIndex(AppPreferences.getInstance().driverId)
        // Indexes 0..2 show 1/4..3/4, anything else shows 4/4
        val recommendValueInd = when (tendencyIndex) {
            0 -> "1/4"
            1 -> "2/4"
            2 -> "3/4"
            else -> "4/4"
        }
        val inversion = NotificationSound.values()[AppPreferences.getInstance().userSound]
        val sortOrder = inversion.logName()
        val callTendencyState = Pair(recommendValueInd, sortOrder)
        viewModel.settingSummary.emit(callTendencyState)
        viewModel.recommendIndex.emit(tendencyIndex)
    }
}
