package app.registration

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import org.robolectric.RuntimeEnvironment
import app.model.OcrResult
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mvi.RegisterAction
import mvi.RegisterState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.StandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class OnboardingViewModelTest {
    /**
     * A getter rather than a stored value, because with lazy loading the application is created
     * only when first asked for.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Holds one screen's view model. The collector started in init runs for the view model's
     * lifetime, so state always holds the most recently emitted state.
     */
    private class Screen(val driver: SignedUpDriver) {
        val viewModel = OnboardingViewModel(SavedStateHandle(), driver.driverRepository, driver.driveRepository)
        var state: RegisterResultState? = null

        init {
            @Suppress("UNCHECKED_CAST")
            val states = viewModel.lazyState.value as SharedFlow<RegisterState>
            viewModel.viewModelScope.launch { states.collect { state = it as RegisterResultState } }
        }

        // Waiting on the screen value, not on any state change, ties each send to one step. If a
        // different step is shown, waitFor times out after ten seconds.
        fun send(intent: RegisterAction, expected: RegisterStep) {
            viewModel.processIntent(intent)
            SignedUpDriver.waitFor { state?.screen == expected }
        }
    }

    /**
     * Writes a three-byte file into the cache directory. Its content only has to exist for upload,
     * and each test passes its own name.
     */
    private fun photo(name: String) = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }

    /**
     * One OCR result reused by every licence step in these tests.
     */
    private val licence = OcrResult(byteArrayOf(9, 9), mutableListOf("1종 보통"), "11-12-345678-90", "2030-01-01", "A1B2C3", "900101-1******")

    @Test
    fun newDriverSendsLicenceProfileAndProofThenSeesTheProgressPage() {
        val screen = Screen(SignedUpDriver("신기사", "01033330001"))
        // RegisterRetry opens the LICENSE step. Every later send names the step the previous
        // answer should lead to.
        screen.send(RegisterRetry.INSTANCE, RegisterStep.LICENSE)
        screen.send(RegisterLicense(licence), RegisterStep.PROFILE)
        screen.send(RegisterProfile(photo("profile_1.jpg")), RegisterStep.AUTH)
        screen.send(RegisterAuthorization(photo("auth_1.jpg")), RegisterStep.REGISTRATION_PROGRESS)

        val server = screen.driver.server()
        // The documents are compared sorted, so the order the server keeps them in does not
        // matter, and toString lets the entries be of any type.
        assertEquals(listOf("LICENSE", "PROFILE", "SELF_PROOF"), (server["documents"] as List<*>).map { it.toString() }.sorted())
        assertEquals("UNAPPROVED", server["serviceStatus"])
        assertEquals("PLAN_AGREEMENT_WAIT", server["insuranceStatus"])
    }

    @Test
    fun rejectedDriverSeesTheListAndResendsOnlyTheRejectedDocument() {
        val screen = Screen(SignedUpDriver("반기사", "01033330002"))
        screen.send(RegisterRetry.INSTANCE, RegisterStep.LICENSE)
        screen.send(RegisterLicense(licence), RegisterStep.PROFILE)
        screen.send(RegisterProfile(photo("profile_2.jpg")), RegisterStep.AUTH)
        screen.send(RegisterAuthorization(photo("auth_2.jpg")), RegisterStep.REGISTRATION_PROGRESS)
        // Confirms the insurance plan through the repository, outside the screen, before the
        // rejection is made.
        runBlocking { screen.driver.driverRepository.confirmInsurancePlan() }
        // Has the server reject the profile document, which the next screen must find on its own.
        StandIn.control("POST", "drivers/${screen.driver.driverId}/reject", listOf(mapOf("type" to "PROFILE", "title" to "얼굴이 보이지 않습니다")))

        // A new screen for the same driver, as after reopening the app. DriverStatusCheck runs the
        // status check that is expected to lead to REJECTION.
        val again = Screen(screen.driver)
        runBlocking { DriverStatusCheck(again.viewModel).invoke() }
        SignedUpDriver.waitFor { again.state?.screen == RegisterStep.REJECTION }
        val items = runBlocking { screen.driver.driverRepository.fetchRejectionItems() }
        again.send(RegisterAgain(items), RegisterStep.PROFILE)
        // Only the profile is resent, so the flow goes straight from PROFILE to
        // REGISTRATION_PROGRESS without the AUTH step.
        again.send(RegisterProfile(photo("profile_3.jpg")), RegisterStep.REGISTRATION_PROGRESS)

        assertEquals("UNAPPROVED", screen.driver.server()["serviceStatus"])
    }

    @Test
    fun approvedDriverStartsServiceWithTheTransmissionSetting() {
        val screen = Screen(SignedUpDriver("승기사", "01033330003", "APPROVED"))
        // The true passed to StartService is the transmission setting, which the server keeps as
        // wantManualMission.
        screen.send(StartService(true), RegisterStep.START_SERVICE)

        val server = screen.driver.server()
        assertEquals("AVAILABLE", server["serviceStatus"])
        assertEquals(true, (server["settings"] as Map<*, *>)["wantManualMission"])
    }
}
