package app.callsetting

import app.driver.util.logActionEvent
import app.event.SettingTapEvent
import model.NotificationSoundType
import callcard.settings.CallCardSettingState
import util.DataStoreFactory

class CallSoundVibrationCoroutine(
    private val viewModel: CallSettingViewModel,
    private val update: NotificationSoundType,
    private val setting: Boolean,
    private val classId: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        val callCardSettingState = viewModel.callCardSettingState
        // classId 0 changes the sound flag (first). Any other value changes the vibration flag
        // (second) of the same setting.
        if (classId == 0) {
            val copy = callCardSettingState.value.callCardSettingEntity.copy(
                soundSettings = DataStoreFactory.toSettingMap(
                    DataStoreFactory.settingOf(update).copy(first = setting)
                )
            )
            // The new state is emitted before the tap is logged.
            callCardSettingState.emit(CallCardSettingState(copy))
            logActionEvent(viewModel.actionLogger, SettingTapEvent("tap.call_sound", 21))
        } else {
            val copy2 = callCardSettingState.value.callCardSettingEntity.copy(
                soundSettings = DataStoreFactory.toSettingMap(
                    DataStoreFactory.settingOf(update).copy(second = setting)
                )
            )
            callCardSettingState.emit(CallCardSettingState(copy2))
            logActionEvent(viewModel.actionLogger, SettingTapEvent("tap.call_vibration", 21))
        }
    }
}
