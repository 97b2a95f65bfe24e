/*
 * Shared helpers for the driver app's activities, mostly about where to send the user and what to
 * show them. handlePushLanding turns the driver's membership and driving phase into one landing
 * screen, carrying push data along. checkAppUpdate compares version strings through
 * versionToMillis against a skipped version kept in AppPreferences and shows a forced or optional
 * update dialog. handleApiError sorts failures into silent cases, logout popups and toast
 * messages, and it uses parseResponse to read server error bodies. The other helpers restart the
 * task at the intro screen, look up the top activity name and show the cash-call failure popup.
 */
@file:JvmName("AppUtils")

package app.driver.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.domain.PushContent
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.remote.ApiException
import com.cyrifen.drive.driver.service.DesignatedDriverService
import com.cyrifen.drive.driver.ui.call.CallStatusActivity
import com.cyrifen.drive.driver.ui.intro.IntroActivity
import com.cyrifen.map.exception.VsmException
import app.analytics.AnalyticsCategory
import app.base.BindingActivity
import app.driver2.CommonError
import app.driver.util.CallEventLogKt.logActionEvent as logPopupEvent
import app.ui.IntentUtils
import app.logging.CrashlyticsLogger
import app.model.DrivingPhase
import app.model.DriverStatus
import app.model.MembershipStatus
import app.model.UpdatePopup
import app.monitoring.MonitoredActivity
import app.screen.PopupRoute
import app.ui.InstanceProvider
import app.ui.ToastUtils
import app.calls.ConfirmDialog
import app.calls.ButtonCount as DialogStyle
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

/**
 * Picks a screen from status.serviceStatus, and for some statuses also from businessStatus, then
 * starts it and finishes the calling activity.
 */
fun handlePushLanding(activity: MonitoredActivity, status: DriverStatus, intent: Intent?) {
    // Push content is taken only from intents whose action is push_landing; any other intent lands
    // with no push content.
    val pushLandingIntent = if (intent?.action == "push_landing") {
        intent.extras?.get("push_content") as? PushContent
    } else {
        null
    }
    CrashlyticsLogger.logMessage("APP_LOG", "handleStatus : $status")

    // Marks the driver available to work before routing, whatever the status turns out to be.
    AppPreferences.getInstance().setAvailableToWork(true)

    val landing = when (status.serviceStatus) {
        MembershipStatus.SUSPEND -> screen(activity, "ui.HomeActivity")
            .putExtra("push_content", pushLandingIntent)
            .putExtra("page-id", intent?.extras?.getString("page-id"))
        // An AVAILABLE driver whose id differs from the user who opened the call terms is sent to
        // the newcomer screen to open them first.
        MembershipStatus.AVAILABLE -> if (AppPreferences.getInstance().openCallTermUserId != AppPreferences.getInstance().driverId) {
            screen(activity, "ui.newcomer.NewcomerActivity").putExtra(
                "key_open_call_term", true
            )
        } else {
            when (status.businessStatus) {
                // Each phase of an active call goes to the call status screen, with the phase
                // passed as its ordinal.
                DrivingPhase.ON_CALL, DrivingPhase.MOVE_TO_START, DrivingPhase.CLIENT_MEET, DrivingPhase.MOVE_TO_END -> Intent(
                    activity, CallStatusActivity::class.java
                ).putExtra("key_of_business_status", status.businessStatus.ordinal)
                    .putExtra("push_content", pushLandingIntent)
                    .putExtra("view", intent?.data?.getQueryParameter("view"))
                    .putExtra("page-id", intent?.extras?.getString("page-id"))
                    .putExtra("callId", intent?.extras?.getString("callId"))
                DrivingPhase.OFF_CALL -> screen(activity, "ui.HomeActivity")
                    .putExtra("push_content", pushLandingIntent)
                    .putExtra("view", intent?.data?.getQueryParameter("view"))
                    .putExtra("page-id", intent?.extras?.getString("page-id"))
            }
        }

        MembershipStatus.JOIN_WAIT -> screen(activity, "ui.newcomer.NewcomerActivity")
        MembershipStatus.UNAVAILABLE,
        MembershipStatus.UNAPPROVED,
        MembershipStatus.REJECT,
        MembershipStatus.APPROVED,
        MembershipStatus.PLAN_AGREEMENT_WAIT,
            -> screen(activity, "ui.registration.status.RegisterResultActivity").apply {
            putExtra(
                "key_of_register_status",
                status.serviceStatus.ordinal,
            )
        }
        MembershipStatus.WITHDRAWAL -> screen(activity, "ui.menu.myinfo.MyInfoActivity").putExtra(
            "key_of_withdrawal", true
        )
        // Unlike the AVAILABLE case, ON_CALL is not listed here, so it falls to the home screen.
        MembershipStatus.INSURANCE_RENEW_REJECT -> when (status.businessStatus) {
            DrivingPhase.MOVE_TO_START, DrivingPhase.CLIENT_MEET, DrivingPhase.MOVE_TO_END -> Intent(
                activity, CallStatusActivity::class.java
            ).putExtra("key_of_business_status", status.businessStatus.ordinal)
                .putExtra("push_content", pushLandingIntent)
                .putExtra("page-id", intent?.extras?.getString("page-id"))
            else -> screen(activity, "ui.HomeActivity")
                .putExtra("push_content", pushLandingIntent)
                .putExtra("page-id", intent?.extras?.getString("page-id"))
        }
        else -> { null }
    }

    // When no screen matches, nothing starts and the activity stays open. Otherwise the flags
    // clear the whole task, so the landing screen becomes its only activity.
    landing?.let {
        activity.startActivity(
            it.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        )
        activity.finish()
    }
}

