/*
 * Copies the useCallCard flag from the view model's current call-card state into AppPreferences,
 * then sends the same value to the drive repository's settings.
 */
package app.callsetting

import com.cyrifen.drive.driver.data.local.preference.AppPreferences

class SyncBalanceCoroutine(private val viewModel: CallSettingViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val useCallCard = viewModel.callCardSettingState.value.callCardSettingEntity.useCallCard
        AppPreferences.getInstance().useCallCard = useCallCard
        val driveRepository = viewModel.driveRepository
        driveRepository.setSettings(useCallCard = useCallCard)
    }
}
