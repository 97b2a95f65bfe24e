/*
 * Runs DriverCallViewModel against a driver already on a call. It waits for the cancel reasons the
 * view model loads, binds the second reason to an inflated cancel row and clicks that row. It then
 * checks that only that row is marked selected. The picked item goes into a CallViewModel cancel
 * event, and the test polls the server until the call's phase is CANCELED. Both view models share
 * the InCallDriver's call repository, and the driver is closed at the end.
 */
package app.call3

import android.app.Application
import android.view.LayoutInflater
import androidx.lifecycle.SavedStateHandle
import app.call2.CallViewModel
import app.call2.CancelRequestEvent
import app.call2.InCallDriver
import app.databinding.CancelReasonItemBinding
import app.model.CallModels.CallPhase
import app.model.CancelRequestData
import app.registration.SignedUpDriver.Companion.waitFor
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The cancel reasons from the server, one picked on its row, and the cancel with it ends the call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [ShadowFusedLocationServices::class])
class DriverCallViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun thePickedReasonIsTheOnlySelectedRowAndItsCancelEndsTheCall() {
        val driver = InCallDriver(app, "사유기사", "01088800003")
        val viewModel = DriverCallViewModel(driver.callRepository)
        // reasonItems stays null until the load finishes, so the `!!` on the next line is only
        // reached after this poll succeeds.
        waitFor { viewModel.reasonItems.value != null }
        val reasons = viewModel.reasonItems.value!!
        // The special reasons are offered too.
        assertEquals(listOf("DRIVER_PERSONAL", "PASSENGER_NO_SHOW", "PASSENGER_REQUEST", "WRONG_DEPARTURE", "ETC"), reasons.map { it.reasonCode })

        // The row is inflated with no parent, so nothing draws it; it exists only so its binding
        // can route the click to the view model.
        val row = CancelReasonItemBinding(LayoutInflater.from(app).inflate(R.layout.holder_cancel_item, null))
        row.setItem(reasons[1])
        row.setViewModel(viewModel)
        // The item and view model must be bound and flushed before the click. Otherwise the row's
        // click listener has no view model to call.
        row.executePendingBindings()
        row.root.performClick()
        assertEquals("PASSENGER_NO_SHOW", viewModel.selectedReason.value)
        // Index 1 of the list asserted above is PASSENGER_NO_SHOW, so exactly the second flag
        // turns true and every other row stays false.
        assertEquals(listOf(false, true, false, false, false), viewModel.reasonItems.value!!.map { it.isSelected })

        // selectedItem is non-null only after the click, and its code and text are the ones sent
        // in the cancel request below.
        val picked = viewModel.selectedItem!!
        val host = CallViewModel(SavedStateHandle(), driver.callRepository, driver.businessRepository)
        host.sendEvent(CancelRequestEvent(CancelRequestData(picked.reasonCode, picked.reason, driver.callId)))
        waitFor { driver.serverPhase() == CallPhase.CANCELED }
        driver.close()
    }
}
