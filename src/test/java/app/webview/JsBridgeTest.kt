/*
 * Each test builds the three view models JsBridge takes, CallListViewModel, AccountViewModel and
 * HomeViewModel, from the repositories of the app's generated component. It then calls bridge
 * methods as a page would and watches the view models for what the container would hand back. Page
 * callbacks arrive on photoFlowView as pairs of callback name and payload, and closing arrives on
 * alertFlowView. The call-location answer arrives on arrivalFlowView instead. waitFor polls a
 * condition while idling the main looper, so Main-dispatched coroutines and LiveData deliveries
 * run.
 */
package app.webview

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.AccountViewModel
import app.base.HomeViewModel
import app.di.AppComponent
import com.cyrifen.drive.driver.TDriverApplication
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.CallRadiusRepository
import com.cyrifen.drive.driver.data.repository.CallRepository2
import com.cyrifen.drive.driver.data.repository.DriveRepository
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.data.repository.RemoteDataRepository
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.StandIn
import start.Device

/**
 * The web container's JS bridge called as a page calls it, with the container's view models
 * built on the app's repositories, against the stand-in server (Robolectric's WebView runs no
 * JavaScript).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class JsBridgeTest {

    /**
     * The condition is checked before each idle, so one already true returns at once. After ten
     * seconds check throws IllegalStateException with "timed out", which fails the test.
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
    fun pageReadsTheSessionSetsTheRadiusOpensAMenuAndWithdrawsTheMembership() {
        val driverId = Device.prepare("웹기사", "01077770101", "900101")
        val app = RuntimeEnvironment.getApplication() as TDriverApplication
        val c = app.generatedComponent() as AppComponent
        val drivers = c.driverRepository2.get() as DriverRepository2
        val web = CallListViewModel(c.driverRepository.get() as DriverRepository, c.callRepository2.get() as CallRepository2,
            c.callRadiusRepository.get() as CallRadiusRepository, drivers, SavedStateHandle())
        val menu = AccountViewModel(SavedStateHandle(), drivers, c.remoteDataRepository.get() as RemoteDataRepository,
            c.driverAccountRepository.get() as DriverAccountRepository)
        val home = HomeViewModel(SavedStateHandle(), c.driverLocationRepository.get() as DriverLocationRepository, drivers,
            c.driveRepository.get() as DriveRepository)
        val bridge = JsBridge(app, web, menu, home)
        // what the container hands back to the page's callbacks, and whether it closes with success
        val callbacks = mutableListOf<Pair<String, String>>()
        var closedWithSuccess: Boolean? = null
        // Every pair the view model emits is kept in order. The radius answer is removed once
        // read, so the later single() sees only the withdrawal callback.
        web.viewModelScope.launch { web.photoFlowView.collect { callbacks.add(it) } }
        web.viewModelScope.launch { web.alertFlowView.collect { closedWithSuccess = it } }
        var settingOpened = false
        // Any retryEvent value counts as the Setting menu opening; which menu it asks for is not
        // checked.
        menu.retryEvent.observeForever { settingOpened = true }

        // The bridge's session values must match what AppPreferences holds after Device.prepare.
        assertEquals(AppPreferences.getInstance().accessToken, bridge.accessToken)
        assertEquals(driverId, bridge.driverId)

        bridge.notifyCallCardRadiusChanged("{\"index\":2}")
        // The radius change reaches the server asynchronously. Waiting on StandIn's record of the
        // driver ensures the read below is not answered before the write lands.
        waitFor { (StandIn.driver(driverId)["radiusIndex"] as Number).toInt() == 2 }
        bridge.getCallCardRadius("onRadius")
        waitFor { callbacks.isNotEmpty() }
        // The payload is a JSON string literal that holds the JSON object, so the object is
        // escaped twice: the page receives "{\"index\":2}" with its surrounding quotes.
        assertEquals("onRadius" to "\"{\\\"index\\\":2}\"", callbacks.removeAt(0))

        bridge.openMenu("Setting")
        waitFor { settingOpened }

        bridge.driverWithdrawal("onWithdrawn")
        waitFor { closedWithSuccess != null }
        // single() also fails if any extra callback was emitted during withdrawal.
        assertEquals("onWithdrawn" to "\"{\\\"result\\\":true}\"", callbacks.single())
        assertTrue(closedWithSuccess!!)
        // The withdrawal is checked at the server too, not only in what the page was told.
        assertEquals("WITHDRAWAL", StandIn.driver(driverId)["serviceStatus"])
    }

    @Test
    @Config(shadows = [ShadowFusedLocationServices::class])
    fun pageGetsTheDeparturesOfTheCallsAroundTheDriverWithNoRadiusSet() {
        Device.prepare("지도기사", "01077770104", "900101")
        val app = RuntimeEnvironment.getApplication() as TDriverApplication
        // Device.locate gives the app a device position, served here through the
        // ShadowFusedLocationServices named in the config. The calls around the driver are looked
        // up from that position.
        Device.locate(app)
        val c = app.generatedComponent() as AppComponent
        val drivers = c.driverRepository2.get() as DriverRepository2
        val web = CallListViewModel(c.driverRepository.get() as DriverRepository, c.callRepository2.get() as CallRepository2,
            c.callRadiusRepository.get() as CallRadiusRepository, drivers, SavedStateHandle())
        val bridge = JsBridge(app, web, AccountViewModel(SavedStateHandle(), drivers, c.remoteDataRepository.get() as RemoteDataRepository,
            c.driverAccountRepository.get() as DriverAccountRepository), HomeViewModel(SavedStateHandle(),
            c.driverLocationRepository.get() as DriverLocationRepository, drivers, c.driveRepository.get() as DriveRepository))
        var answer: Pair<*, *>? = null
        // The answer is a pair of payload and callback name; the cast to Pair is unchecked beyond
        // its type.
        web.viewModelScope.launch { web.arrivalFlowView.collect { answer = it as Pair<*, *> } }

        // the saved call-list info holds no radius: the calls of the default 20 km come back
        bridge.getCallListLocations("onCalls")
        waitFor { answer != null }
        assertEquals("onCalls", answer!!.second)
        // The payload is checked only for containing "latitude", and the payload itself is the
        // failure message.
        assertTrue(answer!!.first as String, (answer!!.first as String).contains("latitude"))
    }
}
