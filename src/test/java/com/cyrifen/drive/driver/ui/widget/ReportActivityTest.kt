/*
 * Completes a call for an InCallDriver fixture and opens ReportActivity for that call id. It types
 * a reason, submits it, and checks the screen's panels and the server's record of passenger
 * reports. Location services run through ShadowFusedLocationServices.
 */
package com.cyrifen.drive.driver.ui.widget

import android.content.Intent
import android.os.Looper
import app.call2.InCallDriver
import app.databinding.ReportFormBinding
import app.registration.SignedUpDriver.Companion.waitFor
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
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

/** Through the screen: the report of a finished call's passenger. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = [ShadowFusedLocationServices::class])
class ReportActivityTest {

    @Test
    fun theReportScreenSendsTheTypedReasonOnceAndShowsItsCompletion() {
        Device.prepare()
        val driver = InCallDriver(RuntimeEnvironment.getApplication(), "화면신고기사", "01088800028")
        // Completing the call before the screen opens gives CALL_ID a finished call to report on.
        driver.complete()
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java).putExtra("CALL_ID", driver.callId)
        val screen = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        val binding = screen.binding as ReportFormBinding

        // the form first, the complete panel once sent, and no second report from it
        assertEquals(listOf(true, false), listOf(binding.layoutForm.isShown, binding.layoutComplete.isShown))
        binding.inputField.binding.inputEdit.setText("욕설을 함")
        // Drained before the click so the typed text has been processed.
        shadowOf(Looper.getMainLooper()).idle()
        binding.btnSubmit.performClick()
        // Submission runs asynchronously, and busyState turning false marks its end.
        waitFor { !screen.viewModel.busyState.value }
        // The submit button is no longer shown, so the completed screen offers no way to send
        // again.
        assertEquals(listOf(false, true, false), listOf(binding.layoutForm.isShown, binding.layoutComplete.isShown, binding.btnSubmit.isShown))
        // Exactly one report with the typed reason is stored for the driver, so the single click
        // produced no duplicate.
        assertEquals(listOf("욕설을 함"), (StandIn.driver(driver.driverId)["passengerReports"] as List<*>).map { (it as Map<*, *>)["reason"] })
        driver.close()
    }
}
