/*
 * Sends a driver's passenger review and a report for a finished call straight through the view
 * models, without screens. Both OpenCallViewModel and DriverViewModel read the call id from the
 * same SavedStateHandle and share the two driver repositories. The review sends one category. The
 * bad panel's answer without block sends a bad review and emits false. The report with block emits
 * a DeclareLog and adds a bad review too. So the server ends with one report and three reviews in
 * that order.
 */
package app.calls

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.call2.InCallDriver
import app.model.ViewHeightLevel
import app.registration.SignedUpDriver.Companion.waitFor
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandIn

/** The passenger review after the drive, and the report with a bad review and the block. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [ShadowFusedLocationServices::class])
class ReviewTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theReviewAndTheReportReachTheServer() {
        val driver = InCallDriver(app, "후기기사", "01088800007")
        driver.complete()
        val handle = SavedStateHandle(mapOf("CALL_ID" to driver.callId))
        val driverRepository = driver.component.driverRepository2.get() as DriverRepository2
        val actions = driver.component.driverRepository.get() as DriverRepository

        // A "good" rating is sent as the fair category.
        val review = OpenCallViewModel(handle, driverRepository, actions)
        review.setRating(ViewHeightLevel.Good)
        // setRating updates ratingState asynchronously. Submitting before it reads Good would send
        // a different rating.
        waitFor { review.ratingState.value == ViewHeightLevel.Good }
        // ReviewSubmitAction is invoked as a function. runBlocking makes the server write finish
        // before the category assert.
        runBlocking { ReviewSubmitAction(driver.callId, review)() }
        assertEquals(listOf("PASSENGER_REVIEW_FAIR"), (StandIn.driver(driver.driverId)["passengerReviews"] as List<*>).map { (it as Map<*, *>)["category"] })

        // The bad panel's answer without the block asked for: a bad review, and the sheet hears "not blocked".
        var blocked: Boolean? = null
        // The collector is launched before the request that makes the emission. blocked stays null
        // until something is emitted, which is what the poll waits on.
        review.launchRequest { review.badReviewSent.collect { blocked = it } }
        review.launchRequest { review.reviewAnswer(driver.callId) }
        waitFor { blocked != null }
        assertEquals(false, blocked)

        // The report: its text, the block of the passenger and a bad review.
        val report = DriverViewModel(handle, driverRepository, actions)
        // Setting the report text enables the report, as the availableState assert checks right
        // away.
        report.eventHandler("요금을 내지 않고 하차")
        assertEquals(true, report.availableState.value)
        // Setting the flag asks for the block, which the returned DeclareLog reports as "yes".
        report.mutableFlagState.value = true
        var done: DeclareLog? = null
        report.launchRequest { report.stopFlow.collect { done = it } }
        report.launchRequest { report.loadReviewData(driver.callId, report.currentCallId) }
        // The wait also needs busyState to clear, so the server's report and review lists are
        // complete when read below.
        waitFor { done != null && !report.busyState.value }
        assertEquals("yes", done!!.blockCustomer)
        val server = StandIn.driver(driver.driverId)
        assertEquals(listOf("요금을 내지 않고 하차"), (server["passengerReports"] as List<*>).map { (it as Map<*, *>)["reason"] })
        // The two BAD entries come from the bad panel's answer above and from the report just
        // sent.
        assertEquals(listOf("PASSENGER_REVIEW_FAIR", "PASSENGER_REVIEW_BAD", "PASSENGER_REVIEW_BAD"),
            (server["passengerReviews"] as List<*>).map { (it as Map<*, *>)["category"] })
        driver.close()
    }
}
