/*
 * Tests the waiting call list at view-model and binding level. The device is placed at 35.1, 129.0
 * and three calls are created due north of it. The test then checks that the list comes back
 * nearest first. Next it drives the list settings sheet's binding to choose fare order and a 1 km
 * radius, and checks both the narrowed list and the stored radius.
 */
package app.call.waiting

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import app.calls.CallListSettingBottomSheet
import app.calls.WaitingEventCollector
import app.databinding.ExpandSortBinding
import app.model.BelriTia
import app.settings.ui.StandInComponent
import app.settings.ui.StandInComponent.Companion.waitFor
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel
import com.cyrifen.drive.driver.data.repository.CallRepository2
import com.cyrifen.drive.driver.data.repository.CurrentLocationRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.data.repository.LocationDataSource
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandIn

/**
 * A driver at work sees the calls near them from the stand-in server, nearest first;
 * the list settings sheet (fare order, 1 km) reorders and narrows the list. (The screens wait for
 * the app's binding mapper and the fragment component: view-model and binding level.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [ShadowFusedLocationServices::class])
class CallCardViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Every call starts on the device's longitude, so its distance depends only on latitude; all
     * calls share the same destination.
     */
    private fun call(lat: Double, fare: Int) = StandIn.createCall(mapOf(
        "start" to mapOf("lat" to lat, "lon" to 129.0, "name" to "출발$fare"),
        "end" to mapOf("lat" to 35.16, "lon" to 129.06, "name" to "도착"), "fare" to fare, "transmission" to "AUTO"))

    @Test
    fun driverSeesNearbyCallsInTheChosenOrderAndRadius() {
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.1; longitude = 129.0 })
        // Clears the process-wide location source and recreates it, so it reports this test's
        // simulated position.
        LocationDataSource.setInstance(null)
        LocationDataSource.getInstance(app)
        val driver = StandInComponent(app, "목록기사", "01077700001")
        // At about 111 km per degree of latitude, near is roughly 0.2 km away, middle 0.9 km and
        // far 3.3 km.
        val near = call(35.1020, 30000)
        val middle = call(35.1080, 15000)
        val far = call(35.1300, 22000)
        val c = driver.component
        val viewModel = CallCardViewModel(SavedStateHandle(), c.driverRepository.get() as DriverRepository,
            c.currentLocationRepository.get() as CurrentLocationRepository, c.callRepository2.get() as CallRepository2,
            c.driverChannelApi.get() as DriverChannel, c.driverRepository2.get() as DriverRepository2)
        // Lists the ids of the current calls, or an empty list while no list has loaded.
        fun listed() = viewModel.callList.value.orEmpty().map(BelriTia::getId)

        viewModel.loadCallList()
        waitFor { listed().size == 3 }
        assertEquals(listOf(near, middle, far), listed())

        // The list settings sheet, opened from the list with its view model: fare order, 1 km, OK.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = CallListSettingBottomSheet().also { it.viewModelFactory = viewModel }
        // The sheet is held at CREATED, which gives it its view model without showing a dialog.
        activity.supportFragmentManager.beginTransaction().add(sheet, null)
            .setMaxLifecycle(sheet, Lifecycle.State.CREATED).commitNow()
        val binding = ExpandSortBinding(LayoutInflater.from(activity).inflate(R.layout.call_list_setting_bottom_sheet, null))
        binding.setLifecycleOwner(activity)
        binding.setViewModel(sheet.viewModel)
        // Forwards the sheet's selected items to the collector so that confirming reaches the
        // list's view model.
        activity.lifecycleScope.launch { sheet.viewModel.selectedItemFlow.filterNotNull().collect(WaitingEventCollector(sheet, 0)) }
        binding.sumChip.performClick()
        // Progress 1 stands for the 1 km radius, as the stored value of 1000 below confirms.
        binding.seekBar.progress = 1
        // Lets the chip and seek-bar changes reach the sheet's view model before OK is pressed.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        binding.button1.performClick()
        // Far, at 3.3 km, drops out. The two left are ordered by fare: middle at 15000 comes
        // before near at 30000.
        waitFor { listed() == listOf(middle, near) }
        assertEquals(1000, AppPreferences.getInstance().userRadius)
    }
}
