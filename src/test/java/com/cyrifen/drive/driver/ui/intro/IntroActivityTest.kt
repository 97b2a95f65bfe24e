/*
 * Checks where IntroActivity sends a driver and what its logout command does. routed() prepares
 * the device with the given driver fields and builds IntroViewModel from the app's repositories.
 * It feeds each joinStatus value to IntroActivityCallback on an activity that was built but never
 * created, starts the load, then polls the main looper for up to 10 s and returns the first
 * activity the app started. The logout test instead delivers the command through newIntent and
 * checks the preferences, the started service and the toast.
 */
package com.cyrifen.drive.driver.ui.intro

import android.content.Intent
import android.os.Looper
import app.di.AppComponent
import app.injection.IntroActivityCallback
import app.injection.IntroCommand
import app.injection.IntroViewModel
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.TDriverApplication
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriveRepository
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowToast
import start.Device

/** The intro: routing by the driver's status and the logout command. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class IntroActivityTest {
    /** The intro's join step as the activity joins it: the status the view model loads, routed by the intro. */
    private fun routed(vararg driver: String): Intent {
        // The fields are spread into a new array; with none given, the device has no session.
        Device.prepare(arrayOf(*driver))
        val app = RuntimeEnvironment.getApplication() as TDriverApplication
        val component = app.generatedComponent() as AppComponent
        // The view model is built by hand from the component's repositories, not through the
        // activity.
        val viewModel = IntroViewModel(component.driveRepository.get() as DriveRepository, component.driverLocationRepository.get() as DriverLocationRepository)
        // get() without setup(): the activity exists but its lifecycle never runs, and it serves
        // only as the callback's target.
        val intro = Robolectric.buildActivity(IntroActivity::class.java).get()
        // observeForever delivers every status whatever the activity's lifecycle state.
        viewModel.joinStatus.observeForever { IntroActivityCallback(intro, 0).invoke(it) }
        // Starts loading the status, and its answer reaches the observer above.
        viewModel.action()

        // A wall-clock deadline 10 s ahead; each pass idles the main looper, checks for a started
        // activity, then sleeps 20 ms.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first started intent is returned; anything started after it is never read.
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("the intro started no screen")
    }

    @Test
    fun withoutSessionTheIntroOpensTheSignUp() {
        // No driver fields, so there is no session, and the intro opens the newcomer screen.
        assertEquals("com.cyrifen.drive.driver.ui.newcomer.NewcomerActivity", routed().component!!.className)
    }

    @Test
    fun loggedInAvailableDriverOffCallLandsOnHome() {
        val home = routed("한기사", "01055540001", "800101")
        assertEquals("com.cyrifen.drive.driver.ui.HomeActivity", home.component!!.className)
    }

    @Test
    fun theLandingReplacesTheTaskSoBackLeavesTheApp() {
        val home = routed("한기사", "01055540001", "800101")
        // Masking with both flags and comparing against both fails when either is missing; any
        // other flags are ignored.
        val replacesTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(replacesTask, home.flags and replacesTask)
    }

    @Test
    fun logoutCommandClearsTheSessionAndStopsTheService() {
        Device.prepare("윤기사", "01055550001", "800101")
        val app = RuntimeEnvironment.getApplication()
        // The outdated-auth extra should bring up the expired-token toast checked below.
        val logout = Intent(app, IntroActivity::class.java).putExtra("key_of_command", IntroCommand.LOGOUT).putExtra("key_of_auth_outdated", true)
        // newIntent delivers the command to an activity that was never created.
        Robolectric.buildActivity(IntroActivity::class.java).newIntent(logout)

        // The session is cleared: the token is empty, and the next line checks that the driver id
        // is 0.
        assertEquals("", AppPreferences.getInstance().accessToken)
        assertEquals(0L, AppPreferences.getInstance().driverId)
        // The service stop is sent as a service start whose action is "stop".
        val stop = shadowOf(app).nextStartedService
        assertEquals("com.cyrifen.drive.driver.service.DesignatedDriverService", stop.component!!.className)
        assertEquals("stop", stop.action)
        assertEquals(app.getString(R.string.error_message_expired_token), ShadowToast.getTextOfLatestToast())
    }
}
