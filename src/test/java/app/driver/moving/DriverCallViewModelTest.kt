/*
 * Walks one call from start to completion across two view models. Events sent to CallViewModel
 * move the server's phase to DEPARTURE_ARRIVAL and then to DRIVING. Only then is
 * DriverCallViewModel built, so it loads a call that is already in the driving phase. Its slide
 * completion publishes the call id on pickupEventSource, and sending that id back as a
 * CallElapsedEvent completes the call on the server.
 */
package app.driver.moving

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.call2.CallElapsedEvent
import app.call2.CallEndedEvent
import app.call2.CallStartedEvent
import app.call2.CallViewModel
import app.call2.InCallDriver
import app.model.CallModels.CallPhase
import app.registration.SignedUpDriver.Companion.waitFor
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The driving screen's call, its finish slide open with the call, and the finish completing the drive. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [ShadowFusedLocationServices::class])
class DriverCallViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theFinishSlideCompletesTheDrive() {
        val driver = InCallDriver(app, "주행기사", "01088800004")
        val host = CallViewModel(SavedStateHandle(), driver.callRepository, driver.businessRepository)
        host.sendEvent(CallStartedEvent(driver.callId))
        // Each wait holds back the next event until the server reports the phase the previous
        // event led to.
        waitFor { driver.serverPhase() == CallPhase.DEPARTURE_ARRIVAL }
        host.sendEvent(CallEndedEvent(driver.callId))
        waitFor { driver.serverPhase() == CallPhase.DRIVING }

        val viewModel = DriverCallViewModel(driver.callRepository, driver.component.driverRepository2.get() as DriverRepository2)
        var finished: Any? = null
        viewModel.pickupEventSource.observeForever { finished = it }
        waitFor { viewModel.callInfoSource.value != null }
        // callDetail is given an observer before it is read, so its value is computed; the
        // departure's POI name must come from the accepted call.
        assertEquals("역삼역", viewModel.callDetail.also { it.observeForever { } }.value!!.departure.addressInfo.poiName)
        assertEquals(true, viewModel.slideEnabled.value)
        viewModel.onSlideComplete()
        waitFor { finished != null }
        assertEquals(driver.callId, finished)

        // The id published by the slide goes straight back to the host, so it must be a Long equal
        // to the call id checked above.
        host.sendEvent(CallElapsedEvent(finished as Long))
        waitFor { driver.serverPhase() == CallPhase.COMPLETED }
        driver.close()
    }
}
