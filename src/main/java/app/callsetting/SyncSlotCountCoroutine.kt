package app.callsetting

import app.calls.CallEndEvent
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import model.NotificationSoundType
import util.DataStoreFactory
import util.HashHelper

class SyncSlotCountCoroutine(private val viewModel: CallSettingViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val tendencyIndex = viewModel.callSettingRepository
            .fetchRecommendIndex(HashHelper.getUserId(AppPreferences.Companion))
        // Indexes 0..2 show 1/4..3/4, anything else shows 4/4
        val recommendValueInd = when (tendencyIndex) {
            0 -> "1/4"
            1 -> "2/4"
            2 -> "3/4"
            else -> "4/4"
        }
        // userSound2 is used as an enum ordinal, so it must be within values(). Otherwise indexing
        // throws.
        val inversion = NotificationSoundType.values()[AppPreferences.getInstance().userSound2]
        val sortOrder = DataStoreFactory.nameOf(inversion)
        val callTendencyState = Pair(recommendValueInd, sortOrder)
        // For example, index 1 emits ("2/4", name of the sound type). The summary is emitted
        // before the index is passed on.
        viewModel.settingSummary.emit(callTendencyState)
        // This passes the raw index, not the fraction string.
        viewModel.execute(CallEndEvent(viewModel, tendencyIndex, null, 1))
    }
}
