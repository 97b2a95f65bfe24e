/*
 * Tests the walking route that CallMapViewModel draws from the driver to the departure of an
 * accepted call. loadWalkMap is given the call from the driver's channel. Once walkLineInfo is
 * set, its first vertex must match the driver's latitude and its last the departure's longitude,
 * and etaText must show the distance and the walking time.
 */
package app.map

import android.app.Application
import app.call2.InCallDriver
import app.departure.BottomInformationState
import app.registration.SignedUpDriver.Companion.waitFor
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.local.module.ClipboardHelper
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import com.cyrifen.drive.driver.data.repository.ThorRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The walking route from the driver to the departure, drawn with its distance and walking time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [ShadowFusedLocationServices::class])
class CallMapViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theWalkingRouteToTheDepartureIsDrawnWithItsEta() {
        val driver = InCallDriver(app, "지도기사", "01088800008")
        val viewModel = CallMapViewModel(driver.callRepository, driver.component.thorRepository.get() as ThorRepository, ClipboardHelper(app))
        // Observed so the value is delivered while the test has no lifecycle owner.
        viewModel.walkLineInfo.observeForever { }
        viewModel.loadWalkMap(driver.channel.acceptedCall.value!!)
        waitFor { viewModel.walkLineInfo.value != null }

        // The route (142 m by the server's reckoning) runs from the driver's position (37.5000, 127.0000) to the departure (37.5010, 127.0010).
        val points = viewModel.walkLineInfo.value!!.vertices
        // Coordinates are compared within 1e-6 degrees.
        assertEquals(37.5000, points.first().lat, 1e-6)
        assertEquals(127.0010, points.last().lon, 1e-6)
        val eta = viewModel.etaText.value as BottomInformationState
        assertEquals("142m", eta.distance)
        // The walking time of 142 m must be shown as 1분.
        assertEquals("1분", eta.time)
        driver.close()
    }
}
