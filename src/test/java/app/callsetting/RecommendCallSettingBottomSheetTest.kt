/*
 * Opens the call-card settings sheet from the call list inside CallStatusActivity and checks what
 * its confirm button saves. The test sets a simulated GPS fix and rebuilds the location singleton
 * before the activity starts. It places WaitingFragment into the nav host, clicks the settings
 * entry and waits for the sheet. It changes the seek bar and the view model's card inputs,
 * confirms, then polls the server for the radius index and the call-card flag. The text size is
 * checked in local preferences.
 */
package app.callsetting

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.databinding.CallWaitingBinding
import app.databinding.DistanceSeekBarBinding
import app.model.Size2
import app.registration.SignedUpDriver.Companion.waitFor
import app.di.AppComponent
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.TDriverApplication
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.LocationDataSource
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import com.cyrifen.drive.driver.ui.call.CallStatusActivity
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.StandIn
import start.Device

/**
 * On the call list, the call-card settings tap opens the sheet; it shows the driver's
 * recommend tendency from the stand-in server, and the tendency picked and the card settings
 * changed (its Compose inputs: call cards on, large text) are saved there when it is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = [ShadowFusedLocationServices::class])
class RecommendCallSettingBottomSheetTest {

    @Test
    fun callCardSettingsFromTheCallListReachTheServer() {
        // prepare returns the driver id that the server assertions below use.
        val driverId = Device.prepare("추천설정기사", "01077700012", "800101")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.1; longitude = 129.0 })
        // Clearing the singleton first makes getInstance build a new one after the simulated fix
        // is set, instead of reusing an instance left by an earlier test.
        LocationDataSource.setInstance(null)
        LocationDataSource.getInstance(app)
        val controller = Robolectric.buildActivity(CallStatusActivity::class.java).setup()
        val host = controller.get()
        // the host's call list (the host does not render its state into screens yet: the test puts it in)
        host.supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, WaitingFragment()).commitNow()
        waitFor { host.supportFragmentManager.fragments.any { it is WaitingFragment && it.isResumed } }
        val list = host.supportFragmentManager.fragments.first { it is WaitingFragment } as WaitingFragment

        (list.binding as CallWaitingBinding).layoutNewCallSetting.performClick()
        // The sheet is added to the list's parent fragment manager, so it is looked up there and
        // not in the list's child manager.
        waitFor { list.parentFragmentManager.fragments.any { it is RecommendCallSettingBottomSheet && it.isResumed } }
        val sheet = list.parentFragmentManager.fragments.first { it is RecommendCallSettingBottomSheet } as RecommendCallSettingBottomSheet
        val binding = sheet.binding as DistanceSeekBarBinding
        // Progress 0 is the starting position the sheet shows once the driver's tendency is
        // loaded. Changing it before that load could be overwritten.
        waitFor { binding.seekBar.progress == 0 }

        binding.seekBar.progress = 2
        sheet.viewModel.setCallCard(true)
        sheet.viewModel.setTextSize(Size2.LARGE)
        // The view-model changes are applied on the main looper before the confirm click reads
        // them.
        shadowOf(Looper.getMainLooper()).idle()
        binding.actionButton.performClick()

        // The sheet removes itself on confirm; the server writes are then polled separately
        // because they finish asynchronously.
        waitFor { !sheet.isAdded }
        waitFor { (StandIn.driver(driverId)["radiusIndex"] as Number).toInt() == 2 }
        waitFor { (StandIn.driver(driverId)["settings"] as Map<*, *>)["useCallCard"] == true }
        // The text size goes to AppPreferences, not the server, and is stored as the enum's
        // ordinal.
        assertEquals(Size2.LARGE.ordinal, AppPreferences.getInstance().callCardTextSize)
        // the host, the channel it connected and this app's location source go, so that no collector holds later tests' messages back
        controller.pause().stop().destroy()
        ((app as TDriverApplication).generatedComponent() as AppComponent).driverChannelApi.get().let { (it as DriverChannel).disconnect() }
        LocationDataSource.setInstance(null)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
