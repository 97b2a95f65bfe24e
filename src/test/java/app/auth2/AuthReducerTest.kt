package app.auth2

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.di.AppComponent
import com.cyrifen.drive.driver.TDriverApplication
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.AuthRepository
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.data.repository.TermRepository
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mvi.RegisterAction
import mvi.RegisterState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowToast
import standin.StandIn
import start.Device

/** The newcomer host's view model: the confirmed code leads to the terms, the agreed terms to the sign-up. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "ko-rKR")
class AuthReducerTest {
    /**
     * The application is created lazily, so this getter fetches it on every access instead of
     * holding it in a field.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as TDriverApplication).generatedComponent() as AppComponent
    private val driverRepository get() = component.driverRepository2.get() as DriverRepository2
    private lateinit var reducer: AuthReducer
    private var state: NewcomerState? = null

    private fun start() {
        reducer = AuthReducer(component.authRepository.get() as AuthRepository, driverRepository,
            component.termRepository.get() as TermRepository, component.driverLocationRepository.get() as DriverLocationRepository)
        @Suppress("UNCHECKED_CAST")
        val states = reducer.lazyState.value as SharedFlow<RegisterState>
        // Without this collector state never changes, and send would time out.
        reducer.viewModelScope.launch { states.collect { state = it as NewcomerState } }
    }

    /**
     * Fails after 10 s; the failure message carries the reducer's last message to show why the
     * expected screen never came.
     */
    private fun send(intent: RegisterAction, screen: NewcomerScreen) {
        reducer.processIntent(intent)
        val end = System.currentTimeMillis() + 10_000
        while (state?.screen != screen) {
            check(System.currentTimeMillis() < end) { "no $screen; error ${reducer.messageStream.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun newDriverAgreesToTheTermsAndIsSignedUp() {
        Device.prepare()
        start()
        // the code as the login form requests it (the dev server's toast)
        runBlocking { driverRepository.verifyAuthCode("가입기사", "920202", "01047470004") }
        val code = ShadowToast.getTextOfLatestToast().substringAfter(": ")

        // The phone number is sent with dashes here but without them in the request above.
        send(ConfirmAuthCode("가입기사", "920202", "010-4747-0004", code), NewcomerScreen.TERM)
        val terms = state!!.userInfo!!.serviceTerms
        // Only the required terms are agreed; the optional ones keep their state.
        terms.filter { it.required }.forEach { it.agreed.value = true }
        send(ConfirmServiceTerms(terms), NewcomerScreen.SIGNUP_SUCCESS)

        val driverId = AppPreferences.getInstance().driverId
        assertEquals(driverId, AppPreferences.getInstance().openCallTermUserId)
        val server = StandIn.driver(driverId)
        assertEquals("UNAVAILABLE", server["serviceStatus"])
        // The server must hold exactly as many agreed terms as there are required ones. For
        // example, 3 required out of 5 terms must give 3 true entries.
        assertEquals(terms.count { it.required }, (server["terms"] as Map<*, *>).count { it.value == true })
    }
}
