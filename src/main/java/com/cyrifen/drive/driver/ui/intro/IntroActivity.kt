/*
 * Starts the app and routes the driver onward. Building the activity renews the session id.
 * onCreate reads the launch intent's push-log and logout extras, then observes the view model's
 * update, permission and status steps, and logs entry to the splash screen. A logout command
 * clears the stored preferences and stops the driver service, showing a toast first when the
 * intent flags the token as outdated.
 */
package com.cyrifen.drive.driver.ui.intro

import app.driver.util.CallEventLogKt.logActionEvent
import app.driver.util.CallEventLogKt.logEnterEvent
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.bumptech.glide.observeOnFragment
import logging.Logger
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.service.DesignatedDriverService
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.AnalyticsCategory
import app.screen.PushRoute as PushScreen
import app.screen.ScreenTracker as StartScreen
import app.dto.FcmLogData
import app.injection.InjectingActivity
import app.injection.IntroActivityCallback
import app.injection.IntroViewModel
import app.injection.IntroCommand as LogoutCommand
import app.ui.ToastUtils

@AndroidEntryPoint
class IntroActivity : InjectingActivity(0) {

    /**
     * The screen name that onCreate hands to the enter-event log.
     */
    val splashScreenName = StartScreen("splash")

    private val introViewModel by viewModels<IntroViewModel>()

    override fun getViewModel() = introViewModel

    /**
     * This is a property so it is registered before the activity starts. On RESULT_OK, action()
     * lets the view model continue its steps. Any other code, such as a cancel, finishes the
     * intro.
     */
    val permissionGuideLauncher =
        registerForActivityResult(StartActivityForResult()) {
            when (it.resultCode) {
                RESULT_OK -> {
                    viewModel.action()
                }
                else -> finish()
            }
        }

    /**
     * Runs at construction, so the id is renewed before handleIntent and before the view model's
     * first request.
     */
    init {
        AppPreferences.getInstance().renewSessionId()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are handled here and in onNewIntent, so a reused instance still processes them.
        // Before super.onCreate, which makes the view model: its first request must not carry the
        // session a logout clears.
        handleIntent(intent)
        super.onCreate(savedInstanceState)
        // Each step the view model reaches: the update offer, the permission check, then the
        // driver's status, by which handlePushLanding routes and finishes the intro.
        observeOnFragment(viewModel.updatePopup) { IntroActivityCallback(this, 1).invoke(it) }
        observeOnFragment(viewModel.flag) { IntroActivityCallback(this, 2).invoke(it) }
        observeOnFragment(viewModel.joinStatus) { IntroActivityCallback(this, 0).invoke(it) }
        logEnterEvent(splashScreenName, arrayOf(), true)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // The extra is only logged when present. Without it, the intent adds no push click event.
        val fcmLog = intent?.extras?.getParcelable<FcmLogData>("fcm_log")
        if (fcmLog != null) {
            logActionEvent(PushScreen(),
                AnalyticsCategory.CLICK,
                *arrayOf(
                    "push_title" to fcmLog.title,
                    "push_type" to fcmLog.type
                )
            )
        }

        // The safe cast turns a missing or differently typed extra into null, which the null
        // branch ignores.
        val command = (intent?.getSerializableExtra("key_of_command")) as? LogoutCommand
        when (command) {
            LogoutCommand.LOGOUT -> {
                // The extra defaults to false, so the expired-token toast only appears when the
                // sender sets it.
                if (intent?.getBooleanExtra("key_of_auth_outdated", false) == true)
                    ToastUtils.showToast(R.string.error_message_expired_token)

                Logger.log("로그아웃 되었습니다.")
                AppPreferences.getInstance().clear()
                DesignatedDriverService.Command.Stop.execute(this)
            }
            null -> Unit
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
