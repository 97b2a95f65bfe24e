package app.settings.ui

import app.model.NotificationSound
import app.model.ThemeMode

/**
 * The settings drawn in Compose: whether call cards are used and the mode of their map
 * ([enabled], [mode]), and the call sound ([alertMode]).
 */
data class SettingsUiState(
    @JvmField val enabled: Boolean,
    @JvmField val mode: ThemeMode,
    @JvmField val alertMode: NotificationSound,
)
