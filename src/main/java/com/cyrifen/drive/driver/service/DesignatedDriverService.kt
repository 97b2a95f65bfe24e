/*
 * Runs the driver app's foreground service, which keeps the driver channel connected and turns its
 * events into notifications, ticket screens and location updates. Start and stop arrive as intents
 * built by Command and handled in onStartCommand, which first promotes the service to the
 * foreground and then connects or disconnects the channel. onCreate subscribes, through
 * lifecycle-bound LiveData, to the channel's flows for candidate calls, accepted-call status, call
 * events, business-off and location-update toggles. Notifications use fixed IDs from the companion
 * object; call-ticket head-ups also use the call id as a tag, and lastCallIdForHeadUpNoti
 * remembers which one to cancel next. Location updates run in one cancellable coroutine job that
 * retries after every error.
 */
package com.cyrifen.drive.driver.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import com.bumptech.glide.buildNotification
import com.bumptech.glide.isNotificationActive
import com.bumptech.glide.showNotification
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel
import com.cyrifen.drive.driver.data.repository.DriverAppStatusRepository
import com.cyrifen.drive.driver.ui.AppLaunchActivity
import com.cyrifen.drive.driver.ui.call.CallStatusActivity
import com.cyrifen.drive.driver.ui.call.ticket.BelriTiaActivity
import dagger.hilt.android.AndroidEntryPoint
import app.dto.DispatchMode
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import app.logging.CrashlyticsLogger
import app.model.CallModels.CallPhase
import app.model.CallModels.CallStatus
import app.model.BelriTia
import app.model.BelriTiaMapper
import logging.Logger
import app.notification.channel.GentleChannel
import app.notification.channel.NormalChannel
import app.notification.channel.VeryImportantChannel
import ticketview.TicketViewType

@AndroidEntryPoint
class DesignatedDriverService : Hilt_DesignatedDriverService() {

    /**
     * Chooses how a candidate call is shown while the app is in the background: a high-priority
     * notification or a full ticket screen.
     */
    enum class BackgroundBelriTiaType {
        HEAD_UP,
        RECOMMEND
    }

    @Inject
    lateinit var driverChannel: DriverChannel

    @Inject
    lateinit var driverAppStatusRepository: DriverAppStatusRepository

