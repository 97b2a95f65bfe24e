/*
 * Checks that AppLaunchActivity, started with ACTION_PUSH_LANDING, starts IntroActivity with
 * action "push_landing" and the same page-id and callId extras, then finishes itself. The plain
 * Application keeps the app's own startup out of the test.
 */
package com.cyrifen.drive.driver.ui

import android.app.Application
import android.content.Intent
import com.cyrifen.drive.driver.ui.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The launcher: a push launch goes on to the intro with the push's action and extras. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLaunchActivityTest {
    @Test
    fun pushLaunchForwardsItsExtrasToTheIntro() {
        val push = Intent(AppLaunchActivity.ACTION_PUSH_LANDING).putExtra("page-id", "home").putExtra("callId", "7")
        // setup runs create, start and resume, so forwarding done anywhere in those steps is
        // captured.
        val launch = Robolectric.buildActivity(AppLaunchActivity::class.java, push).setup().get()

        // Robolectric records activity starts on the application's shadow, and nextStartedActivity
        // takes the one the launcher made.
        val intro = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, intro.component!!.className)
        assertEquals("push_landing", intro.action)
        assertEquals("home", intro.getStringExtra("page-id"))
        assertEquals("7", intro.getStringExtra("callId"))
        // The launcher finishes once it has forwarded the push.
        assertEquals(true, launch.isFinishing)
    }
}
