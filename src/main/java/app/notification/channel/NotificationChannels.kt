package app.notification.channel

/** The app's notification channels. */
object NotificationChannels {
    /** Call alerts: maximum importance, the call sound and vibration. */
    val veryImportant: NotificationChannelSpec
        get() = VeryImportantChannel.VERY_IMPORTANT
}
