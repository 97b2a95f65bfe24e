/*
 * Draws the call-card settings panel from the view model's state and routes every control back to
 * a view model setter. Each new state recomposes the panel, which passes the entity's fields down
 * and rebuilds the click lambdas around that entity. Nothing here writes state directly: a tap
 * calls the view model, the view model replaces the state, and the redraw shows the change.
 */
package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callsetting.CallCardSettingEntity
import app.callsetting.CallSettingViewModel
import app.callsetting.RecommendCallSettingBottomSheet
import app.callsetting.toSoundVibration
import app.model.Size2
import app.settings.ui.SettingModeSelector
import app.settings.ui.SettingToggle
import app.settings.ui.SoundVibrationSection
import callcard.settings.CallCardSettingState
import ui.theme.AppFonts

/*
 * The Compose part of the call-card settings sheet (the sheet's composable lambda, kind 10, and
 * ComposeHelpers' CardSettingsContent, CardSettingsPanel, TextSizeSection, TextSizeOptions and
 * ToggleOption, which are lowered Java there) as real composables. The switch rows are the
 * settings screen's (app.settings.ui).
 */

/** The sheet's card settings, redrawn with each state the view model holds. */
@Composable
fun CallSettingSheetContent(sheet: RecommendCallSettingBottomSheet) {
    // collectAsState subscribes while this composable stays in the composition and starts from the
    // flow's current value.
    CardSettingsContent(sheet.viewModel.callCardSettingState.collectAsState(), sheet.viewModel)
}

@Composable
fun CardSettingsContent(callCardSettingState: State<CallCardSettingState>, input: CallSettingViewModel) {
    // Reading value here makes this function recompose on each new state.
    CardSettingsPanel(callCardSettingState.value.callCardSettingEntity, input)
}

/** Title, sound and vibration, text size, then the call card and its map mode. */
@Composable
fun CardSettingsPanel(setting: CallCardSettingEntity, input: CallSettingViewModel) {
    Column(modifier = Modifier.padding(start = 20.dp, top = 28.dp, end = 20.dp)) {
        Text("\ucf5c\uce74\ub4dc \uc218\uc2e0 \uc124\uc815", fontSize = 18.sp, fontFamily = AppFonts.bold)
        Spacer(Modifier.size(16.dp))
        // first is the sound flag and second the vibration flag, in the order toSoundVibration
        // returns them.
        val (soundOn, vibrationOn) = setting.soundOption.toSoundVibration()
        // Both lambdas capture this composition's entity, so a switch acts on the sound option
        // that was shown when the panel was drawn.
        SoundVibrationSection(soundOn, vibrationOn, { input.setSound(setting, it) }, { input.setVibration(setting, it) })
        TextSizeSection(setting.textSize, input)
        SettingToggle(setting.useCallCard) { input.setCallCard(it) }
        // The selector gets the card flag as well as the mode, so its display can depend on
        // whether the card is in use.
        SettingModeSelector(setting.useCallCard, setting.mapMode) { input.setMapMode(it) }
    }
}

@Composable
fun TextSizeSection(textSize: Size2, input: CallSettingViewModel) {
    Column(modifier = Modifier.padding(vertical = 16.dp)) {
        Text("\uae00\uc790 \ud06c\uae30", fontSize = 16.sp, fontFamily = AppFonts.bold)
        Spacer(Modifier.size(8.dp))
        TextSizeOptions(textSize, input)
    }
}

/** Small, medium and large in one row; the chosen one is marked and does nothing when tapped. */
@Composable
fun TextSizeOptions(selectedTextSize: Size2, input: CallSettingViewModel) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // weight is a RowScope modifier, so the three options share the row's width equally after
        // the 8 dp gaps.
        val optionModifier = Modifier.weight(1f)
        // Each option is marked when the entity's text size equals its Size2 constant, and it sets
        // that constant when tapped.
        ToggleOption("\uc791\uac8c", optionModifier, selectedTextSize == Size2.SMALL) { input.setTextSize(Size2.SMALL) }
        ToggleOption("\ubcf4\ud1b5", optionModifier, selectedTextSize == Size2.MEDIUM) { input.setTextSize(Size2.MEDIUM) }
        ToggleOption("\ud06c\uac8c", optionModifier, selectedTextSize == Size2.LARGE) { input.setTextSize(Size2.LARGE) }
    }
}

@Composable
fun ToggleOption(label: String, modifier: Modifier, selected: Boolean, onClick: () -> Unit) {
    // Clicking is disabled on the selected option, so tapping the current size calls nothing. The
    // padding comes after clickable, so the touch area includes it. Unselected text is grey, and
    // selected text uses the inherited colour.
    Text(
        label,
        modifier = modifier.clickable(enabled = !selected, onClick = onClick).padding(vertical = 12.dp),
        textAlign = TextAlign.Center,
        color = if (selected) Color.Unspecified else Color.Gray,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
    )
}
