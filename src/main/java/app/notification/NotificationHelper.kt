/*
 * Looks the NotificationManager up once, at construction. The cast is not nullable, so a null
 * service throws there.
 */
package app.notification

import android.app.NotificationManager
import android.content.Context

/** Reaches the system notification service for the given context. */
class NotificationHelper(context: Context) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
