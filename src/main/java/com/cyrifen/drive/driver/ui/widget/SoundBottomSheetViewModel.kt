/*
 * Keeps the chosen sound option for a bottom sheet in LiveData, restoring it from the saved
 * preference index at construction and logging each change. Construction first selects the saved
 * option through selectSound, then sends a screen-wide event carrying that option's name.
 */
package com.cyrifen.drive.driver.ui.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.SoundOption
import com.cyrifen.drive.driver.data.domain.SoundOptionNames
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import events.SoundBottomSheetEvent
import screens.Screen.SoundBottomSheetStats
import tracking.sendEvent
import tracking.sendEventAll

class SoundBottomSheetViewModel : BaseViewModel() {
    val initialSoundOption = MutableLiveData<SoundOption>()
    /**
     * Ignores a repeat of the current option, so only real changes send SoundSelected; the first
     * call always passes because the value starts null.
     */
    fun selectSound(option: SoundOption) {
        if (selectedSound.value == option) {
            return
        }
        analytics.sendEvent(SoundBottomSheetEvent.SoundSelected(option))
        selectedSound.value = option
    }
    val selectedSound: MutableLiveData<SoundOption> =
        MutableLiveData<SoundOption>()
    val selectedSoundView: LiveData<SoundOption> = selectedSound
    private val analytics by lazy { SoundBottomSheetStats() }

    init {
        // Restore the saved sound option, then log the screen with it
        val sound = AppPreferences.preferences().soundOptionIndex
        val soundOption = SoundOption.values().get(sound)

        selectSound(soundOption)

        analytics.sendEventAll(
            arrayOf("sound_selection" to SoundOptionNames.name(selectedSoundView.value)),
            true
        )
    }
}