    private val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(this)
    }

    /**
     * Holds the running location-update coroutine so that a restart or a false locationUpdate
     * value can cancel it; null until the first start.
     */
    private var latestLocationUpdateJob: Job? = null

    /**
     * Opens AppLaunchActivity and is the tap action of the foreground notification and of the
     * cancel, event and error notifications; request code 0 with FLAG_UPDATE_CURRENT makes every
     * use refer to the same PendingIntent.
     */
    private val launchPendingIntent by lazy {
        PendingIntent.getActivity(
            this,
            0,
            Intent(this, AppLaunchActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    /**
     * Call id used as the tag of the last head-up ticket notification, so handleBelriTia and
     * clearNotification can cancel it by tag plus ID_NOTI_CALL_TICKET; it is 0 until a head-up is
     * shown and is updated only in the head-up branch.
     */
    private var lastCallIdForHeadUpNoti: Long = 0

    /**
     * Built once on first use and passed to startForeground on every onStartCommand, so the
     * ongoing notification is the same object for the service's whole lifetime.
     */
    private val notification: Notification by lazy {
        GentleChannel.GENTLE.buildNotification(applicationContext) {
            setSmallIcon(R.mipmap.tmap_driver_mono)
            setContentTitle(getString(R.string.noti_title_for_foreground_service))
            setContentText(getString(R.string.noti_text_for_foreground_service))
            setContentIntent(launchPendingIntent)
            setShowWhen(false)
        }
    }

    private val locationProvider by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    /**
     * Asks for high-accuracy fixes every 10000 ms with the same fastest interval, so updates
     * arrive no more often than about every 10 seconds.
     */
    private val locationRequest by lazy {
        LocationRequest
            .create()
            .apply {
                interval = 10000
                fastestInterval = 10000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
    }

    private var isDriverServiceStart: Boolean = false

    /**
     * Last status seen from acceptedCall, passed as prevStatus so a cancel can be worded by the
     * phase the call was in before; null at start and whenever acceptedCall emits null.
     */
    private var lastAcceptedCallStatus: CallStatus? = null

    override fun onCreate() {
        super.onCreate()
        // Every observer uses the service as its LifecycleOwner, so all of them stop when the
        // service is destroyed, and LiveData delivers each value on the main thread.
        driverChannel.candidateCall
            .asLiveData()
            .observe(this) {
                Logger.log("\ud6c4\ubcf4 \ucf5c\ud2f0\ucf13 \uc218\uc2e0 : $it")
                // Each candidate ticket goes to handleBelriTia, which either clears its head-up or
                // schedules it to be shown.
                handleBelriTia(it!!)
            }
        driverChannel.acceptedCall
            .asLiveData()
            .map { it?.status }
            .observe(this) { newStatus ->
                handleAcceptedCallStatus(lastAcceptedCallStatus, newStatus)
                // Updated only after the handler runs, so the handler always compares the new
                // status with the one before it.
                lastAcceptedCallStatus = newStatus
            }
        driverChannel.modifiedCallEvent
            .asLiveData()
            .observe(this) {
                // Event notifications are posted only while the app is in the background; in the
                // foreground this observer does nothing.
                if (BaseApplication.background) {
                    showCallNotification(
                        ID_NOTI_CALL_MODIFIED,
                        R.string.noti_title_for_foreground_service,
                        R.string.call_modified_background
                    )
                }
            }
        driverChannel.completeCallEvent
            .asLiveData()
            .observe(this) {
                if (BaseApplication.background) {
                    showCallNotification(
                        ID_NOTI_CALL_COMPLETED,
                        R.string.noti_title_when_complete,
                        R.string.message_complete_by_system
                    )
                }
            }
        driverChannel.reallocateCallEvent
            .asLiveData()
            .observe(this) {
                if (BaseApplication.background) {
                    showCallNotification(
                        ID_NOTI_CALL_REALLOCATE,
                        R.string.noti_title_for_foreground_service,
                        R.string.noti_message_reallocate
                    )
                }
            }
        BaseApplication.appStatusFlow
            .asLiveData()
            .observe(this) {
                // Returning to the foreground removes the cancel notification from
                // handleAcceptedCallStatus if it is still shown.
                if (it == BaseApplication.AppStatus.FOREGROUND) {
                    removeNotification(ID_NOTI_CALL_CANCEL)
                }
            }

        driverChannel.businessOffEvent
            .asLiveData()
            .observe(this) {
                // Sends ACTION_STOP back through onStartCommand, which disconnects the channel and
                // stops the service; the business-off notice is posted afterwards on the normal
                // channel and is not among the IDs clearNotification removes.
                Command.Stop.execute(this)
                showNormalNotification(
                    ID_NOTI_BUSINESS_OFF, R.string.noti_title_for_foreground_service, R.string.force_business_off
                )
            }

        driverChannel.locationUpdate
            .asLiveData()
            .observe(this) {
                // true starts or restarts the update job; false only cancels it and leaves the
                // service running.
                if (it) {
                    startLocationUpdate(locationRequest, driverChannel)
                } else {
                    latestLocationUpdateJob?.cancel()
                }
            }
    }

    private fun showNormalNotification(
        notiId: Int,
        @StringRes noti_title_string: Int,
        @StringRes noti_message_string: Int
    ) {
        NormalChannel.NORMAL.showNotification(
            this,
            notiId,
            builder = getNotificationBuilder(noti_title_string, noti_message_string)
        )
    }

    /**
     * Same content as showNormalNotification, but posted on the VeryImportant channel instead of
     * the normal one.
     */
    private fun showCallNotification(
        notiId: Int,
        @StringRes noti_title_string: Int,
        @StringRes noti_message_string: Int
    ) {
        VeryImportantChannel.VERY_IMPORTANT.showNotification(
            this,
            notiId,
            builder = getNotificationBuilder(noti_title_string, noti_message_string)
        )
    }

    /**
     * Returns a builder lambda rather than a finished notification, so the channel helper applies
     * it to its own builder; the message is used both as short text and as expanded big text, and
     * setAutoCancel dismisses the notification on tap.
     */
    private fun getNotificationBuilder(
        @StringRes noti_title_string: Int,
        @StringRes noti_message_string: Int
    ): NotificationCompat.Builder.() -> NotificationCompat.Builder {
        return {
            setSmallIcon(R.mipmap.tmap_driver_mono)
            setContentTitle(getString(noti_title_string))
            setContentText(getString(noti_message_string))
            setStyle(NotificationCompat.BigTextStyle().bigText(getString(noti_message_string)))
            setContentIntent(launchPendingIntent)
            setAutoCancel(true)
        }
    }

    /**
     * Posts a cancel notification only when the app is in the background, but releases the ticket
     * on a CANCELED phase in any app state.
     */
    private fun handleAcceptedCallStatus(
        prevStatus: CallStatus?,
        newStatus: CallStatus?
    ) {
        if (BaseApplication.background) {
            when (newStatus) {
                CallStatus.ADMIN_CANCEL,
                CallStatus.CANCEL,
                CallStatus.ADMIN_STOP,
                    -> {
                    // Admin-stop wording is used when the new status is ADMIN_STOP or the previous
                    // phase was DRIVING; e.g. previous phase DRIVING and new CANCEL gives the
                    // admin-stop title, while a non-driving previous phase and new ADMIN_CANCEL
                    // gives the canceled title.
                    val (noti_title_string, noti_message_string) =
                        when (newStatus == CallStatus.ADMIN_STOP || prevStatus?.phase == CallPhase.DRIVING) {
                            true ->
                                Pair(
                                    R.string.noti_title_when_admin_stop,
                                    R.string.noti_message_when_admin_stop
                                )
                            false ->
                                Pair(
                                    R.string.noti_title_when_canceled,
                                    R.string.noti_message_when_canceled
                                )
                        }
                    val title = getString(noti_title_string)
                    val message = getString(noti_message_string)
                    // All three statuses share ID_NOTI_CALL_CANCEL, so a later cancel replaces an
                    // earlier one instead of stacking.
                    VeryImportantChannel.VERY_IMPORTANT.showNotification(this, ID_NOTI_CALL_CANCEL) {
                        setSmallIcon(R.mipmap.tmap_driver_mono)
                        setContentTitle(title)
                        setContentText(message)
                        setStyle(NotificationCompat.BigTextStyle().bigText(message))
                        setContentIntent(launchPendingIntent)
                        setAutoCancel(true)
                    }
                }
                else -> {
                }
            }
        }
        when (newStatus?.phase) {
            CallPhase.CANCELED -> driverChannel.releaseTicket(true)
            else -> {
            }
        }
    }

    private fun showBelriTiaInBackground(belriTia: BelriTia) {
        if (BaseApplication.background) {
            // RECOMMEND calls open the ticket screen directly, except on Android 10 and above
            // without overlay permission, where the platform limits activity starts from the
            // background; that case and every other dispatch mode fall back to a head-up
            // notification.
            val type = when (belriTia.callValueType) {
                DispatchMode.RECOMMEND -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (Settings.canDrawOverlays(this)) {
                            BackgroundBelriTiaType.RECOMMEND
                        } else {
                            BackgroundBelriTiaType.HEAD_UP
                        }
                    } else {
                        BackgroundBelriTiaType.RECOMMEND
                    }
                }
                else -> {
                    BackgroundBelriTiaType.HEAD_UP
                }
            }

            when (type) {
                BackgroundBelriTiaType.HEAD_UP -> {
                    val alikeTypeCall = belriTia.callInfo
                    if (alikeTypeCall != null) {
                        // A radius of 0 turns the range check off; otherwise it is scaled by
                        // 0.001, e.g. 3000 becomes 3.0, and a call that BelriTiaMapper does not
                        // place within that range is dropped with no notification.
                        if (AppPreferences.getInstance().userRadius != 0) {
                            val callAddress = alikeTypeCall
                            val distance = AppPreferences.getInstance().userRadius * 0.001
                            // 설정한 위치가 아닌 콜은 알림X
                            if (!BelriTiaMapper.isWithinRange(callAddress, distance)) {
                                return
                            }
                        }
                        showHeadUpBelriTia(belriTia)
                        // Set only after the notification is posted, so a filtered-out call leaves
                        // the previous id in place.
                        lastCallIdForHeadUpNoti = belriTia.id
                    }
                }
                BackgroundBelriTiaType.RECOMMEND -> {
                    // Clears any existing task and opens the ticket screen as a new document, with
                    // the ticket and the RECOMMEND_BG view type as extras.
                    Intent(this, BelriTiaActivity::class.java)
                        .apply {
                            putExtra("call_ticket", belriTia)
                            putExtra("key_ticket_view_type", TicketViewType.RECOMMEND_BG)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                        .also {
                            startActivity(it)
                        }
                }
            }
        }
    }

    /**
     * Opens CallStatusActivity with ACTION_OPEN_CALL_TICKET and the ticket, and SINGLE_TOP with
     * CLEAR_TOP reuses an existing instance; with request code 0 and FLAG_UPDATE_CURRENT, each
     * call updates the extras of the one PendingIntent that matches this intent.
     */
    private fun getCallPendingIntent(belriTia: BelriTia): PendingIntent {
        val intent = Intent(this, CallStatusActivity::class.java).apply {
            action = ACTION_OPEN_CALL_TICKET
            putExtra("call_ticket", belriTia)
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    private fun showHeadUpBelriTia(belriTia: BelriTia) {
        val callPendingIntent = getCallPendingIntent(belriTia)
        val kmWalking = belriTia.callInfo?.departure?.addressInfo?.lowerWithDisplayName
        val distanceKm = belriTia.callInfo?.kmToDeparture
        val startAddress = belriTia.callInfo?.destination?.addressInfo?.lowerWithDisplayName
        val minute = getString(
            R.string.minute,
            (belriTia.callInfo?.timeToDestination).toString()
        )
        val orderName = belriTia.callInfo?.paymentInfo?.fare
        // Joined from nullable fields, so a missing value shows as the text null; e.g. departure
        // A, 1.2 km, destination B, a minute text M and fare 12000 give A(1.2km) - B(M) 12000
        // followed by a fixed suffix.
        val orderString = "$kmWalking($distanceKm" + "km) - $startAddress" + "($minute) " + "$orderName" +
            "\uc6d0"
        // Tagged with the call id, so each call has its own head-up and handleBelriTia can cancel
        // it by id.
        VeryImportantChannel.VERY_IMPORTANT.showNotification(this, ID_NOTI_CALL_TICKET, belriTia.id.toString()) {
            setSmallIcon(R.mipmap.tmap_driver_mono)
            setContentTitle(getString(R.string.title_head_up_noti_call_ticket))
            setContentText(orderString)
            setContentIntent(callPendingIntent)
            setStyle(NotificationCompat.BigTextStyle().bigText(orderString))
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setAutoCancel(true)
        }
    }

    private fun handleBelriTia(belriTia: BelriTia) {
        when (belriTia.phase) {
            CallPhase.CALLING -> {
                // A new CALLING ticket first removes the last head-up before this one is
                // scheduled.
                notificationManager.cancel(
                    lastCallIdForHeadUpNoti.toString(),
                    ID_NOTI_CALL_TICKET
                ) // 이전에 있던 배경 콜 정리
                // Shown after an 800 ms pause in a coroutine tied to the service lifecycle; the
                // background check runs after the delay, so the app state at that moment decides
                // what is shown.
                lifecycleScope.launch {
                    delay(800)
                    showBelriTiaInBackground(belriTia)
                }
            }
            else -> {
                // Any other phase removes this call's own head-up, matched by its id tag.
                notificationManager.cancel(belriTia.id.toString(), ID_NOTI_CALL_TICKET)
            }
        }
    }

    /**
     * Cancels only the IDs the helper reports as active, and cancels without a tag, so tagged
     * head-up notifications are not affected.
     */
    private fun removeNotification(vararg ids: Int) {
        ids
            .filter {
                isNotificationActive(
                    this,
                    it
                )
            }
            .forEach { notificationManager.cancel(it) }
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // The service is promoted to the foreground on every start command, before the action is
        // handled, and on Android 10 and above it declares the location service type; security and
        // illegal-state failures are logged, and the action is still handled.
        super.onStartCommand(intent, flags, startId)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceCompat.startForeground(
                    this, ID_FOREGROUND_SERVICE,
                    notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                )
            } else {
                startForeground(ID_FOREGROUND_SERVICE, notification)
            }
        } catch (e: SecurityException) {
            Logger.e("SecurityException occurred: $e")
        } catch (e: IllegalStateException) {
            Logger.e("IllegalStateException occurred: $e")
        }
        // Any other non-null action does nothing beyond the foreground call.
        when (intent?.action) {
            ACTION_START -> {
                isDriverServiceStart = true
                driverChannel.connect()
            }
            ACTION_STOP -> {
                isDriverServiceStart = false
                driverChannel.disconnect()
                finish()
            }
            // A START_STICKY restart arrives with a null intent, so a null action reconnects the
            // channel as ACTION_START does, but without setting isDriverServiceStart.
            null -> {
                driverChannel.connect()
                CrashlyticsLogger.logMessage("ForegroundService", "[onStartCommand]action in Intent is NULL")
            }
        }
        return START_STICKY
    }

    /**
     * Removes the cancel and error notifications and the last head-up by its tag; the modified,
     * completed, reallocate and business-off notifications are left in place.
     */
    private fun clearNotification() {
        removeNotification(ID_NOTI_CALL_CANCEL, ID_NOTI_CHANNEL_ERROR, ID_NOTI_LOCATION_ERROR)
        notificationManager.cancel(
            lastCallIdForHeadUpNoti.toString(),
            ID_NOTI_CALL_TICKET
        ) // 이전에 마지막으로 울렸던 배경 콜
    }

    /**
     * Clears notifications before leaving the foreground; stopForeground(true) also removes the
     * ongoing notification, and stopSelf then ends the service along with its lifecycle-bound
     * observers and jobs.
     */
    private fun finish() {
        clearNotification()
        stopForeground(true)
        stopSelf()
    }

    private fun startLocationUpdate(
        locationRequest: LocationRequest,
        driverChannel: DriverChannel
    ) {
        // Cancels any earlier job first, so at most one collector runs at a time.
        latestLocationUpdateJob?.cancel()
        latestLocationUpdateJob =
            lifecycleScope.launch {
                locationProvider
                    .updates(locationRequest, LocationServices.getSettingsClient(this@DesignatedDriverService))
                    // 실패 시 RETRY_TIME_GAP 후 계속 재시도
                    .retryWhen { cause, _ ->
                        Logger.e("location error : $cause")
                        // retryWhen returns true every time, so the flow is retried without limit:
                        // each failure shows the error notification if it is not already active,
                        // reports a null location with the cause, then waits RETRY_TIME_GAP (5000
                        // ms) before subscribing again.
                        notifyLocationError(cause)
                        driverChannel.updateLocation(
                            null,
                            DriverChannel.LocationState(BaseApplication.background, cause)
                        )
                        delay(RETRY_TIME_GAP)
                        true
                    }
                    .collect {
                        // Each successful fix clears the location error notification and forwards
                        // the location together with the current background flag.
                        removeNotification(ID_NOTI_LOCATION_ERROR)
                        driverChannel.updateLocation(it, DriverChannel.LocationState(BaseApplication.background))
                    }
            }
    }

    private fun notifyChannelError(error: Throwable) {
        // Posts an ongoing socket-failure notification only when one is not already shown, so
        // repeated calls do not re-alert.
        if (isNotificationActive(this, ID_NOTI_CHANNEL_ERROR).not()) {
            VeryImportantChannel.VERY_IMPORTANT.showNotification(this, ID_NOTI_CHANNEL_ERROR) {
                setSmallIcon(R.mipmap.tmap_driver_mono)
                setContentTitle(getString(R.string.error_title_when_socket_failure))
                setContentText(getString(R.string.error_message_when_socket_failure))
                setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(getString(R.string.error_message_when_socket_failure))
                )
                setOngoing(true)
                setContentIntent(launchPendingIntent)
            }
        }
    }

    private fun notifyLocationError(error: Throwable) {
        if (isNotificationActive(this, ID_NOTI_LOCATION_ERROR).not()) {
            // ResolvableApiException, which Play services raises when the user can resolve the
            // location settings, gets its own message; any other error gets the generic one.
            val errorMessageResId = when (error) {
                is ResolvableApiException ->
                    R.string.error_message_when_location_update_resolvable_failure
                else ->
                    R.string.error_message_when_location_update_failure
            }
            val errorMessage = getString(errorMessageResId)
            VeryImportantChannel.VERY_IMPORTANT.showNotification(this, ID_NOTI_LOCATION_ERROR) {
                setSmallIcon(R.mipmap.tmap_driver_mono)
                setContentTitle(getString(R.string.error_title_when_location_update_failure))
                setContentText(errorMessage)
                setStyle(NotificationCompat.BigTextStyle().bigText(errorMessage))
                // Ongoing, so it stays until the next successful fix or clearNotification removes
                // it.
                setOngoing(true)
                setContentIntent(launchPendingIntent)
            }
        }
    }

    companion object {
        /**
         * Public because it is the action that CallStatusActivity receives when a head-up
         * notification is tapped.
         */
        const val ACTION_OPEN_CALL_TICKET = "open_call_ticket"
        private const val ACTION_START = "start"
        private const val ACTION_STOP = "stop"

        /**
         * Each kind of notification has its own ID, so a new one replaces only an older one of the
         * same kind.
         */
        private const val ID_FOREGROUND_SERVICE = 2021
        private const val ID_NOTI_CALL_TICKET = 2022
        private const val ID_NOTI_CALL_CANCEL = 2023 // 배차 취소
        private const val ID_NOTI_LOCATION_ERROR = 2024 // 위치 권한 문제나 기기의 위치 설정 OFF
        private const val ID_NOTI_CHANNEL_ERROR = 2025 // 웹소켓 연결 끊김
        private const val ID_NOTI_CALL_MODIFIED = 2026 // 출발지/목적지 변경
        private const val ID_NOTI_CALL_COMPLETED = 2027 // 콜 종료
        private const val ID_NOTI_CALL_REALLOCATE = 2028 // 재배차
        private const val ID_NOTI_BUSINESS_OFF = 2029 // 영업 종료

        private const val FOREGROUND = "FOREGROUND"
        private const val BACKGROUND = "BACKGROUND"

        private const val RETRY_TIME_GAP = 5000L
    }

    /**
     * Typed commands that start the service with ACTION_START or ACTION_STOP; both go through
     * startForegroundService, and onStartCommand answers every one of them by calling
     * startForeground.
     */
    sealed class Command(private val commandAction: String) {

        object Start : Command(ACTION_START)
        object Stop : Command(ACTION_STOP)

        private fun getIntent(context: Context) = Intent(
            context,
            DesignatedDriverService::class.java
        ).apply {
            action = commandAction
        }

        fun execute(
            context: Context
        ) {
            context.startForegroundService(getIntent(context))
        }
    }
}
