/*
 * Checks the newcomer flow under the Korean locale: login form, code confirmation, terms, and the
 * registration status screen. Tests either send the host's intents directly (ConfirmAuthCode,
 * ConfirmServiceTerms) or fill in the LoginFragment's form through codeRequested. Either way, the
 * confirmation code is read from the latest toast, after its ": ". Progress is observed through
 * the NavHostFragment's primary fragment and the view model's messageStream, where errors are
 * delivered.
 */
package com.cyrifen.drive.driver.ui.newcomer

import app.auth2.ConfirmAuthCode
import app.auth2.ConfirmServiceTerms
import app.di.AppComponent
import com.cyrifen.drive.driver.data.domain.Term
import app.model.MembershipStatus
import app.registration.SignedUpDriver.Companion.waitFor
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.TDriverApplication
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.ui.newcomer.term.ServiceTermFragment
import com.cyrifen.drive.driver.ui.newcomer.login.LoginFragment
import app.databinding.FormBinding
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowToast
import start.Device
import start.ShadowSmsRetriever

/** The newcomer host: login form, then the terms page, then the registration status screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "ko-rKR")
class NewcomerActivityTest {
    @Test
    fun newDriverGoesFromTheLoginToTheTermsToTheRegistrationStatus() {
        Device.prepare()
        val app = RuntimeEnvironment.getApplication() as TDriverApplication
        val activity = Robolectric.buildActivity(NewcomerActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.newcomer_host_fragment_container) as NavHostFragment
        // The host starts on the login destination.
        assertEquals(R.id.loginFragment, host.navController.currentDestination!!.id)

        // the code as the login form requests it (the dev server's toast), confirmed as the form sends it
        val driverRepository = (app.generatedComponent() as AppComponent).driverRepository2.get() as DriverRepository2
        // Requesting the code makes the toast carry it. substringAfter takes everything after the
        // first ": ".
        runBlocking { driverRepository.verifyAuthCode("새기사", "930303", "01047470007") }
        val code = ShadowToast.getTextOfLatestToast().substringAfter(": ")
        // The phone is passed with dashes, in the form the login form sends it.
        activity.sendIntent(ConfirmAuthCode("새기사", "930303", "010-4747-0007", code))
        waitFor { host.childFragmentManager.primaryNavigationFragment is ServiceTermFragment }

        // the terms the host handed to the terms page
        val page = host.childFragmentManager.primaryNavigationFragment!!
        @Suppress("DEPRECATION")
        val terms = page.requireArguments().getParcelableArray("terms")!!.map { it as Term }
        // Only the required terms are agreed; the optional ones stay as the server sent them.
        terms.filter { it.required }.forEach { it.agreed.value = true }
        activity.sendIntent(ConfirmServiceTerms(terms))
        // The host finishes once it has started the next screen, so the intent is read after
        // finishing.
        waitFor { activity.isFinishing }
        val next = shadowOf(app).nextStartedActivity
        assertEquals("com.cyrifen.drive.driver.ui.registration.status.RegisterResultActivity", next.component!!.className)
        // The default of -1 makes a missing extra fail the assertion instead of matching.
        assertEquals(MembershipStatus.UNAVAILABLE.ordinal, next.getIntExtra("key_of_register_status", -1))
    }

    /** The login form of a new device, filled in as a new user types it, with the code requested; answers the code. */
    private fun codeRequested(name: String, birth: String, phone: String): Triple<NewcomerActivity, NavHostFragment, String> {
        Device.prepare()
        val activity = Robolectric.buildActivity(NewcomerActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.newcomer_host_fragment_container) as NavHostFragment
        val form = form(host)
        form.phoneField.editText.setText(name)
        form.passwordField.editText.setText(birth)
        form.codeField.editText.setText(phone)
        form.cancelButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.contains(": ") == true }
        return Triple(activity, host, ShadowToast.getTextOfLatestToast().substringAfter(": "))
    }

    /**
     * This throws a ClassCastException once the host shows anything other than the login fragment.
     */
    private fun form(host: NavHostFragment) = (host.childFragmentManager.primaryNavigationFragment as LoginFragment).binding as FormBinding

    @Test
    fun theTypedCodeAndOneTapOnOkOpenTheTerms() {
        val (activity, host, code) = codeRequested("새기사", "930303", "01047470008")
        // The code goes into emailField, the field the form submits as the code.
        form(host).emailField.editText.setText(code)
        form(host).submitButton.performClick()
        waitFor { host.childFragmentManager.primaryNavigationFragment is ServiceTermFragment }
        // the code was sent once: a second login with the used code would be refused
        repeat(50) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(null, activity.getViewModel().messageStream.value)
    }

    @Test
    fun theCodesSmsFillsTheCodeThroughTheRetrieverAndConfirmingAtOnceOpensTheTerms() {
        val (_, host, code) = codeRequested("문자기사", "930404", "01047470009")
        // the server's SMS reaches the device while the retriever the code request started listens
        waitFor { ShadowSmsRetriever.receive("<#> [인증번호] $code\nFA+9qCX9VSu") }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(code, form(host).emailField.editText.text.toString())
        // confirmed at once: the terms open before the form's scroll of the valid code (0.8 s) is due
        form(host).submitButton.performClick()
        waitFor { host.childFragmentManager.primaryNavigationFragment is ServiceTermFragment }
        // The clock is advanced past the 0.8 s delay, so the scheduled scroll runs during the test
        // after the terms have opened.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    @Test
    fun aWrongCodeLeavesTheFormAsTyped() {
        val (activity, host, code) = codeRequested("틀린기사", "930505", "01047470010")
        val form = form(host)
        // The wrong code is chosen so that it always differs from the real one.
        val wrong = if (code == "000000") "111111" else "000000"
        form.emailField.editText.setText(wrong)
        form.submitButton.performClick()
        waitFor { activity.getViewModel().messageStream.value != null }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The server refuses the wrong code with HTTP 400, delivered as the view model's message.
        assertEquals(400, (activity.getViewModel().messageStream.value as retrofit2.HttpException).code())
        // The same binding instance means the login fragment was not recreated.
        assertSame(form, form(host))
        // Every field keeps what was typed, and the phone number shows with dashes.
        assertEquals(listOf("틀린기사", "930505", "010-4747-0010", wrong),
            listOf(form.phoneField, form.passwordField, form.codeField, form.emailField).map { it.editText.text.toString() })
    }

    @Test
    fun backClosesTheSignUpOnlyWhenPressedTwiceWithinTwoSeconds() {
        Device.prepare()
        val activity = Robolectric.buildActivity(NewcomerActivity::class.java).setup().get()
        // The first back press only shows the reminder toast. The second one, made at once and so
        // well within two seconds, finishes the activity.
        activity.onBackPressed()
        assertEquals(false, activity.isFinishing)
        assertEquals(activity.getString(R.string.touch_back_key_one_more_time_to_finish), ShadowToast.getTextOfLatestToast())
        activity.onBackPressed()
        assertEquals(true, activity.isFinishing)
    }
}
