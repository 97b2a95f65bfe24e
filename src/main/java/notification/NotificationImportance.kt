/*
 * Pairs each channel importance with the builder priority of the same strength. Notification
 * channels read the level, while older releases without channels read the priority.
 */
package notification

import android.app.NotificationManager
import androidx.core.app.NotificationCompat

/**
 * How loudly a channel interrupts: level is the channel importance, priority the matching
 * notification priority for the builder.
 */
enum class NotificationImportance(val level: Int, val priority: Int) {
    LOW(NotificationManager.IMPORTANCE_LOW, NotificationCompat.PRIORITY_LOW),
    HIGH(NotificationManager.IMPORTANCE_HIGH, NotificationCompat.PRIORITY_HIGH),
    MAX(NotificationManager.IMPORTANCE_MAX, NotificationCompat.PRIORITY_MAX),
}
