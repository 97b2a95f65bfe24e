/*
 * Checks the drive-history view models against StandIn. A driver goes on duty and accepts a call
 * that the passenger then cancels. The list view model must show that one call for this month, and
 * moving one month back must give an empty list and enable the right arrow. The detail view model
 * then loads the same call by id. Every check waits with StandInComponent.waitFor, since the view
 * models fill their LiveData later.
 */
package ui.drive.history

import android.app.Application
import app.settings.ui.StandInComponent
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandIn
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DriveHistoryViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun showsThisMonthsDriveLastMonthAndTheDrivesDetail() {
        val driver = StandInComponent(app, "이력기사", "01066610001")
        // A drive of this month: the driver accepts a passenger's call, which the passenger cancels.
        val callId = StandIn.createCall(mapOf(
            "start" to mapOf("lat" to 37.5665, "lon" to 126.9780, "name" to "시청"),
            "end" to mapOf("lat" to 37.4979, "lon" to 127.0276, "name" to "강남역"), "fare" to 23000))
        // Goes on duty before accepting, so the accept is made while the driver is on.
        driver.post("user-api/v1/drivers/business/on", "{}")
        driver.post("call-api/v1/calls/$callId/accept", """{"callType":"TMAP","acceptFrom":"LIST"}""")
        StandIn.control("POST", "calls/$callId/passenger-cancel", null)
        // The view models take the concrete DriverRepository, so the component's instance is cast
        // to it.
        val repository = driver.component.driverRepository.get() as DriverRepository

        val viewModel = DriveHistoryViewModel(repository)
        StandInComponent.waitFor { viewModel.driverHistory.value != null }
        assertEquals(listOf(callId), viewModel.driverHistory.value!!.driverDrivings.map { it.callId })
        // The title is this month formatted as a four-digit year, a dot and a two-digit month.
        assertEquals(SimpleDateFormat("yyyy.MM", Locale.KOREA).format(Calendar.getInstance().time), viewModel.titleLive.value)
        // The current month has no later month to move to, so the right arrow starts disabled.
        assertFalse(viewModel.rightEnabled.value!!)

        // The left arrow (the screen's binding asks for one month further back): last month, empty.
        viewModel.updateCount(viewModel.count + 1)
        // A count one higher is one month further back; the drive lies in this month, so that list
        // is empty.
        StandInComponent.waitFor { viewModel.driverHistory.value!!.driverDrivings.isEmpty() }
        assertTrue(viewModel.rightEnabled.value!!)

        // The detail view model needs both repositories from the same driver component.
        val detail = DriveHistoryDetailViewModel(repository, driver.component.driverRepository2.get() as DriverRepository2)
        detail.loadDetail(callId)
        StandInComponent.waitFor { detail.drivingLiveData.value != null }
        // The detail loaded by id is the same call the list showed.
        assertEquals(callId, detail.drivingLiveData.value!!.callId)
    }
}
