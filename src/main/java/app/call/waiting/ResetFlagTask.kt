package app.call.waiting

import com.cyrifen.drive.driver.data.local.preference.AppPreferences

class ResetFlagTask(
    private val tracker: CallCardViewModel
) {
    suspend fun run() {
        // The preference is cleared before false is emitted, so collectors already see the reset
        // flag.
        AppPreferences.instance.resetCallCardFlag()
        tracker.sortFlow.emit(false)
    }
}
