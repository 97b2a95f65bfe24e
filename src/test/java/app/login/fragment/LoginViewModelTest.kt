/*
 * Tests LoginViewModel together with AuthReducer, both built from the app's AppComponent. Form
 * wires them as the fragment does: it copies the error messages from resources, keeps
 * canSendAuthCode observed, and collects the reducer's states into state. The tests type the three
 * fields, request a code and read its value from the latest toast, then confirm it to reach the
 * TERM screen. A bad birth date blocks sending. A driver already existing with the same phone and
 * birth date first raises a question before the code goes out. waitFor drives the main looper
 * until a condition holds.
 */
package app.login.fragment

import android.os.Looper
import app.auth2.AuthReducer
import app.auth2.ConfirmAuthCode
import app.auth2.NewcomerScreen
import app.auth2.NewcomerState
import app.di.AppComponent
import app.model.DriverCheckExistingAccount
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.TDriverApplication
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.AuthRepository
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.data.repository.TermRepository
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import mvi.RegisterState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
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

/** The login form against the stand-in server: a new driver's code request and its confirmation. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "ko-rKR")
class LoginViewModelTest {
    private class Form {
        val app = RuntimeEnvironment.getApplication() as TDriverApplication
        private val component = app.generatedComponent() as AppComponent
        val login = LoginViewModel(component.driverRepository2.get() as DriverRepository2)
        val shared = AuthReducer(component.authRepository.get() as AuthRepository, component.driverRepository2.get() as DriverRepository2,
            component.termRepository.get() as TermRepository, component.driverLocationRepository.get() as DriverLocationRepository)
        var state: NewcomerState? = null

        init {
            // as the fragment sets them from its resources
            login.nameErrorMessage = app.getString(R.string.error_input_name)
            login.birthDateErrorMessage = app.getString(R.string.error_input_birth_date)
            login.phoneErrorMessage = app.getString(R.string.error_input_phone)
            // Observed forever so its value keeps following the fields, since the tests read it
            // directly.
            login.canSendAuthCode.observeForever { }
            @Suppress("UNCHECKED_CAST")
            val states = shared.lazyState.value as SharedFlow<RegisterState>
            // Collected in the reducer's own scope; the cast fails if a state other than
            // NewcomerState is emitted.
            shared.viewModelScope.launch { states.collect { state = it as NewcomerState } }
        }

        /** What the name, birth date and phone fields hand their validators and listeners as they are typed. */
        fun type(name: String, birth: String, phone: String) {
            // Every field has a primary and a secondary validator, and both receive the same text.
            listOf(login.nameValidator, login.nameSecondaryValidator).forEach { it.invoke(name) }
            listOf(login.birthDateValidator, login.birthDateSecondaryValidator).forEach { it.invoke(birth) }
            listOf(login.phoneNumberValidator, login.phoneNumberSecondaryValidator).forEach { it.invoke(phone) }
        }

        /** The send button: the code request; the dev server's code comes in a toast. */
        fun requestCode(): String {
            login.launchRequest(LoginSubmitCoroutine(0, login))
            // A positive expirationSeconds marks the code as sent, so the toast is read only after
            // it appears.
            waitFor { (login.expirationSeconds.value ?: 0) > 0 }
            // The code is taken as the text after the first ": ", so a toast ending in ": 123456"
            // yields 123456.
            return ShadowToast.getTextOfLatestToast().substringAfter(": ")
        }

        /** The confirm button: the code goes with the form to the newcomer host's view model. */
        fun confirm(code: String) {
            login.authCodeValidator.invoke(code)
            // The values come from the login view model's LiveData, so the text typed earlier must
            // already have reached them.
            shared.processIntent(ConfirmAuthCode(login.name.value, login.birthDate.value, login.phoneNumber.value, login.authCode.value))
        }
    }

    @Test
    fun newDriverGetsACodeAndSignsInWithIt() {
        Device.prepare()
        val form = Form()
        form.type("신입기사", "900101", "010-4747-0001")
        assertEquals(true, form.login.canSendAuthCode.value)

        val code = form.requestCode()
        // The countdown starts at 180 seconds once the code is sent.
        assertEquals(180, form.login.expirationSeconds.value)
        assertEquals(Unit, form.login.verifyEventLive.value)
        form.confirm(code)
        waitFor { form.state?.screen == NewcomerScreen.TERM }

        val userInfo = form.state!!.userInfo!!
        assertEquals(listOf("010-4747-0001", "900101", "신입기사", code), listOf(userInfo.phoneNumber, userInfo.birthDate, userInfo.name, userInfo.authCode))
        assertTrue(userInfo.serviceTerms.any { it.required })
        // A nonzero driver id in preferences shows that the confirmation stored the driver.
        assertNotEquals(0L, AppPreferences.getInstance().driverId)
    }

    @Test
    fun mistypedBirthDateGetsItsMessageAndNoCodeIsSent() {
        Device.prepare()
        val form = Form()
        form.type("신입기사", "901301", "010-4747-0002")
        // 901301 has month 13, so the birth-date validator returns false along with the resource
        // message.
        assertEquals(Pair(false, form.app.getString(R.string.error_input_birth_date)), form.login.birthDateValidator.invoke("901301"))
        assertEquals(false, form.login.canSendAuthCode.value)
    }

    @Test
    fun phoneAndBirthOfAnotherNameAskFirstAndSigningUpAnywaySendsTheCode() {
        Device.prepare()
        // Creates a server-side driver with the same phone and birth date under another name,
        // which makes the submit ask before sending.
        StandIn.createDriver("기존기사", "01047470006", "900101")
        val form = Form()
        form.type("새기사", "900101", "010-4747-0006")
        form.login.launchRequest(LoginSubmitCoroutine(0, form.login))
        waitFor { form.login.submitEvent.value != null }

        // the duplicate popup's question and its sign-up button
        val ask = form.login.submitEvent.value as Pair<*, *>
        assertEquals(true, (ask.first as DriverCheckExistingAccount).isHasPhoneAndBirthMatch())
        // While the question is pending no code has been sent, so no countdown exists yet.
        assertEquals(null, form.login.expirationSeconds.value)
        (ask.second as Function0<*>).invoke()
        waitFor { (form.login.expirationSeconds.value ?: 0) > 0 }
    }

    companion object {
        /**
         * Polls done, idling the main looper between checks and sleeping 5 ms, so that posted work
         * and LiveData updates run on the test thread. It throws "timed out" once 10 seconds have
         * passed.
         */
        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }
    }
}