fun checkAppUpdate(
    activity: BindingActivity,
    popup: UpdatePopup,
    onUpToDate: (() -> Unit)? = null,
) {
    // Returns early only for optional updates not newer than the skipped version; forced updates
    // always show the dialog. For example, version 1.2.3 after 1.2.3 was skipped gives a
    // difference of 0, so onUpToDate runs.
    if (!popup.isForce && (popup.version.versionToMillis() - AppPreferences.getInstance().skippedVersion.versionToMillis() <= 0)) {
        onUpToDate?.invoke()
        return
    }

    val route =
        if (popup.isForce) PopupRoute("popup/forcedupdate") else PopupRoute("popup/optionalupdate")

    // A forced update shows one button and cannot be cancelled. An optional update shows two
    // buttons, and both Later and cancelling record the version as skipped.
    ConfirmDialog(
        activity,
        if (popup.isForce) DialogStyle.ONE else DialogStyle.TWO,
        content = popup.message,
        positive = Pair(
            activity.getString(R.string.update),
        ) { _, _ ->
            IntentUtils.openStoreListing(activity, activity.packageName.replace(".release", ""))
        },
        negative = Pair(
            activity.getString(R.string.later),
        ) { _, _ ->
            if (!popup.isForce) AppPreferences.getInstance()
                .setSkippedVersion(popup.version)
        },
        cancelable = !popup.isForce,
        onDismiss = {
            if (popup.isForce) {
                // Closing a forced-update dialog without updating ends the activity.
                activity.finish()
            } else {
                onUpToDate?.invoke()
            }
        },
        onCancel = {
            if (!popup.isForce) AppPreferences.getInstance()
                .setSkippedVersion(popup.version)
        },
    ).show()
    logPopupEvent(route, AnalyticsCategory.POPUP)
}

/**
 * onApiError runs for every HTTP failure. onCustomError's result decides whether a toast may
 * appear, and when it is absent the toast may appear by default.
 */
fun handleApiError(
    context: Context,
    throwable: Throwable,
    onApiError: (ApiException) -> Unit,
    onCustomError: ((ApiException) -> Boolean)? = null,
) {
    var errorMessage: String? = null
    var isSelfHandle = true

    when (throwable) {
        is HttpException -> {
            // Reading or parsing the error body can throw; in that case the failure is still
            // reported, with an ApiException built without the parsed body.
            val apiException = try {
                ApiException(
                    throwable,
                    parseResponse(
                        body = throwable.response()?.errorBody()?.string(),
                    ),
                    null,
                )
            } catch (ignore: Throwable) {
                CrashlyticsLogger.recordException(throwable)
                ApiException(throwable, null, null)
            }
            CrashlyticsLogger.getCrashlytics().setCustomKey("API_ERROR_CODE", apiException.httpCode)
            CrashlyticsLogger.getCrashlytics().setCustomKey("API_ERROR_MESSAGE", apiException.message ?: "")
            CrashlyticsLogger.getCrashlytics().recordException(apiException)

            // Called before the status-specific handling below, so callers see the exception even
            // when a logout popup follows.
            onApiError(apiException)
            if (onCustomError != null) {
                isSelfHandle = onCustomError(apiException)
            }

            when {
                // A 401 with a stored token never shows a message, and only error codes 10020 and
                // 10030 also mark the driver unavailable.
                throwable.code() == 401 && AppPreferences.getInstance().accessToken.isNotEmpty() -> {
                    when (apiException.errorCode) {
                        10020, 10030 -> {
                            AppPreferences.getInstance().setAvailableToWork(false)
                        }
                    }
                }
                // Stops the driver service before the popup, and dismissing the popup hands off to
                // the logout handler.
                throwable.code() == 423 && AppPreferences.getInstance().accessToken.isNotEmpty() -> {
                    DesignatedDriverService.Command.Stop.execute(context)
                    val route = PopupRoute("popup/uncertification")
                    ConfirmDialog(
                        context = context,
                        style = DialogStyle.ONE,
                        content = apiException.message ?: "",
                        positive = Pair(
                            context.getString(R.string.ok)
                        ) { _, _ ->
                            logPopupEvent(route, AnalyticsCategory.CONFIRM)
                        },
                        cancelable = true,
                        onDismiss = {
                            LogoutDialogClickHandler(context, 0).invoke(it)
                        },
                    ).show()
                    logPopupEvent(route, AnalyticsCategory.POPUP)
                }
                // The same flow as 423, but it applies only to a 404 carrying error code 10010.
                throwable.code() == 404 && apiException.errorCode == 10010 -> {
                    ///////////////////////////////////////////////////////////////////////////
                    // ID 삭제
                    ///////////////////////////////////////////////////////////////////////////
                    DesignatedDriverService.Command.Stop.execute(context)
                    val route = PopupRoute("popup/iddelete")
                    ConfirmDialog(
                        context = context,
                        style = DialogStyle.ONE,
                        content = apiException.message ?: "",
                        positive = Pair(
                            context.getString(R.string.ok)
                        ) { _, _ ->
                            logPopupEvent(route, AnalyticsCategory.CONFIRM)
                        },
                        cancelable = true,
                        onDismiss = {
                            LogoutDialogClickHandler(context, 0).invoke(it)
                        },
                    ).show()
                    logPopupEvent(route, AnalyticsCategory.POPUP)
                }
                // A 406 is left entirely to onApiError and onCustomError.
                throwable.code() == 406 -> {
                }
                else -> {
                    errorMessage = apiException.message
                }
            }
        }

        is VsmException -> {
            errorMessage = throwable.message
        }
        is CancellationException -> {}
        else -> {
            // Network failures such as SSL handshake or unknown host get the network message;
            // anything else gets the default one and is recorded.
            errorMessage = context.getString(
                when (throwable) {
                    is SSLHandshakeException, is UnknownHostException -> R.string.error_message_check_network
                    else -> R.string.error_message_default
                }
            )
            CrashlyticsLogger.recordException(throwable)
        }
    }

    // CancellationException and the silent HTTP cases leave errorMessage null, so no toast
    // appears.
    if (isSelfHandle && errorMessage != null) {
        ToastUtils.showToast(errorMessage)
    }
}

