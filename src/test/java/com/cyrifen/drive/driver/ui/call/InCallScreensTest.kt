/*
 * Walks CallStatusActivity under Robolectric through a call the driver has accepted, touching the
 * real views and checking the server's call phase. host() must run first in every test, because it
 * sets the token, callId and host controller that the other helpers and closeHost() use. It signs
 * the driver up, reads the access token from the saved preferences, puts the driver on duty, then
 * creates and accepts a call and posts any step endpoints over HTTP before opening the host.
 * connect() starts DesignatedDriverService so that events pushed by the server, such as chat,
 * cancels and completion, reach the app. Each test polls with waitFor until the screen and the
 * channel agree.
 */
package com.cyrifen.drive.driver.ui.call

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import app.calls.ReviewBottomSheet
import app.databinding.ArrivalDepartureBinding
import app.model.CancelReasonItem
import app.model.DrivingPhase
import app.registration.SignedUpDriver.Companion.waitFor
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import com.cyrifen.drive.driver.service.DesignatedDriverService
import com.cyrifen.drive.driver.ui.call.booking.BookingFragment
import com.cyrifen.drive.driver.ui.call.checkout.CheckoutFragment
import com.cyrifen.drive.driver.ui.call.complete.CompleteConfirmDialog
import com.cyrifen.drive.driver.ui.call.moving.MovingFragment
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment
import com.ncorti.slidetoact.SlideToActView
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import standin.StandIn
import start.Device

