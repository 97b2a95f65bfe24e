/*
 * Maps a call sound setting to its sound and vibration flags, and to the name the event log uses
 * for it.
 */
package app.callsetting

import app.model.NotificationSound

/**
 * Whether a call sound setting sounds (first) and vibrates (second); the inverse of
 * toNotificationSound. DEFAULT, the setting never changed, does both.
 */
fun NotificationSound.toSoundVibration(): Pair<Boolean, Boolean> = when (this) {
    NotificationSound.DEFAULT, NotificationSound.SoundVibration -> Pair(true, true)
    NotificationSound.SoundOnly -> Pair(true, false)
    NotificationSound.VibrationOnly -> Pair(false, true)
    NotificationSound.Silent -> Pair(false, false)
}

/** The name of a call sound setting in the event log, as its tap events name it. */
fun NotificationSound.logName(): String = when (this) {
    // DEFAULT and Silent both fall to the else branch and are logged as "silentmode", although
    // toSoundVibration gives DEFAULT both sound and vibration.
    NotificationSound.SoundOnly -> "soundonly"
    NotificationSound.SoundVibration -> "soundandvibrate"
    NotificationSound.VibrationOnly -> "vibrateonly"
    else -> "silentmode"
}
