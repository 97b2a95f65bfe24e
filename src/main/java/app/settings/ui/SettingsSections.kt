/*
 * Draws the call-card and call-sound settings in Compose from a State<SettingsUiState> and hands
 * each tap to SettingViewModel. Nothing here holds state of its own. Each control shows the value
 * passed in and reports the new value through its callback, so it changes only when the view model
 * updates uiState. SettingsSection and SoundSection read the state, and the smaller composables
 * take only plain values and callbacks.
 */
package app.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.callsetting.toSoundVibration
import app.model.ThemeMode

/*
 * The Compose parts of the settings screen, moved out of the UiHelpers / MiscUtils / ComposeHelpers
 * dumps (SettingsSection, the sound piece of MiscUtils, SettingSwitchRow, SoundVibrationSection,
 * SettingToggle, SettingModeSelector) as real composables.
 */

/** The call card: used or not, and its map's mode (chosen only while call cards are used). */
@Composable
fun SettingsSection(settingState: State<SettingsUiState>, input: SettingViewModel) {
    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
        val state = settingState.value
        SettingToggle(state.enabled) { input.setCallCard(it) }
        // The selector also receives enabled. With call cards off, no mode can be chosen and both
        // labels show grey, although the current one stays bold.
        SettingModeSelector(state.enabled, state.mode) { input.setMapMode(it) }
    }
}

/** The call sound: sound and vibration each on or off. */
@Composable
fun SoundSection(settingState: State<SettingsUiState>, input: SettingViewModel) {
    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
        // alertMode is split back into its sound and vibration flags, each bound to its own
        // switch.
        val (soundOn, vibrationOn) = settingState.value.alertMode.toSoundVibration()
        SoundVibrationSection(soundOn, vibrationOn, { input.setSound(it) }, { input.setVibration(it) })
    }
}

@Composable
fun SoundVibrationSection(soundOn: Boolean, vibrationOn: Boolean, onSoundClick: (Boolean) -> Unit, onVibrationClick: (Boolean) -> Unit) {
    Column {
        SettingSwitchRow("\uc18c\ub9ac", soundOn, onSoundClick)
        SettingSwitchRow("\uc9c4\ub3d9", vibrationOn, onVibrationClick)
    }
}

@Composable
fun SettingSwitchRow(title: String, checked: Boolean, onClick: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The weighted title takes the row's spare width, which pushes the switch to the end.
        Text(title, modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
        // The switch is controlled: it shows checked and reports the toggled value through
        // onClick, and changes only when the caller's value changes.
        Switch(checked = checked, onCheckedChange = onClick)
    }
}

@Composable
fun SettingToggle(enabled: Boolean, onToggle: (Boolean) -> Unit) {
    SettingSwitchRow("\ucf5c\uce74\ub4dc \uc0ac\uc6a9", enabled, onToggle)
}

@Composable
fun SettingModeSelector(enabled: Boolean, mode: ThemeMode, onSelect: (ThemeMode) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // One label per ThemeMode constant: DARK gets 다크 and every other constant gets 라이트.
        ThemeMode.values().forEach { option ->
            Text(
                if (option == ThemeMode.DARK) "다크" else "라이트",
                modifier = Modifier.weight(1f).padding(vertical = 12.dp)
                    .clickable(enabled = enabled) { onSelect(option) },
                color = if (option == mode && enabled) Color.Unspecified else Color.Gray,
                fontWeight = if (option == mode) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}