/**
 * A null body gives null. A body holding JSON null makes the non-null assertion throw, which
 * handleApiError catches.
 */
fun parseResponse(body: String?): CommonError? =
    body?.let { InstanceProvider.getInstance().adapter(CommonError::class.java).fromJson(it)!! }

/**
 * Packs up to three dot-separated numbers as major × 1,000,000 + minor × 1,000 + patch; parts
 * after the third are ignored. For example, 1.2.3 gives 1,000,000 + 2,000 + 3 = 1,002,003.
 * Ordering holds only while minor and patch stay below 1000, and a non-numeric part throws
 * NumberFormatException.
 */
fun String.versionToMillis(): Long {
    val date = split(".")
    var millis = 0L
    date.forEachIndexed { index, time ->
        when (index) {
            0 -> {
                millis += time.toLong()
                millis *= 1000
                millis *= 1000
            }
            1 -> {
                millis += time.toLong() * 1000
            }
            2 -> millis += time.toLong()
        }
    }

    return millis
}
/**
 * Does nothing if finishingActivity is already finishing. Otherwise it removes the receiver's task
 * and starts the intro screen in a fresh, cleared task.
 */
fun Activity.restartToIntro(finishingActivity: Activity) {
    if (finishingActivity.isFinishing) return
    moveTaskToBack(true)
    finishAndRemoveTask()
    startActivity(
        Intent(this, IntroActivity::class.java)
            .setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
    )
    finishingActivity.finish()
}
/**
 * A null receiver gives null. The result is the short class name of a top activity, or null when
 * no task reports one.
 */
fun FragmentActivity?.getTopActivityName(): String? {
    this ?: return null
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val tasks: List<ActivityManager.AppTask?> = manager.appTasks
    var topActivityName: String? = null
    // Keeps the last task that reports a top activity
    for (task in tasks) {
        task?.taskInfo?.topActivity?.let { topActivityName = it.shortClassName }
    }
    return topActivityName
}

/**
 * Offers to open the point-charging account screen. The negative button only closes the dialog.
 */
fun showFailCashCallPopup(context: Context) {
    val route = PopupRoute("popup/failcashcall")
    ConfirmDialog(
        context,
        DialogStyle.TWO,
        content = context.getString(R.string.call_not_acceptable_popup_message),
        positive = Pair(
            context.getString(R.string.charge_now),
        ) { _, _ ->
            // The point-charging account screen opens first, then the click is recorded.
            context.startActivity(screen(context, "ui.menu.myinfo.MyInfoActivity").putExtra("key_of_point_charging_account", true))
            logPopupEvent(route, AnalyticsCategory.CONFIRM)
        },
        negative = Pair(
            context.getString(R.string.later),
        ) { _, _ ->
        },
        cancelable = true,
        onDismiss = {},
    ).show()

    // The popup view is logged once, after show, whichever button is pressed later.
    logPopupEvent(route, AnalyticsCategory.POPUP)
}

/** One of the app's screens by class name, so the routing does not need the screen's class. */
private fun screen(context: Context, name: String): Intent =
    Intent().setClassName(context, "com.cyrifen.drive.driver.$name")
