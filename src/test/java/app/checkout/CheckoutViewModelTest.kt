/*
 * Moves a call to COMPLETED through CallViewModel events, then builds CheckoutViewModel on the
 * same repository and channel. Each event is sent only after the server reaches the previous
 * phase. A collector on the channel's locationUpdate is started before the checkout view model
 * exists, so it records what the checkout emits. The test waits until the checkout has this call
 * and the card-profit panel, checks the income and that updates were switched off once, then
 * releases the ticket and waits for the accepted call to clear.
 */
package app.checkout

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.call2.CallElapsedEvent
import app.call2.CallEndedEvent
import app.call2.CallStartedEvent
import app.call2.CallStatusEvent
import app.call2.CallViewModel
import app.call2.InCallDriver
import app.model.CallModels.CallPhase
import app.registration.SignedUpDriver.Companion.waitFor
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import com.cyrifen.drive.driver.ui.call.checkout.bottom.model.BottomCheckoutState
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The checkout of the completed call (its fare, the card-paid profit panel, location updates off) and the return to the call list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [ShadowFusedLocationServices::class])
class CheckoutViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theCheckoutShowsTheCompletedCallAndFinishingReleasesIt() {
        val driver = InCallDriver(app, "정산기사", "01088800005")
        val host = CallViewModel(SavedStateHandle(), driver.callRepository, driver.businessRepository)
        host.sendEvent(CallStartedEvent(driver.callId))
        // Each event is sent only after the server reports the phase the previous one leads to. A
        // later event sent early would hit a call in the wrong phase.
        waitFor { driver.serverPhase() == CallPhase.DEPARTURE_ARRIVAL }
        host.sendEvent(CallEndedEvent(driver.callId))
        waitFor { driver.serverPhase() == CallPhase.DRIVING }
        host.sendEvent(CallElapsedEvent(driver.callId))
        waitFor { driver.channel.acceptedCall.value?.phase == CallPhase.COMPLETED }

        val updates = mutableListOf<Boolean>()
        // The collector runs before CheckoutViewModel is built, so the single false the checkout
        // sends is recorded.
        host.viewModelScope.launch { driver.channel.locationUpdate.collect { updates.add(it) } }
        val viewModel = CheckoutViewModel(driver.callRepository, driver.channel)
        var panel: BottomCheckoutState? = null
        viewModel.viewModelScope.launch { viewModel.bottomStateFlow.collect { panel = it } }
        // lastTimestamp is compared with the call id as it stands. Both conditions must hold
        // before bottomState is read.
        waitFor { viewModel.lastTimestamp == driver.callId && panel is BottomCheckoutState.CardProfit }
        // The driver's income of the 21000 fare (the stand-in keeps 20 % brokerage).
        assertEquals(16800, viewModel.bottomState.value!!.fare)
        assertEquals(listOf(false), updates)

        // "Back to the call list": the ticket of the finished call is released.
        viewModel.driverChannel.releaseTicket(true)
        // Releasing the ticket and switching the host back to ON_CALL clears the channel's
        // accepted call, which the poll waits for.
        host.updateStatus(CallStatusEvent.ON_CALL)
        waitFor { driver.channel.acceptedCall.value == null }
        driver.close()
    }
}
