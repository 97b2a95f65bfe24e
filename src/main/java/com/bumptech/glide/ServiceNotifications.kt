/*
 * Service-side notification helpers: checking whether a notification with a given id is showing,
 * and building then posting one from a channel spec in a single call.
 */
@file:JvmName("ServiceNotifications")

package com.bumptech.glide

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import app.notification.channel.NotificationChannelSpec
import com.cyrifen.drive.driver.service.DesignatedDriverService

fun isNotificationActive(service: DesignatedDriverService, id: Int): Boolean {
    val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // getActiveNotifications needs API 23 and lists only this app's notifications that are still
    // shown.
    val activeNotifications = notificationManager.activeNotifications
    // The match is by id only, so a notification posted with any tag counts.
    return activeNotifications.firstOrNull { it.id == id } != null
}

fun NotificationChannelSpec.showNotification(
    service: DesignatedDriverService,
    id: Int,
    tag: String? = null,
    builder: NotificationCompat.Builder.() -> NotificationCompat.Builder,
) {
    // Building creates the channel first, so posting always has a channel to post to.
    buildNotification(service, builder).notifyCompat(service, id, tag)
}
