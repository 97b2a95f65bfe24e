/*
 * setUp starts StandIn and resets the HiddenSettingPref and AppPreferences singletons, so nothing
 * from an earlier test carries over, then builds a fresh AppComponent. login creates a driver at
 * StandIn and signs in through the app's repositories. failure runs a request, hands any
 * HttpException to handleApiError with a started activity, and returns the ApiException given to
 * the callback. The test checks the HTTP and error codes of two failures and what the handler did
 * for each.
 */
package com.cyrifen.drive.driver.data.remote

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.di.AppComponent
import app.driver.util.handleApiError
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import com.cyrifen.drive.driver.data.repository.AuthRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import modules.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import standin.StandIn

/** Server errors as the screens get them: an ApiException from the error body, and what the handler does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ApiExceptionTest {
    private val app: BaseApplication = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var component: AppComponent

    @Before
    fun setUp() {
        StandIn.start()
        // Clearing the instance first makes initialize build a new one instead of keeping the last
        // test's.
        HiddenSettingPref.setInstance(null)
        HiddenSettingPref.initialize(app)
        HiddenSettingPref.getInstance().serverType = 1
        AppPreferences.setInstance(null)
        AppPreferences.initialize(app)
        component = AppComponent(AppModule(app))
    }

    private suspend fun login(name: String, phone: String): Long {
        StandIn.createDriver(name, phone, "900101")
        (component.driverRepository2.get() as DriverRepository2).verifyAuthCode(name, "900101", phone)
        (component.authRepository.get() as AuthRepository).login(name, phone, "900101", ShadowToast.getTextOfLatestToast().substringAfter(": "))
        return AppPreferences.getInstance().driverId
    }

    /** Runs the request and hands its HTTP failure to the app's handler; answers what reached onApiError. */
    private suspend fun failure(request: suspend () -> Unit): ApiException {
        // setup() takes the activity through its lifecycle so it can show the popup.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var seen: ApiException? = null
        try {
            request()
        } catch (e: HttpException) {
            handleApiError(activity, e, { seen = it })
        }
        // A request that succeeds, or whose failure never reaches the callback, fails the test
        // here.
        return seen ?: throw AssertionError("the request did not fail")
    }

    @Test
    fun suspensionMarksTheDriverUnavailableAndAWithdrawnIdShowsThePopup() = runBlocking {
        val suspended = login("정기사", "01077730001")
        // After the server suspends the driver, the next user request fails with 401 and error
        // code 10020.
        StandIn.control("POST", "drivers/$suspended/suspend", null)
        val e401 = failure {
            (component.driverRepository.get() as DriverRepository).fetchNearbyCalls(37.56, 126.97, "FOREGROUND", 3000)
        }
        assertEquals(listOf(401, 10020), listOf(e401.httpCode, e401.errorCode))
        // The handler reacts to 401/10020 by making availableToWorkFlow's current value false.
        assertFalse((AppPreferences.getInstance().availableToWorkFlow as Flow<*>).first() as Boolean)

        val withdrawn = login("한기사", "01077730002")
        val driverRepository = component.driverRepository2.get() as DriverRepository2
        driverRepository.withdrawMembership() // membership withdrawal
        // Requesting a withdrawn driver's info fails with 404 and error code 10010, and the
        // handler opens a popup.
        val e404 = failure { driverRepository.refreshDriverInfo(withdrawn) }
        assertEquals(listOf(404, 10010), listOf(e404.httpCode, e404.errorCode))
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        val found = ArrayList<View>()
        // The popup must contain a view whose text matches the exception's message.
        popup.window!!.decorView.findViewsWithText(found, e404.message, View.FIND_VIEWS_WITH_TEXT)
        assertTrue(found.isNotEmpty())
    }
}
