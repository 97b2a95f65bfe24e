/*
 * Drives ReviewBottomSheet inside a ReportActivity hosting a finished call. Each test prepares the
 * device, completes a call through InCallDriver, shows the sheet and idles the main looper so the
 * fragment transaction commits. It then finds the sheet by its tag and clicks through its binding.
 * The good path polls the server's passengerReviews. The bad path with block checked waits for
 * BadReviewBottomSheet and checks its ban texts. The last test recreates the activity, then checks
 * that the restored end sheet can still be dismissed.
 */
package app.calls

import android.content.Intent
import android.os.Looper
import android.view.View
import app.call2.InCallDriver
import app.databinding.ReviewBinding
import app.registration.SignedUpDriver.Companion.waitFor
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import com.cyrifen.drive.driver.ui.widget.ReportActivity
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
 * The review through the sheet: the best face and its submit send the passenger review of a finished call;
 * a bad one with the passenger blocked ends on the sheet that says so.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = [ShadowFusedLocationServices::class])
class ReviewBottomSheetTest {

    @Test
    fun theBestFaceAndSubmitSendTheReview() {
        Device.prepare()
        val driver = InCallDriver(RuntimeEnvironment.getApplication(), "화면후기기사", "01088800027")
        // The call must be complete before the sheet is shown, since the review is for a finished
        // call.
        driver.complete()
        // a Hilt screen of the app hosts the sheet, as the call host does after the checkout's "complete"
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java).putExtra("CALL_ID", driver.callId)
        val host = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        // show only schedules the fragment transaction; the sheet cannot be found by tag until the
        // looper is idled.
        ReviewBottomSheet.show(host.supportFragmentManager, driver.callId)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.findFragmentByTag("ReviewBottomSheet") as ReviewBottomSheet
        // The binding is cast to ReviewBinding to reach the face buttons and the good panel's
        // submit button.
        val binding = sheet.binding as ReviewBinding

        binding.ll_bestbtn.performClick()
        // Idling after the face click lets the panel that the click brings in settle before its
        // submit button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        binding.toolBar.goodBinding.submitButton.performClick()
        // The submit reaches the server asynchronously, so the list is polled until it has an
        // entry. Only then is the first entry's category read.
        waitFor { (StandIn.driver(driver.driverId)["passengerReviews"] as List<*>).isNotEmpty() }
        assertEquals("PASSENGER_REVIEW_GOOD", ((StandIn.driver(driver.driverId)["passengerReviews"] as List<*>)[0] as Map<*, *>)["category"])
        driver.close()
    }

    @Test
    fun theBadReviewsEndSaysThePassengerIsBlocked() {
        Device.prepare()
        val app = RuntimeEnvironment.getApplication()
        val driver = InCallDriver(app, "차단후기기사", "01088800281")
        driver.complete()
        val host = Robolectric.buildActivity(ReportActivity::class.java,
            Intent(app, ReportActivity::class.java).putExtra("CALL_ID", driver.callId)).setup().get()
        ReviewBottomSheet.show(host.supportFragmentManager, driver.callId)
        shadowOf(Looper.getMainLooper()).idle()
        val binding = (host.supportFragmentManager.findFragmentByTag("ReviewBottomSheet") as ReviewBottomSheet).binding as ReviewBinding

        // Picking the bad face shows the bad panel. Its block checkbox and send button are found
        // by id on the root, not through typed binding fields.
        binding.ll_badbtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Checking block before sending is what makes the end sheet use the ban title and
        // description asserted below.
        binding.root.findViewById<View>(R.id.review_block_check).performClick()
        binding.root.findViewById<View>(R.id.review_send_bad).performClick()
        // The end sheet is added asynchronously after the send. The wait is on its view, not just
        // the fragment, because its binding is read next.
        waitFor { host.supportFragmentManager.findFragmentByTag("BadReviewBottomSheet")?.view != null }
        val end = (host.supportFragmentManager.findFragmentByTag("BadReviewBottomSheet") as BadReviewBottomSheet).binding
        assertEquals(app.getString(R.string.review_complete_bad_title_ban), end.titleView.text.toString())
        assertEquals(app.getString(R.string.review_complete_bad_desc_ban), end.descriptionView.text.toString())
        driver.close()
    }

    @Test
    fun theBadReviewsEndRestoredInARecreatedScreenCloses() {
        Device.prepare()
        val app = RuntimeEnvironment.getApplication()
        val driver = InCallDriver(app, "복원후기기사", "01088800282")
        driver.complete()
        // The controller is kept, not only its activity, so the screen can be recreated later.
        val screen = Robolectric.buildActivity(ReportActivity::class.java,
            Intent(app, ReportActivity::class.java).putExtra("CALL_ID", driver.callId)).setup()
        ReviewBottomSheet.show(screen.get().supportFragmentManager, driver.callId)
        shadowOf(Looper.getMainLooper()).idle()
        val binding = (screen.get().supportFragmentManager.findFragmentByTag("ReviewBottomSheet") as ReviewBottomSheet).binding as ReviewBinding
        binding.ll_badbtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        binding.root.findViewById<View>(R.id.review_block_check).performClick()
        binding.root.findViewById<View>(R.id.review_send_bad).performClick()
        // This is the same bad-with-block flow as the previous test, ending when the end sheet's
        // view exists.
        waitFor { screen.get().supportFragmentManager.findFragmentByTag("BadReviewBottomSheet")?.view != null }

        // a rotation restores the end sheet; closing it closes it
        screen.recreate()
        // After recreate, screen.get() returns the new activity. The end sheet looked up next is
        // the one the fragment manager restored, not the instance shown before.
        shadowOf(Looper.getMainLooper()).idle()
        (screen.get().supportFragmentManager.findFragmentByTag("BadReviewBottomSheet") as BadReviewBottomSheet).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // The restored sheet is gone after dismiss and an idle, so its tag no longer resolves.
        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("BadReviewBottomSheet"))
        driver.close()
    }
}
