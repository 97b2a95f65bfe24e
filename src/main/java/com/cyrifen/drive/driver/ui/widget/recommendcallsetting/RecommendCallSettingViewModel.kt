/*
 * Drives the recommended-call settings screen: uiState holds text size, call card, map mode and
 * sound, seeded from AppPreferences, and each RecommendCallSettingActions handler replaces it with
 * a copy changing one field, then logs an analytics event. At construction a launchCore block
 * fetches the driver's call time, emits it as a quarter label with the saved sound name, and hands
 * it to CallTimeUpdate. Sound and vibration share one SoundOption, split into and rebuilt from a
 * pair of flags.
 */
package com.cyrifen.drive.driver.ui.widget.recommendcallsetting

import actions.RecommendCallSettingActions
import callsetting.CallSettings
import callsetting.CallTimeUpdate
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.MapMode
import com.cyrifen.drive.driver.data.domain.SoundOption
import com.cyrifen.drive.driver.data.domain.SoundOptionNames
import com.cyrifen.drive.driver.data.domain.TextSize
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverActionRepository
import com.cyrifen.drive.driver.data.repository.DriverAppRepository
import events.CallSettingEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import prefs.driverId
import screens.Screen.CallSettingStats
import tracking.sendEvent
import uistate.RecommendCallUiState

class RecommendCallSettingViewModel(
    val driverActionRepository: DriverActionRepository,
    val driverAppRepository: DriverAppRepository
) : BaseViewModel(), RecommendCallSettingActions {

    /**
     * Shared flows made here have no replay, so a value emitted before a collector subscribes is
     * lost to that collector.
     */
    val distanceEvents = MutableSharedFlow<Int>()
    val distanceFlow = distanceEvents.asSharedFlow()

    val callTimeState = MutableStateFlow(3)
    val callTimeStateView = callTimeState.asStateFlow()

    val callSoundEvents = MutableSharedFlow<Pair<String, String>>()
    val callSoundEventsView = callSoundEvents.asSharedFlow()

    val vibrationEvents = MutableSharedFlow<Unit>()
    val vibrationEventsView = vibrationEvents.asSharedFlow()

    data class LogInformation(
        val distance: String,
        val callSound: String,
        val callVibration: String,
        val fontSize: String,
        val callCardMap: String,
        val mapMode: String
    )

    /**
     * Both refer to this instance; selfRef is what init hands to CallTimeUpdate.
     */
    val selfRef = this

    val selfAlias = this

    /**
     * Each enum is read by its stored index, so an index outside the enum's range throws while the
     * view model is being built.
     */
    val uiState = MutableStateFlow(
        RecommendCallUiState(
            CallSettings(
                TextSize.values()[AppPreferences.preferences().textSizeIndex],
                AppPreferences.preferences().callCardEnabled,
                MapMode.values()[AppPreferences.preferences().mapModeIndex],
                SoundOption.values()[AppPreferences.preferences().soundOptionIndex]
            )
        )
    )
    private val analytics by lazy { CallSettingStats() }

    init {
        launchCore {
            val callTime = driverActionRepository.getCallTime(AppPreferences.driverId())

            // Call time step shown as a quarter label in the log
            val distance = when (callTime) {
                0 -> "1/4"
                1 -> "2/4"
                2 -> "3/4"
                else -> "4/4"
            }

            val callSound = SoundOption.values()[AppPreferences.preferences().soundOptionIndex]

            // Emitted as (label, sound name), e.g. a call time of 1 gives "2/4" as the first
            // element.
            callSoundEvents.emit(distance to SoundOptionNames.name(callSound))
            launchCore(CallTimeUpdate(selfRef, callTime))
        }
    }

    override fun switchVibration(
        currentSoundOption: SoundOption,
        isChecked: Boolean
    ) {
        launchCore {
            // The pair's second flag is vibration and its first is sound (see switchSound); only
            // vibration is replaced, then the pair is turned back into one SoundOption.
            val resultPair =
                SoundOptionNames.toPair(currentSoundOption).copy(second = isChecked)
            val newSound = SoundOptionNames.toSound(resultPair)

            // A new RecommendCallUiState wraps a copy of the settings, so text size, call card and
            // map mode stay as they were.
            uiState.value = RecommendCallUiState(
                uiState.value.settings.copy(sound = newSound)
            )

            analytics.sendEvent(CallSettingEvent.VibrationSwitched())
        }
    }

    override fun textSizeChanged(textSize: TextSize) {
        launchCore {
            uiState.value = RecommendCallUiState(uiState.value.settings.copy(textSize = textSize))

            analytics.sendEvent(CallSettingEvent.TextSizeChanged())
        }
    }

    override fun switchCallCard(isChecked: Boolean) {
        launchCore {
            uiState.value = RecommendCallUiState(uiState.value.settings.copy(callCard = isChecked))

            analytics.sendEvent(CallSettingEvent.CallCardSwitched())
        }
    }

    override fun switchSound(currentSoundOption: SoundOption, isChecked: Boolean) {
        launchCore {
            // Mirror of switchVibration: only the first flag changes, so the vibration setting
            // carried in the current option is kept.
            val resultPair =
                SoundOptionNames.toPair(currentSoundOption).copy(first = isChecked)
            var newSound = SoundOptionNames.toSound(resultPair)

            uiState.value = RecommendCallUiState(
                uiState.value.settings.copy(sound = newSound)
            )

            analytics.sendEvent(CallSettingEvent.SoundSwitched())
        }
    }

    override fun mapModeChanged(mapMode: MapMode) {
        launchCore {
            uiState.value = RecommendCallUiState(uiState.value.settings.copy(mapMode = mapMode))

            analytics.sendEvent(CallSettingEvent.MapModeChanged())
        }
    }
}
