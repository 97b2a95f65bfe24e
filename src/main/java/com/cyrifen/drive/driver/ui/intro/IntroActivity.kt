package com.cyrifen.drive.driver.ui.intro

import analytics.createEvent
import analytics.logScreenView
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.d1_2
import com.bumptech.glide.f_2
import com.google.android.gms.internal.measurement.b4_2
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.service.DesignatedDriverService
import dagger.hilt.android.AndroidEntryPoint
import event.EventCode
import eventlog.PushScreen
import eventlog.StartScreen
import app.dto.FcmLogData
import app.injection.InjectingActivity
import app.injection.IntroViewModel
import intro.LogoutCommand
import app.ui.ToastUtils

@AndroidEntryPoint
class IntroActivity : InjectingActivity(0) {

    val splashScreenName = StartScreen("splash")

    override val viewModel by viewModels<IntroViewModel>()

    private val authResultLauncher =
        registerForActivityResult(d1_2(4)) {
            when (it.resultCode) {
                RESULT_OK -> {
                    finish()
                }
            }
        }

    init {
        // Runs at construction, so every new instance gets a fresh session id, including one
        // recreated after a configuration change.
        AppPreferences.getInstance().regenerateSessionId()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are handled here and in onNewIntent, so a reused instance still processes them.
        handleIntent(intent)
        f_2.y(this, viewModel.navigateEvent) {
            startActivity(it)
            // The intro finishes after navigating so it does not stay on the back stack.
            finish()
        }
        f_2.y(this, viewModel.authRequiredEvent) {
            authResultLauncher.launch(it)
        }
        f_2.y(this, viewModel.errorMessage) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        splashScreenName.logScreenView(arrayOf(), true)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        val fcmLog = intent?.extras?.getParcelable<FcmLogData>("fcm_log")
        if (fcmLog != null) {
            PushScreen().createEvent(
                EventCode(8),
                arrayOf(
                    "push_title" to fcmLog.title,
                    "push_type" to fcmLog.type
                )
            )
        }

        // A missing extra or one of another type becomes null and is ignored.
        val command = (intent?.getSerializableExtra("key_of_command")) as? LogoutCommand
        when (command) {
            LogoutCommand.LOGOUT -> {
                // Defaults to false, so the expired-token toast appears only when the flag is
                // explicitly set.
                if (intent?.getBooleanExtra("key_of_auth_outdated", false) == true)
                    ToastUtils.showToast(R.string.error_message_expired_token)

                b4_2.w("로그아웃 되었습니다.")
                // Preferences are cleared before the service is stopped.
                AppPreferences.getInstance().clearPreferences()
                DesignatedDriverService.Command.Stop.execute(this)
            }
            null -> Unit
        }
    }
}
