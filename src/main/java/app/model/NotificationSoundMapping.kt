/*
 * Checks both flags first, so (true, true) becomes SoundVibration. A single true picks its own
 * mode, and (false, false) gives Silent.
 */
package app.model

/**
 * The call-sound setting a (sound, vibrate) pair stands for, as read off the call notification
 * channel (AlarmSoundManager.updateSoundSettings).
 */
fun Pair<Boolean, Boolean>.toNotificationSound(): NotificationSound = when {
    first && second -> NotificationSound.SoundVibration
    first -> NotificationSound.SoundOnly
    second -> NotificationSound.VibrationOnly
    else -> NotificationSound.Silent
}
