/*
 * Each test asks whether the checklist page would end: pageEnded builds a DriverViewModel on the
 * given DriverRepository2 and launches an ActiveChecklistCheck request on it. It then reports
 * whether the view model's eventFlow emitted within three seconds. The first test uses a freshly
 * prepared driver with no call. The second completes a call with InCallDriver and checks twice on
 * the same repository, once while the checklist is open and once after it is posted at StandIn.
 */
package app.webview

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.di.AppComponent
import com.cyrifen.drive.driver.TDriverApplication
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import kotlinx.coroutines.launch
import app.call2.InCallDriver
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import standin.StandIn
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import start.Device

/**
 * The driving-completion checklist page asks the server on each return to the foreground
 * whether a checklist is still open; with none the page is done, and a completed call keeps it
 * open until its checklist is filled in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ActiveChecklistCheckTest {

    /** Asks the server as the page does on its return; answers whether the page was ended. */
    private fun pageEnded(drivers: DriverRepository2): Boolean {
        val viewModel = DriverViewModel(drivers)
        var done = false
        // Any value on eventFlow counts as the page being ended; the value itself is never
        // inspected.
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { done = true } }
        viewModel.launchRequest(ActiveChecklistCheck(viewModel))
        // Runs on a timeout instead of failing, because the second test expects false. A false
        // answer therefore always costs the full three seconds.
        val end = System.currentTimeMillis() + 3_000
        while (!done && System.currentTimeMillis() < end) {
            // Idling the main looper runs the coroutines dispatched to Main, where the view
            // model's request and the collector above run under Robolectric.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return done
    }

    @Test
    fun noOpenChecklistAtTheServerEndsThePage() {
        Device.prepare("체크기사", "01077770102", "900101")
        val app = RuntimeEnvironment.getApplication() as TDriverApplication
        // The repository comes from the app's generated component, so it uses the session that
        // Device.prepare left in the app.
        assertTrue(pageEnded((app.generatedComponent() as AppComponent).driverRepository2.get() as DriverRepository2))
    }

    @Test
    @Config(application = BaseApplication::class, shadows = [ShadowFusedLocationServices::class])
    fun aCompletedCallKeepsItsChecklistPageUntilTheChecklistIsDone() {
        Device.prepare()
        val driver = InCallDriver(RuntimeEnvironment.getApplication(), "체크운행", "01077770119")
        driver.complete()
        val drivers = driver.component.driverRepository2.get() as DriverRepository2
        // Confirms the server reports the completed call as holding the open checklist before the
        // page is checked, so the false below rests on that state.
        assertEquals(driver.callId, runBlocking { drivers.fetchActiveCallChecklist().activeChecklistCallId })
        assertFalse(pageEnded(drivers))

        // Posting the call's checklist at StandIn fills it in. The same repository then finds no
        // open checklist, and the page ends.
        StandIn.control("POST", "calls/${driver.callId}/checklist", null)
        assertTrue(pageEnded(drivers))
        driver.close()
    }
}
