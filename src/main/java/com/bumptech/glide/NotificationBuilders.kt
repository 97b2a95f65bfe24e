/*
 * Builds a notification for a channel spec and posts it. buildNotification first makes sure the
 * channel exists, then sets priority, sound and defaults from the spec, and lets the caller's
 * decorator finish the builder. notifyCompat posts the result under a tag and id.
 */
@file:JvmName("NotificationBuilders")

package com.bumptech.glide

import android.app.Notification
import android.app.Service
import android.content.Context
import android.media.AudioManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.notification.channel.NotificationChannelSpec

fun NotificationChannelSpec.buildNotification(
    context: Context,
    decorator: NotificationCompat.Builder.() -> NotificationCompat.Builder,
): Notification {
    // The channel is created before the builder so the notification has a channel with this id to
    // post to.
    createNotificationChannel(context)
    val builder = NotificationCompat.Builder(context, id)
    // The builder's priority matters only before API 26; from API 26 on, the channel's importance
    // decides how the notification behaves.
    val priority = importance.priority
    builder.priority = priority
    val notificationSound = sound
    // An explicit sound replaces the default sound, and vibration is then added on its own only
    // when enabled. Without a sound, priority 0 or higher gets all defaults, and negative priority
    // gets none.
    if (notificationSound != null) {
        builder.setSound(notificationSound, AudioManager.STREAM_NOTIFICATION)
        if (vibration) {
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        }
    } else if (priority >= 0) {
        // For example, a spec with no sound and priority -1 gets no defaults at all, while with
        // priority 0 it gets the default sound, vibration and lights.
        builder.setDefaults(NotificationCompat.DEFAULT_ALL)
    }
    // The decorator runs last, so it can override any setting made above.
    return decorator(builder).build()
}

fun Notification.notifyCompat(service: Service, id: Int, tag: String?) {
    // The tag and id together identify the notification, so posting the same pair replaces the
    // earlier one.
    NotificationManagerCompat.from(service).notify(tag, id, this)
}
