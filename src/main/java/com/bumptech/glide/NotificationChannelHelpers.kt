/*
 * Creates or updates the system notification channel described by a spec, copying its id, name,
 * importance level, optional sound and vibration flag into a NotificationChannel.
 */
@file:JvmName("NotificationChannelHelpers")

package com.bumptech.glide

import android.app.NotificationChannel
import android.content.Context
import android.media.AudioAttributes
import androidx.core.app.NotificationManagerCompat
import app.notification.channel.NotificationChannelSpec

/**
 * NotificationChannel exists from API 26, so callers must be on API 26 or later. Once a channel
 * with this id exists, recreating it does not change its sound or vibration.
 */
fun NotificationChannelSpec.createNotificationChannel(context: Context) {

    val notificationManager = NotificationManagerCompat.from(context)
    val channel = NotificationChannel(
        id,
        name,
        importance.level,
    )
    val notificationSound = sound
    if (notificationSound != null) {
        // The sound is tagged as notification sonification; when the spec has no sound, the
        // channel keeps the default notification sound it was created with.
        channel.setSound(
            notificationSound,
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
        )
    }
    channel.enableVibration(vibration)
    // Calling createNotificationChannel with an existing id updates that channel rather than
    // adding another.
    notificationManager.createNotificationChannel(channel)
}
