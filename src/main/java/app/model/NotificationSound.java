package app.model;

/**
 * Notification modes covering sound, vibration, both, silence and a default.
 */
public enum NotificationSound {
	DEFAULT,
	SoundOnly,
	SoundVibration,
	VibrationOnly,
	Silent;
}
