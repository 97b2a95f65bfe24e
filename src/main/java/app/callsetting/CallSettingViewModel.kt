/*
 * Holds the call-card settings sheet's state as flows and turns each control into a state change,
 * a log event or a one-off event. The card entity starts from AppPreferences and is replaced whole
 * on every change. saveSound writes the sound back and emits the confirm log record, and close
 * tells the sheet to dismiss.
 */
package app.callsetting

import analytics.AnalyticsEvent
import app.driver.util.CallEventLogKt.logActionEvent
import app.model.NotificationSound
import app.model.Size2
import app.model.ThemeMode
import app.screen.NewCallSetRoute
import app.ui3.CallViewModel
import callcard.settings.CallCardSettingState
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriveRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The call-card (recommended call) settings: the recommend tendency on the seek bar, and the call
 * card's use, text size, map mode and sound. The card settings start from the preferences; the
 * tendency comes from the server.
 */
class CallSettingViewModel(
    val driverActionRepository: DriverRepository,
    val driveRepository: DriveRepository,
) : CallViewModel() {

    val callSettingRepository = CallSettingRepository(driverActionRepository)

    /** The settings screen, for the event log. */
    val actionLogger by lazy { NewCallSetRoute() }

    /**
     * Each stored preference is an ordinal used as an index into its enum's values(), so a stored
     * value outside an enum's range throws ArrayIndexOutOfBoundsException when the view model is
     * built.
     */
    @JvmField
    val callCardSettingState = MutableStateFlow(
        CallCardSettingState(
            CallCardSettingEntity(
                Size2.values()[AppPreferences.getInstance().callCardTextSize],
                AppPreferences.getInstance().useCallCard,
                ThemeMode.values()[AppPreferences.getInstance().callCardMapMode],
                NotificationSound.values()[AppPreferences.getInstance().userSound],
            )
        )
    )
    /**
     * This is the same flow under a second name, not a copy, so both names see every change.
     */
    @JvmField
    val settingState = callCardSettingState

    /** The recommend tendency index 0..3; the seek bar shows and sets it. Shows 4/4 until fetched. */
    val recommendIndex = MutableStateFlow(3)
    /**
     * selectedIndex is the same mutable flow, while progressState exposes it read-only for the
     * binding.
     */
    val selectedIndex = recommendIndex
    @JvmField
    val progressState: StateFlow<Int> = recommendIndex.asStateFlow()

    /** The tendency and sound as the screen opened, for the enter log. */
    val settingSummary = MutableSharedFlow<Pair<String, String>>()
    val settingEvents = settingSummary

    /** The saved settings, for the confirm log. */
    val resultEvents = MutableSharedFlow<LogInformation>()

    /** The sheet closes on each. */
    val sheetEvents = MutableSharedFlow<Unit>()

    init {
        launchRequest(SyncSlotCountCoroutine(this))
    }

    /** Keeps the sound of the saved settings and tells what was saved, for the confirm log. */
    suspend fun saveSound(entity: CallCardSettingEntity) {
        // The sound is written before logging, so it is kept even when no collector receives the
        // log record.
        AppPreferences.getInstance().userSound = entity.soundOption.ordinal
        val sound = entity.soundOption.toSoundVibration()
        // Example: index 1 with SoundOnly, MEDIUM and the card in use gives "2/4", "Y", "N",
        // "medium", "Y", then the map mode's lower-case name.
        resultEvents.emit(
            LogInformation(
                tendencyLabel(recommendIndex.value),
                if (sound.first) "Y" else "N",
                if (sound.second) "Y" else "N",
                entity.textSize.name.lowercase(),
                if (entity.useCallCard) "Y" else "N",
                entity.mapMode.name.lowercase(),
            )
        )
    }

    // The sheet's card settings: each change only alters the state until the sheet is confirmed.

    fun setSound(setting: CallCardSettingEntity, on: Boolean) {
        // setSound passes kind 0 and setVibration kind 1, with the same other arguments; the
        // option passed is the one in the given entity, not the one read from the state flow.
        launchRequest(CallSoundVibrationCoroutine(this, setting.soundOption, on, 0))
    }

    fun setVibration(setting: CallCardSettingEntity, on: Boolean) {
        launchRequest(CallSoundVibrationCoroutine(this, setting.soundOption, on, 1))
    }

    fun setTextSize(textSize: Size2) {
        // Each setter derives the new entity from the current state's entity through updateEntity;
        // a StateFlow skips equal values, so choosing the current setting again emits nothing.
        updateEntity { CallCardSettingEntity.copy(it, textSize, false, null, null, 14) }
    }

    fun setCallCard(useCallCard: Boolean) {
        updateEntity { CallCardSettingEntity.copy(it, null, useCallCard, null, null, 13) }
        logActionEvent(actionLogger, AnalyticsEvent("tap.callcard_map", 21))
    }

    fun setMapMode(mapMode: ThemeMode) {
        updateEntity { CallCardSettingEntity.copy(it, null, false, mapMode, null, 11) }
    }

    private fun updateEntity(change: (CallCardSettingEntity) -> CallCardSettingEntity) {
        // The whole state is rebuilt around the changed entity, so collectors of both
        // callCardSettingState and settingState see one new value.
        callCardSettingState.value = CallCardSettingState(change(callCardSettingState.value.callCardSettingEntity))
    }

    /** The sheet's work is done: it closes. */
    suspend fun close() {
        // sheetEvents has no replay or buffer, so an emit while nothing collects returns at once
        // and the close is not delivered later.
        sheetEvents.emit(Unit)
    }

    companion object {
        /** The tendency as the screen shows it: 0 gives 1/4, 2 gives 3/4, 3 and above give 4/4. */
        fun tendencyLabel(index: Int) = when (index) {
            0 -> "1/4"
            1 -> "2/4"
            2 -> "3/4"
            else -> "4/4"
        }
    }
}
