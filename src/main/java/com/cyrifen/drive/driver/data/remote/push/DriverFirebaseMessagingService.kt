/*
 * Receives Firebase Cloud Messaging pushes, turns recognised ones into system notifications, and
 * sends refreshed tokens to the server. onMessageReceived reads the data map's type and matches it
 * against PushType. For a match it builds a notification on the normal channel, with a tap intent
 * from one of two lazily created PendingIntent factories. It then posts the notification under an
 * ID chosen per group of types. Suspension-type pushes also clear the work-availability flag in
 * AppPreferences. onNewToken saves the token in AppPreferences and, when an access token is
 * stored, registers the device through the injected repository in a coroutine.
 */
package com.cyrifen.drive.driver.data.remote.push

import android.app.PendingIntent
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.bumptech.glide.buildNotification
import com.bumptech.glide.notifyCompat
import logging.Logger
import com.google.firebase.messaging.RemoteMessage
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverRepository2 as DriverRepository

import app.screen.PushRoute
import app.dto.FcmLogData
import form.toDeviceInfoForm
import app.logging.CrashlyticsLogger
import app.model.DeviceInformation
import app.notification.channel.NormalChannel as NotificationChannelType
import app.driver.util.CallEventLogKt.logEnterEvent

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DriverFirebaseMessagingService: InjectableMessagingService() {
    /**
     * Created on the first recognised push and reused, as the screen passed to logEnterEvent for
     * every push that has a type.
     */
    private val screenPage by lazy { PushRoute() }

    // Opens the push landing screen in a fresh task
    val forceRestartPendingIntent: (FcmLogData, String?, String?) -> PendingIntent by lazy {
        { fcmLog: FcmLogData, pageId: String?, callId: String? ->
            val intent = (packageManager.getLaunchIntentForPackage(packageName) ?: Intent()).apply {
                // Uses the package's launch intent, or an empty Intent if none resolves; the
                // action marks it as a push landing.
                action = ACTION_PUSH_LANDING
                // Together these flags clear any existing task of the app before the landing
                // activity starts.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra(KEY_FCM_LOG, fcmLog)
                putExtra(KEY_PAGE_ID, pageId)
                // pageId and callId may be null; they are still put under their keys.
                putExtra(KEY_CALL_ID, callId)
            }
            // Each push's data has its own request code, so a notification keeps its own extras.
            // FLAG_IMMUTABLE is required when targeting Android 12 or later.
            PendingIntent.getActivity(
                this,
                listOf(fcmLog.title, fcmLog.type, pageId, callId).hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * Works like forceRestartPendingIntent but adds no task flags and no page or call extras, so
     * no existing task is cleared. The request code comes from title and type only, so two such
     * pushes with equal title and type share one PendingIntent, and FLAG_UPDATE_CURRENT replaces
     * its extras.
     */
    private val appLaunchPendingIntent: (FcmLogData) -> PendingIntent by lazy {
        { fcmLog: FcmLogData ->
            val intent = (packageManager.getLaunchIntentForPackage(packageName) ?: Intent()).apply {
                action = ACTION_PUSH_LANDING
                putExtra(KEY_FCM_LOG, fcmLog)
            }
            PendingIntent.getActivity(
                this,
                listOf(fcmLog.title, fcmLog.type).hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * Used only by onNewToken to register the device.
     */
    @Inject lateinit var driverRepository: DriverRepository
    override fun onMessageReceived(message: RemoteMessage) {
        Logger.debug("notification.title: ${message.notification?.title}")

        Logger.debug("notification.body: ${message.notification?.body}")

        Logger.debug("data: ${message.data}")

        Logger.debug("priority: ${message.priority}")

        // Only the data payload drives handling; the notification title and body above are just
        // logged.
        val map = message.data

        // A message with no type entry is ignored after the debug logs: nothing is reported,
        // logged as an event or posted.
        map["type"]?.let {
            CrashlyticsLogger.logMessage("FCM", "$it ${map["title"]} ${map["body"]}")
            // This is the same key as the one checked above, so type equals it and the empty
            // default is never used here.
            val type = map[KEY_TYPE] ?: ""
            val title = map[KEY_TITLE] ?: ""
            logEnterEvent(screenPage,
                arrayOf("push_type" to type, "push_title" to title),
                true
            )
            // Title and type travel with the tap intent as its fcm_log extra.
            val g = FcmLogData(title, type)
            val pushId = map[KEY_PAGE_ID]
            val callId = map[KEY_CALL_ID]
            // type must equal a PushType name exactly, case included; any other string builds
            // no notification. CALL falls into else and builds no
            // notification here.
            val notification = when (PushType.values().firstOrNull { p -> p.name == it }) {
                PushType.DRIVER_NOTIFICATION -> {
                    // When present, the content entry replaces the body as both short and expanded
                    // text; for example, data with body "A" and content "B" shows "B".
                    val content = if (map.containsKey(KEY_CONTENT)) map[KEY_CONTENT] else null
                    NotificationChannelType.NORMAL.buildNotification(this) {
                        setSmallIcon(R.mipmap.tmap_driver_mono)
                        setContentTitle(map[KEY_TITLE])
                        setContentText(content ?: map[KEY_BODY])
                        setContentIntent(forceRestartPendingIntent(g, pushId, callId))
                        setStyle(NotificationCompat.BigTextStyle().bigText(content ?: map[KEY_BODY]))
                        setAutoCancel(true)
                    }
                }
                // These types share one layout and a tap that clears the app's task and opens the
                // landing with page and call ids.
                PushType.APPROVAL_REJECT, PushType.APPROVAL_ACCEPT,
                PushType.ALARM,
                PushType.PROFILE_UPDATE_APPROVE, PushType.PROFILE_UPDATE_REJECT,
                PushType.LICENSE_UPDATE_APPROVE, PushType.LICENSE_UPDATE_REJECT -> {
                    NotificationChannelType.NORMAL.buildNotification(this) {
                        setSmallIcon(R.mipmap.tmap_driver_mono)
                        setContentTitle(map[KEY_TITLE])
                        setContentText(map[KEY_BODY])
                        setContentIntent(forceRestartPendingIntent(g, pushId, callId))
                        setStyle(NotificationCompat.BigTextStyle().bigText(map[KEY_BODY]))
                        setAutoCancel(true)
                    }
                }
                // Suspension-like pushes open the app without clearing its task, and they also
                // mark the driver unavailable.
                PushType.STATUS_SUSPEND, PushType.INSURANCE_RENEW_REJECT -> {
                    val suspendNotification = NotificationChannelType.NORMAL.buildNotification(this) {
                        setSmallIcon(R.mipmap.tmap_driver_mono)
                        setContentTitle(map[KEY_TITLE])
                        setContentText(map[KEY_BODY])
                        setContentIntent(appLaunchPendingIntent(g))
                        setStyle(NotificationCompat.BigTextStyle().bigText(map[KEY_BODY]))
                        setAutoCancel(true)
                    }
                    // Runs when the push arrives, not when it is tapped, and before the
                    // notification is posted.
                    AppPreferences.getInstance().setAvailableToWork(false)
                    suspendNotification
                }
                else -> null
            }
            // The notification is null for CALL and for unknown types, so nothing is posted for
            // them.
            notification?.run {
                // valueOf cannot throw here, because a non-null notification means it matched a
                // PushType name above; each group of related types shares one ID.
                val notificationID = when (PushType.valueOf(it)) {
                    PushType.DRIVER_NOTIFICATION -> ID_NOTICE
                    PushType.APPROVAL_REJECT, PushType.APPROVAL_ACCEPT -> ID_REGISTER_RESULT
                    PushType.ALARM -> ID_ALARM
                    PushType.PROFILE_UPDATE_APPROVE, PushType.PROFILE_UPDATE_REJECT -> ID_PROFILE_UPDATE
                    PushType.LICENSE_UPDATE_APPROVE, PushType.LICENSE_UPDATE_REJECT -> ID_LICENSE_UPDATE
                    PushType.STATUS_SUSPEND, PushType.INSURANCE_RENEW_REJECT -> ID_SUSPEND
                    PushType.CALL -> ID_CALL
                }
                notifyCompat(this@DriverFirebaseMessagingService, notificationID, null)
            }
        }
    }

    /**
     * Receives each new FCM registration token.
     */
    override fun onNewToken(fcmToken: String) {
        Logger.log("onNewToken: $fcmToken")

        // The token is saved in every case; the server registration below only happens when an
        // access token is stored.
        AppPreferences.getInstance().setFcmToken(fcmToken)

        if(AppPreferences.getInstance().getAccessToken().isNotEmpty()) {
            // Each call starts a new MainScope coroutine that is not tied to the service's
            // lifetime; a failed registration is only logged and not retried.
            MainScope().launch {
                try {
                    driverRepository.registerDevice(
                        DeviceInformation(fcmToken).toDeviceInfoForm()
                    )
                } catch (e: Throwable) {
                    Logger.e("[FAIL] updateDeviceInfo : $e")
                }
            }
        }
    }

    /**
     * The public constants name the landing action and its extras; the numeric IDs only need to
     * differ from one another to keep notification groups apart.
     */
    companion object {
        const val KEY_FCM_LOG = "fcm_log"
        const val ACTION_PUSH_LANDING = "push_landing"
        const val KEY_PAGE_ID = "page-id"
        const val KEY_CALL_ID = "callId"
        const val KEY_PUSH_CONTENT = "push_content"
        private const val KEY_CONTENT = "content"

        private const val KEY_BODY = "body"
        private const val KEY_TITLE = "title"
        private const val KEY_TYPE = "type"

        private const val ID_LICENSE_UPDATE = 3007

        private const val ID_SUSPEND = 3005
        private const val ID_PROFILE_UPDATE = 3006
        private const val ID_REGISTER_RESULT = 3003
        private const val ID_CALL = 3001
        private const val ID_NOTICE = 3004

        private const val ID_ALARM = 3002

    }
    /**
     * A push's type must equal one of these names exactly; CALL has an ID but no notification
     * branch.
     */
    enum class PushType {
        CALL,
        ALARM,
        APPROVAL_REJECT,
        APPROVAL_ACCEPT,
        DRIVER_NOTIFICATION,
        STATUS_SUSPEND,
        INSURANCE_RENEW_REJECT,
        PROFILE_UPDATE_APPROVE,
        PROFILE_UPDATE_REJECT,
        LICENSE_UPDATE_APPROVE,
        LICENSE_UPDATE_REJECT,
    }
}
