/*
 * Tests the call host's CallViewModel through its state stream, recording each state's screen in a
 * list. Events are sent in order, and after each one the test waits for the expected screen and
 * compares the server's call phase. One test walks arrival, driving and completion. The other
 * sends driving before arrival and checks that the refusal leaves both screen and phase unchanged.
 */
package app.call2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.model.CallModels.CallPhase
import app.registration.SignedUpDriver.Companion.waitFor
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The call host's state machine against the stand-in; each step moves the server's call phase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [ShadowFusedLocationServices::class])
class CallViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The collector runs on the view model's own scope, so screens fills as states are emitted.
     */
    private fun viewModel(driver: InCallDriver): Pair<CallViewModel, MutableList<CallScreen>> {
        val viewModel = CallViewModel(SavedStateHandle(), driver.callRepository, driver.businessRepository)
        val screens = mutableListOf<CallScreen>()
        @Suppress("UNCHECKED_CAST")
        val states = viewModel.lazyState.value as SharedFlow<CallState>
        viewModel.viewModelScope.launch { states.collect { screens.add(it.screen) } }
        return viewModel to screens
    }

    @Test
    fun arrivalDrivingAndCompletionFollowEachOther() {
        val driver = InCallDriver(app, "운행기사", "01088800001")
        val (viewModel, screens) = viewModel(driver)
        viewModel.sendEvent(CallStatusEvent.ACCEPTED)
        // lastOrNull is used because no state may have arrived yet.
        waitFor { screens.lastOrNull() == CallScreen.BOOKING }

        viewModel.sendEvent(CallStartedEvent(driver.callId))
        waitFor { screens.last() == CallScreen.MEETING }
        assertEquals(CallPhase.DEPARTURE_ARRIVAL, driver.serverPhase())

        viewModel.sendEvent(CallEndedEvent(driver.callId))
        waitFor { screens.last() == CallScreen.MOVING }
        assertEquals(CallPhase.DRIVING, driver.serverPhase())
        // By this point the view model has recorded the departure.
        assertEquals(true, viewModel.isDeparted)

        viewModel.sendEvent(CallElapsedEvent(driver.callId))
        waitFor { screens.last() == CallScreen.CHECKOUT }
        assertEquals(CallPhase.COMPLETED, driver.serverPhase())
        // isArrived may become true after the checkout screen, so it is polled instead of asserted
        // once.
        waitFor { viewModel.isArrived }
        driver.close()
    }

    @Test
    fun aStepTheServerRefusesKeepsTheScreen() {
        val driver = InCallDriver(app, "취소기사", "01088800002")
        val (viewModel, screens) = viewModel(driver)
        viewModel.sendEvent(CallStatusEvent.ACCEPTED)
        waitFor { screens.lastOrNull() == CallScreen.BOOKING }

        // Driving cannot start before the arrival: the server refuses and the screen stays.
        var failure: Any? = null
        // The observer is registered before the event, so the refusal message is caught.
        viewModel.messageStream.observeForever { failure = it }
        viewModel.sendEvent(CallEndedEvent(driver.callId))
        waitFor { failure != null }
        assertEquals(CallScreen.BOOKING, screens.last())
        // The server's phase is still the accepted one, the same as before the refused step.
        assertEquals(CallPhase.ACCEPTED_N_MOVING, driver.serverPhase())
        driver.close()
    }
}
