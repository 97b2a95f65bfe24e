/*
 * Trampoline activity: onCreate decides whether to forward to IntroActivity, and the activity
 * finishes itself on both paths, so it never stays on the back stack.
 */
package com.cyrifen.drive.driver.ui

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyrifen.drive.driver.ui.intro.IntroActivity

/**
 * The launcher, and the target of the service notification and of push notifications (action
 * push_landing with push_content, fcm_log, page-id, callId). Tapped while the app's task already
 * shows a screen, a plain launch just brings that task forward; anything else, and every push,
 * goes to the intro with the launch's action, data and extras, where it is routed by the driver's
 * status.
 */
class AppLaunchActivity : AppCompatActivity() {

    private val activityManager by lazy { getSystemService(ACTIVITY_SERVICE) as ActivityManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either the action or the fcm_log extra alone marks a launch as a push.
        val fromPush = intent.action == ACTION_PUSH_LANDING || intent.hasExtra(EXTRA_FCM_LOG)
        // Example: tapped into a task that already holds 2 screens, with this one not the root,
        // the count is 3 and the activity just finishes. As a fresh task's root it forwards.
        if (!fromPush && !isTaskRoot && runningScreens() > 1) {
            finish()
            return
        }
        // putExtras(intent) copies every extra, push keys included.
        startActivity(
            Intent(this, IntroActivity::class.java)
                .setAction(intent.action)
                .setData(intent.data)
                .putExtras(intent)
        )
        finish()
    }

    /** The screens in the app's task this launch landed in, this one included. */
    private fun runningScreens(): Int =
        activityManager.appTasks.firstOrNull { it.taskInfo.taskId == taskId }?.taskInfo?.numActivities ?: 1

    companion object {
        const val ACTION_PUSH_LANDING = "push_landing"
        const val EXTRA_FCM_LOG = "fcm_log"
    }
}