/**
 * The call's screens through the call host as the driver uses it, with a call the driver accepted: the
 * pickup screen follows the arrival, the passenger's chat shows on it, the checkout's next step
 * opens the review, the driver's own cancel leaves the call list, the passenger's cancel is told and leaves the pickup.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = [ShadowFusedLocationServices::class])
class InCallScreensTest {
    /**
     * Read through a getter, so the application is fetched only when a test first touches it.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by host(); closeHost() uses it unconditionally, so a test that never calls host() fails
     * in teardown.
     */
    private lateinit var host: ActivityController<CallStatusActivity>
    /**
     * Parsed from the saved preferences in host(); post() and serverPhase() send it as the Bearer
     * header.
     */
    private lateinit var token: String
    /**
     * The call created in host(); it stays 0 until then, and every call-api path is built from it.
     */
    private var callId = 0L
    private var driverId = 0L
    /**
     * Null unless connect() ran; closeHost() uses it to decide whether to destroy the service and
     * disconnect the channel.
     */
    private var service: ServiceController<DesignatedDriverService>? = null

    /** A driver at work who accepted a call, the host opened at the given step as the intro routes it. */
    private fun host(phone: String, phase: DrivingPhase, vararg steps: String): CallStatusActivity {
        // Device.prepare returns the new driver's id and leaves the signed-up session in
        // app_pref.xml, which the next two lines read.
        driverId = Device.prepare("현장기사", phone, "800101")
        // The app's shared preferences file under Robolectric's temporary directory, where the
        // session was saved.
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.cyrifen.drive.driver-dataDir").resolve("shared_prefs/app_pref.xml")
        // The token is the text after accessToken"> up to the next '<'; the !! fails the test when
        // no token was saved.
        token = Regex("accessToken\">([^<]*)").find(File(prefs.toString()).readText())!!.groupValues[1]
        // Puts the driver on duty at a fixed position before any call exists.
        post("user-api/v1/drivers/business/on?lat=37.5&lon=127.0", null)
        // The 21000 fare set here is the amount the checkout's income line is later derived from.
        callId = StandIn.createCall(mapOf("start" to mapOf("lat" to 37.5010, "lon" to 127.0010, "name" to "역삼역"),
            "end" to mapOf("lat" to 37.5400, "lon" to 127.0500, "name" to "성수역"), "fare" to 21000))
        // Accepts the call as this driver, taken from the call list.
        post("call-api/v1/calls/$callId/accept", """{"callType":"TMAP","acceptFrom":"CALLLIST"}""")
        // Each step is a path under the call, e.g. "departure-arrival" posts to
        // call-api/v1/calls/<callId>/departure-arrival, which moves the server's phase on before
        // the screen opens.
        steps.forEach { post("call-api/v1/calls/$callId/$it", """{"callId":$callId}""") }
        // Grants every permission the manifest requests, so the host opens with all of them
        // already held.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        // The phase's ordinal is passed as the status extra; setup() takes the activity through
        // create, start and resume, and makes it visible.
        host = Robolectric.buildActivity(CallStatusActivity::class.java, Intent().putExtra("key_of_business_status", phase.ordinal)).setup()
        return host.get()
    }

    /**
     * The output stream is opened even when json is null, so the request always goes out as a
     * POST, with an empty body in that case. Any status other than 200 fails the test with the
     * path and the code.
     */
    private fun post(path: String, json: String?) {
        val c = URL("https://dev.service.example/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("Authorization", "Bearer $token")
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { if (json != null) it.write(json.toByteArray()) }
        check(c.responseCode == 200) { "$path: ${c.responseCode}" }
    }

    /**
     * Fetches the call and takes the first "callPhase" value from the JSON with a regex, e.g.
     * "DEPARTURE_ARRIVAL"; the !! fails the test when the field is missing.
     */
    private fun serverPhase(): String = Regex("\"callPhase\":\"(\\w+)\"").find(
        (URL("https://dev.service.example/call-api/v1/calls/$callId").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $token") }.inputStream.readBytes().decodeToString())!!.groupValues[1]

    /**
     * The fragment currently in the nav host; the tests use it to tell which step screen is
     * showing.
     */
    private fun screen() = host.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

    /**
     * Flattens the view tree depth-first, listing each group before its children.
     */
    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /**
     * Lists every semantics node under n, parent first.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /**
     * Collects every text in the Compose tree, in tree order; one node can hold several Text
     * entries, and all of them are kept.
     */
    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }

    /** A finger on the shown slider's knob, dragged to its end and let go. */
    private fun swipe() {
        // single() fails when no slider is shown or when several are, so call swipe() only while
        // exactly one is visible.
        val slider = views(host.get().window.decorView).filterIsInstance<SlideToActView>().single { it.isShown }
        // All events share one down time, so they form a single gesture.
        val time = SystemClock.uptimeMillis()
        // Every event lands on the slider's vertical middle, with x given in the slider's own
        // coordinates.
        fun touch(action: Int, x: Float) = slider.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, slider.height / 2f, 0))
        // The press starts on the knob, half the height in from the left edge; for a 100 px high
        // slider that is x = 50.
        touch(MotionEvent.ACTION_DOWN, slider.height / 2f)
        // Moves in 20 px steps to 20 px past the right edge; for a 400 px wide, 100 px high slider
        // that gives x = 50, 70, …, 410.
        for (x in slider.height / 2..slider.width + 20 step 20) touch(MotionEvent.ACTION_MOVE, x.toFloat())
        // The finger is lifted beyond the right edge.
        touch(MotionEvent.ACTION_UP, slider.width + 20f)
        // Advances the main looper's clock by 3 s, so work the slider posts after the release runs
        // before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    /** The call channel of the driver at work: the service the start of work runs. */
    private fun connect() {
        // Issues the start command the way the app does when work starts; the command starts the
        // service by intent.
        DesignatedDriverService.Command.Start.execute(app)
        // Robolectric only records a started service, so the service is built from that recorded
        // intent and taken through create and startCommand here.
        service = Robolectric.buildService(DesignatedDriverService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // Waits until the server sees the driver's socket, so events sent after this point reach
        // the app.
        waitFor { StandIn.driver(driverId)["socket"] != null }
    }

    /**
     * The app's DriverChannel, taken from its Dagger component; tests read acceptedCall from it,
     * and closeHost() disconnects it.
     */
    private fun channel() = ((app as app.di.GeneratedDriverApplication).generatedComponent() as app.di.AppComponent).driverChannelApi.get() as com.cyrifen.drive.driver.data.remote.websocket.DriverChannel

    @After
    fun closeHost() {
        // The host is torn down in lifecycle order before the service.
        host.pause().stop().destroy()
        // a channel left connected on the process-wide socket client holds later tests' messages back
        service?.destroy()
        // The channel is disconnected only when connect() ran, and only after its service is
        // destroyed.
        if (service != null) channel().disconnect()
        // Runs the main-thread work the teardown posted, so none of it is left for the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aDriverMeetingThePassengerOpensOnThePickupScreenAtTheMeeting() {
        // The arrival is posted before the host opens, so the server is already past it when the
        // host opens at CLIENT_MEET.
        host("01088820004", DrivingPhase.CLIENT_MEET, "departure-arrival")
        // Lets the fragment's posted work run before its binding is read.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = (screen() as BookingFragment).getBinding2() as ArrivalDepartureBinding
        // The end slider being shown marks the meeting layout as drawn.
        waitFor { binding.slideToActEnd.isShown }
        assertEquals(app.getString(R.string.meet_client), binding.subtitleText.text)
    }

    @Test
    fun thePassengersChatMessagesShowOnThePickupScreen() {
        // No step is posted, so both the server and the host stay at the trip to the departure.
        host("01088820002", DrivingPhase.MOVE_TO_START)
        // Chat only arrives over the channel, so the service must be running.
        connect()
        // The chat panel is the only Compose root inside the pickup screen.
        val panel = views((screen() as BookingFragment).requireView()).filterIsInstance<RootForTest>().single()
        // The empty-chat line shows first, which proves the panel is drawn before any message is
        // sent.
        waitFor { "받은 메시지가 없습니다." in texts(panel.semanticsOwner.unmergedRootSemanticsNode) }

        // A message with a line break; the next wait expects the panel to show it with a space in
        // its place.
        StandIn.control("POST", "calls/$callId/chat", mapOf("message" to "어디쯤\n오세요?"))
        waitFor { "어디쯤 오세요?" in texts(panel.semanticsOwner.unmergedRootSemanticsNode) }
        StandIn.control("POST", "calls/$callId/chat", mapOf("message" to "정문 앞이에요"))
        waitFor { "정문 앞이에요" in texts(panel.semanticsOwner.unmergedRootSemanticsNode) }
        // The newest message has the panel's width (ChatScreens.MessageItem) beside its badge, not the room buttons leave.
        val message = nodes(panel.semanticsOwner.unmergedRootSemanticsNode).single { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("정문 앞이에요") }
        val layout = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult adds that text's layout to the list, so single() below expects
        // exactly one.
        message.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
        // The width limit must exceed half the panel's width; for a 1080 px panel the message must
        // be allowed more than 540 px.
        assertEquals(true, layout.single().layoutInput.constraints.maxWidth * 2 > panel.semanticsOwner.unmergedRootSemanticsNode.size.width)
    }

    @Test
    fun theDriversOwnCancelLeavesTheCallList() {
        // The cancel question is shown on the pickup screen, which is reached by opening at
        // MOVE_TO_START.
        host("01088820041", DrivingPhase.MOVE_TO_START)
        connect()
        val binding = (screen() as BookingFragment).getBinding2() as ArrivalDepartureBinding
        // Waits until the question is visible and the channel holds this call as accepted, so the
        // cancel acts on a call the app already knows.
        waitFor { binding.tvMultiQuestion.isShown && channel().acceptedCall.value?.id == callId }
        binding.tvMultiQuestion.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirms the dialog by clicking the view whose text is the OK string.
        views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text == app.getString(R.string.ok) }.performClick()
        // the reasons screen answers the chosen one
        val reasons = shadowOf(host.get()).nextStartedActivityForResult
        shadowOf(host.get()).receiveResult(reasons.intent, Activity.RESULT_OK,
            Intent().putExtra("key_cancel_reason", CancelReasonItem("PASSENGER_NO_SHOW", "고객이 나타나지 않음", true)))
        waitFor { screen() is WaitingFragment }
        // The server has recorded the cancel, not only the screen.
        assertEquals("CANCELED", serverPhase())
        // the cancelled call does not come back as accepted
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(true, screen() is WaitingFragment)
        assertEquals(null, channel().acceptedCall.value)
    }

    @Test
    fun thePassengersCancelShowsItsDialogAndLeavesThePickup() {
        host("01088820042", DrivingPhase.MOVE_TO_START)
        connect()
        // Waits until the channel holds the call, so the passenger's cancel reaches an app that
        // knows the call.
        waitFor { screen() is BookingFragment && channel().acceptedCall.value?.id == callId }
        // Has StandIn cancel the call on the passenger's side.
        StandIn.control("POST", "calls/$callId/passenger-cancel", null)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's message must be the passenger-cancel string.
        assertEquals(app.getString(R.string.canceled_by_passenger), dialog.findViewById<TextView>(R.id.message)!!.text.toString())
        dialog.findViewById<View>(R.id.positive_button)!!.performClick()
        // Both must hold together: the waiting screen is shown and the channel's accepted call is
        // cleared.
        waitFor { screen() is WaitingFragment && channel().acceptedCall.value == null }
    }

    /** The back office ends the call while the app is in the background: its dialog shows on return, then the call list. */
    @Test
    fun theEndInTheBackgroundShowsItsDialogOnReturn() {
        // The host is opened on the way to the departure, so the completion below arrives during
        // an active call.
        host("01088820043", DrivingPhase.MOVE_TO_START)
        connect()
        // Waits until the channel holds the call before going to the background.
        waitFor { screen() is BookingFragment && channel().acceptedCall.value?.id == callId }
        // Pauses, stops and saves state in that order, putting the host in the background.
        host.pause().stop().saveInstanceState(Bundle())
        // Has StandIn complete the call on the back-office side while the host is stopped.
        StandIn.control("POST", "calls/$callId/complete", null)
        // The dialog fragment is already added while the host is stopped.
        waitFor { host.get().supportFragmentManager.fragments.any { it is CompleteConfirmDialog } }
        // The dialog is shown only once the host is started and resumed again.
        host.start().resume()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The message must be the system-completion string.
        assertEquals(app.getString(R.string.message_complete_by_system), dialog.findViewById<TextView>(R.id.message)!!.text.toString())
        dialog.findViewById<View>(R.id.positive_button)!!.performClick()
        waitFor { screen() is WaitingFragment }
    }

    @Test
    fun theCheckoutsNextStepOpensTheReview() {
        // Opens on the way to the departure, with no step posted.
        host("01088820003", DrivingPhase.MOVE_TO_START)
        // On the way: the pickup in front and the enabled arrival button, no slider.
        val binding = (screen() as BookingFragment).getBinding2() as ArrivalDepartureBinding
        // Waits until the arrival button is both visible and enabled before it is clicked.
        waitFor { binding.confirmButton.isShown && binding.confirmButton.isEnabled }
        assertEquals(app.getString(R.string.move_to_departure), binding.subtitleText.text)
        assertEquals(false, binding.slideToActStart.isShown || binding.slideToActEnd.isShown)
        // Tapping the arrival button moves the server to DEPARTURE_ARRIVAL, as checked below.
        binding.confirmButton.performClick()
        // Meeting the passenger: the start slider is the one shown, at once.
        waitFor { (screen() as? BookingFragment)?.getBinding2()?.slideToActEnd?.isShown == true }
        // The server's phase has moved, not only the screen.
        assertEquals("DEPARTURE_ARRIVAL", serverPhase())
        val meeting = (screen() as BookingFragment).getBinding2() as ArrivalDepartureBinding
        assertEquals(app.getString(R.string.meet_client), meeting.subtitleText.text)
        // On the meeting layout only the end slider is visible; the button and the start slider
        // are hidden.
        assertEquals(false, meeting.confirmButton.isShown || meeting.slideToActStart.isShown)
        // The first swipe moves the call on to the moving screen.
        swipe()
        // The moving screen's own slider must be visible before the second swipe, which ends the
        // drive.
        waitFor { screen() is MovingFragment && views(host.get().window.decorView).any { it is SlideToActView && it.isShown } }
        swipe()
        waitFor { screen() is CheckoutFragment }
        // The call is completed on the server side.
        assertEquals("COMPLETED", serverPhase())
        // The driver's income of the 21000 fare, as the pickup and the call list write amounts.
        waitFor { views(host.get().window.decorView).any { it is TextView && it.text.startsWith("실수익 16,800P\n") } }

        // The checkout's next step is the driving-completion checklist; the page done, the review opens.
        waitFor { views(host.get().window.decorView).any { it is TextView && it.text == app.getString(R.string.next) && it.isShown } }
        // Clicks the first view whose text is the next-step string.
        views(host.get().window.decorView).first { it is TextView && it.text == app.getString(R.string.next) }.performClick()
        // The checklist was started for a result; it is answered below with RESULT_OK and no data.
        val checklist = shadowOf(host.get()).nextStartedActivityForResult
        shadowOf(host.get()).receiveResult(checklist.intent, Activity.RESULT_OK, null)
        // After the checklist returns, the review sheet is added under the "ReviewBottomSheet"
        // tag.
        waitFor { host.get().supportFragmentManager.findFragmentByTag("ReviewBottomSheet") is ReviewBottomSheet }
        // The sheet's view model must hold this call's id.
        assertEquals(callId, (host.get().supportFragmentManager.findFragmentByTag("ReviewBottomSheet") as ReviewBottomSheet).viewModel.callId.value)
    }
}
