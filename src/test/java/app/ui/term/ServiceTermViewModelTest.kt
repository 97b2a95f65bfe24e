/*
 * Tests the terms screen: loading the terms for a re-agreement, enabling the confirm button only
 * once every required term is agreed, and AuthReducer sending the agreement and ending at
 * LOGIN_SUCCESS. Device.prepare stores a session with openCallTermUserId 0. The view model and the
 * reducer both use the app's component, and the test collects the reducer's state flow as the
 * screen does.
 */
package app.ui.term

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.auth2.AuthReducer
import app.auth2.ConfirmServiceTermsAgain
import app.auth2.NewcomerScreen
import app.auth2.NewcomerState
import app.di.AppComponent
import app.model.MembershipStatus
import com.cyrifen.drive.driver.TDriverApplication
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.AuthRepository
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.data.repository.TermRepository
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import mvi.RegisterState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.StandIn
import start.Device

/** The terms screen's view model: the join terms, the agree button and the re-agreement of a signed-up driver. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ServiceTermViewModelTest {
    /**
     * Polls every 5 ms for at most ten seconds, idling the main looper so values posted from
     * background threads arrive.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun agreeingEveryRequiredTermEnablesTheAgreementWhichTheHostSendsAgain() {
        // The XML entry seeds the preferences with openCallTermUserId 0; the last assertions
        // expect it to become the driver id.
        val driverId = Device.prepare(arrayOf("재동의", "01047470005", "880808"), "<long name=\"openCallTermUserId\" value=\"0\" />")
        val component = (RuntimeEnvironment.getApplication() as TDriverApplication).generatedComponent() as AppComponent
        val viewModel = ServiceTermViewModel(component.termRepository.get() as TermRepository)
        // Observed so that confirmEnabled keeps recomputing as the terms' agreed values change.
        viewModel.confirmEnabled.observeForever { }
        // opened without terms in its arguments (the call terms' re-agreement)
        viewModel.confirmAgain = true
        viewModel.launchRequest { viewModel.loadTerms() }
        waitFor { viewModel.terms.value != null }

        val terms = viewModel.terms.value!!
        val required = terms.filter { it.required }
        // At least one term must be optional, so agreeing only the required ones shows that
        // optional terms do not hold the button back.
        assertTrue(required.isNotEmpty() && required.size < terms.size)
        // Every required term but the first is agreed, so the false that follows shows that one
        // missing required term keeps the button off.
        required.drop(1).forEach { it.agreed.value = true }
        assertEquals(false, viewModel.confirmEnabled.value)
        required.first().agreed.value = true
        assertEquals(true, viewModel.confirmEnabled.value)

        val host = AuthReducer(component.authRepository.get() as AuthRepository, component.driverRepository2.get() as DriverRepository2,
            component.termRepository.get() as TermRepository, component.driverLocationRepository.get() as DriverLocationRepository)
        var state: NewcomerState? = null
        @Suppress("UNCHECKED_CAST")
        val states = host.lazyState.value as SharedFlow<RegisterState>
        // Collected in the reducer's own scope; each state is cast to NewcomerState.
        host.viewModelScope.launch { states.collect { state = it as NewcomerState } }
        // The reducer gets the same term objects, with the required ones agreed and the optional
        // ones as loaded.
        host.processIntent(ConfirmServiceTermsAgain(terms))
        waitFor { state?.screen == NewcomerScreen.LOGIN_SUCCESS }

        assertEquals(MembershipStatus.AVAILABLE, state!!.status!!.serviceStatus)
        // Agreeing stores the driver id as the agreeing user, replacing the seeded 0.
        assertEquals(driverId, AppPreferences.getInstance().openCallTermUserId)
        // The server counts as many agreed terms as there are required ones, so no optional term
        // was sent as agreed.
        assertEquals(required.size, (StandIn.driver(driverId)["terms"] as Map<*, *>).count { it.value == true })
    }
}
