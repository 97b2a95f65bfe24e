/*
 * Sets either the sound or the vibration half of the call-card notification setting, then logs the
 * tap. Both branches turn `update` into a sound/vibration pair, replace one side with `setting`,
 * convert it back, copy it into the current entity and emit a new CallCardSettingState. The
 * untouched half comes from `update`, not from the stored entity. Id 0 sets the first side and
 * logs a sound tap; any other id sets the second side and logs a vibration tap.
 */
package app.callsetting

import app.driver.util.CallEventLogKt.logActionEvent
import analytics.AnalyticsEvent
import app.model.NotificationSound
import callcard.settings.CallCardSettingState
import app.model.toNotificationSound

class CallSoundVibrationCoroutine(
    private val viewModel: CallSettingViewModel,
    private val update: NotificationSound,
    private val setting: Boolean,
    private val classId: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        val callCardSettingState = viewModel.callCardSettingState
        if (classId == 0) {
            val copy = CallCardSettingEntity.copy(callCardSettingState.value.callCardSettingEntity, null, false, null,
                update.toSoundVibration().copy(first = setting).toNotificationSound(),
                7
                )
            callCardSettingState.emit(CallCardSettingState(copy))
            // The log call follows the emit, so the event is recorded after the new state is
            // handed to the flow.
            logActionEvent(viewModel.actionLogger, AnalyticsEvent("tap.call_sound", 21))
        } else {
            val copy2 = CallCardSettingEntity.copy(callCardSettingState.value.callCardSettingEntity, null, false, null,
                update.toSoundVibration().copy(second = setting).toNotificationSound(),
                7
                )
            callCardSettingState.emit(CallCardSettingState(copy2))
            logActionEvent(viewModel.actionLogger, AnalyticsEvent("tap.call_vibration", 21))
        }
    }
}
