/*
 * Hides the recommend-call setting tooltip in preferences, then emits false to the view model's
 * sortFlow.
 */
package app.call.waiting

import com.cyrifen.drive.driver.data.local.preference.AppPreferences

class ResetFlagTask(
    private val tracker: CallCardViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        AppPreferences.getInstance().hideRecommendCallSettingTooltip()
        tracker.sortFlow.emit(false)
    }
}
