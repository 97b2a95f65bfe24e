/*
 * Tests the pickup screen's CallViewModel for a driver who already holds an accepted call. Chat
 * lines are collected on the view model's scope and dial requests through dialPhoneEvent. Each
 * step waits for the server's answer before the next one. The arrival step is then handed to the
 * call host's view model, which reports it to the server.
 */
package app.booking.call

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.call2.CallStartedEvent
import app.call2.InCallDriver
import app.chat.ui.MessageState
import app.model.CallModels.CallPhase
import app.registration.SignedUpDriver.Companion.waitFor
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.local.module.ClipboardHelper
import com.cyrifen.drive.driver.data.repository.DriverChatRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandIn
import app.call2.CallViewModel as HostViewModel

/** The pickup screen's passenger phone, chat line, cancel choice and arrival slide against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [ShadowFusedLocationServices::class])
class CallViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The saved state carries the call id and meetClient set to false, as the screen would receive
     * them.
     */
    private fun viewModel(driver: InCallDriver) = CallViewModel(
        SavedStateHandle(mapOf("callId" to driver.callId, "meetClient" to false)), driver.callRepository,
        driver.component.driverRepository2.get() as DriverRepository2, driver.component.driverChatRepository.get() as DriverChatRepository,
        ClipboardHelper(app),
    )

    @Test
    fun phoneChatCancelAndArrivalOfThePickupScreen() {
        val driver = InCallDriver(app, "배차기사", "01088800006")
        val viewModel = viewModel(driver)
        val lines = mutableListOf<MessageState>()
        viewModel.viewModelScope.launch { viewModel.chatMessageFlow.collect { lines.add(it) } }
        var dialed: Any? = null
        viewModel.dialPhoneEvent.observeForever { dialed = it }
        // Nothing below works until the accepted call has loaded from the server.
        waitFor { viewModel.acceptedCall.value != null }

        // The passenger's phone: the safe number the server gives second.
        viewModel.callCustomer()
        waitFor { dialed != null }
        // The dialled number is a fixed prefix followed by the call id padded to six digits, so
        // call id 42 gives a number ending in 000042.
        assertEquals("050400${driver.callId.toString().padStart(6, '0')}", dialed)

        // A chat message of the passenger reaches the screen's message line.
        StandIn.control("POST", "calls/${driver.callId}/chat", mapOf("message" to "어디쯤\n오세요?"))
        // The line break in the server's message arrives on the screen as a single space.
        waitFor { lines.any { it.message == "어디쯤 오세요?" } }

        // A list call is canceled through the reason screen.
        viewModel.cancelCall()
        // Cancelling does not call the server here; it only sets a reason request for this call
        // id.
        assertEquals(CancelTmapCall(driver.callId), viewModel.cancelCallReason.value)

        // The arrival slide hands the call id to the host, which reports the arrival.
        var arrived: Any? = null
        viewModel.selectedCallId.observeForever { arrived = it }
        viewModel.callHandler()
        waitFor { arrived != null }
        val host = HostViewModel(SavedStateHandle(), driver.callRepository, driver.businessRepository)
        host.sendEvent(CallStartedEvent(arrived as Long))
        // The server's phase only moves once the host has processed the event.
        waitFor { driver.serverPhase() == CallPhase.DEPARTURE_ARRIVAL }
        // Disconnects the channel so later tests in the process are not held back.
        driver.close()
    }
}
