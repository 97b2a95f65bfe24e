/*
 * Checks the CallStatusActivity call host against StandIn. Device.prepare signs a driver in, and
 * Device.locate or Device.start gives the app a position. The host is then built and its single
 * WaitingFragment inspected. Ticket flows open BelriTiaActivity from a tapped call card, request
 * the call start, and hand the ticket's result back to the host with receiveResult to check which
 * popup or screen follows. After each test, disconnect closes the process-wide call channel.
 */
package com.cyrifen.drive.driver.ui.call

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.call.waiting.CallCardViewHolder
import app.databinding.CallWaitingBinding
import app.call4.BelriTiaViewModel
import app.registration.SignedUpDriver.Companion.waitFor
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository
import com.cyrifen.drive.driver.ui.call.ticket.BelriTiaActivity
import com.cyrifen.drive.driver.ui.menu.myinfo.MyInfoActivity
import kotlinx.coroutines.runBlocking
import standin.StandIn
import java.time.Duration
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import com.cyrifen.drive.driver.service.DesignatedDriverService
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment
import com.cyrifen.drive.driver.ui.dialog.WarningDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import start.Device

/**
 * The call host shows the screen of its state: a driver at work without a call sees the call list,
 * with no error for the server's empty answer of the active call; entering it starts
 * the driver service.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = [ShadowFusedLocationServices::class])
class CallStatusActivityTest {
    @Test
    fun withoutAnActiveCallTheHostShowsTheCallList() {
        Device.prepare("대기기사", "01088810077", "800101")
        Device.locate(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(CallStatusActivity::class.java).setup()
        // Idles so the host's answer to the active-call request is handled before the fragment is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.get().supportFragmentManager.fragments.single() is WaitingFragment)
        // An error for the empty active-call answer would show as a toast; there must be none.
        assertNull(ShadowToast.getTextOfLatestToast())
        host.pause().stop().destroy()
    }

    /** The overlay settings the list opens, where the driver grants it: back on the list, no warning sends them there again. */
    @Test
    fun theOverlayGrantedInItsSettingsIsNotAskedAgain() {
        Device.prepare("겹침기사", "01088810095", "800101")
        Device.locate(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(CallStatusActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        (host.get().supportFragmentManager.fragments.single() as WaitingFragment).overlayPermissionLauncher
            .launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
        // Takes the settings start the launcher recorded, so its result can be delivered by hand.
        val settings = shadowOf(host.get()).nextStartedActivityForResult
        // Counts dialogs shown so far, so only those appearing after the return are checked.
        val shown = ShadowDialog.getShownDialogs().size
        ShadowSettings.setCanDrawOverlays(true)
        // Result code 0 with no data: the grant is found through the permission state set just
        // above, not through the result.
        shadowOf(host.get()).receiveResult(settings.intent, 0, null)
        shadowOf(Looper.getMainLooper()).idle()
        // No WarningDialog may appear among the dialogs shown after the return from settings.
        assertEquals(emptyList<WarningDialog>(), ShadowDialog.getShownDialogs().drop(shown).filterIsInstance<WarningDialog>())
        host.pause().stop().destroy()
    }

    /** Each host connects the call channel: one left connected on the process-wide socket client holds later tests' messages back. */
    @After
    fun disconnect() {
        (((RuntimeEnvironment.getApplication() as app.di.GeneratedDriverApplication).generatedComponent() as app.di.AppComponent)
            .driverChannelApi.get() as com.cyrifen.drive.driver.data.remote.websocket.DriverChannel).disconnect()
        // Idles so the disconnect's posted work finishes before the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The stand-in refuses a cash call whose fee the driver's points do not cover (406); the call list offers charging. */
    @Test
    fun aCashCallAcceptedWithTooFewPointsOffersChargingTheAccount() {
        Device.prepare("현금기사", "01088810079", "800101")
        val app = Device.start()
        // Grants every permission the manifest requests, so nothing on the call flow stops at a
        // permission prompt.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        val component = (app as app.di.GeneratedDriverApplication).generatedComponent() as app.di.AppComponent
        // Turns business on through the repository, so the call list loads calls.
        runBlocking { (component.driverLocationRepository.get() as DriverLocationRepository).turnBusinessOn() }
        val callId = StandIn.createCall(mapOf("start" to mapOf("name" to "명동역"), "end" to mapOf("name" to "잠실역"),
            "fare" to 35000, "paymentType" to "CASH"))
        // the cash call's card tapped in the call list opens its ticket
        val host = Robolectric.buildActivity(CallStatusActivity::class.java).setup()
        // The recycler view of the host's single WaitingFragment; the binding cast assumes the
        // call waiting layout.
        val list = ((host.get().supportFragmentManager.fragments.single() as WaitingFragment).binding as CallWaitingBinding).recyclerView
        // Searches only the attached children for the CallCardViewHolder bound to callId; it
        // yields null until that card is bound, and also if more than one matches.
        fun card() = (0 until list.childCount).mapNotNull { (list.getChildViewHolder(list.getChildAt(it)) as? CallCardViewHolder)?.binding }.singleOrNull { it.item?.id == callId }
        // Robolectric draws no window here, so each round measures and lays the list out by hand;
        // the 5000-pixel height lets many cards attach.
        waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 5000); card() != null }
        card()!!.layoutCallItem.performClick()
        // peek leaves the recorded start in place; the next line takes it.
        waitFor { shadowOf(host.get()).peekNextStartedActivityForResult() != null }
        val opened = shadowOf(host.get()).nextStartedActivityForResult.intent
        // Builds the ticket screen from the exact intent the card opened.
        val ticketScreen = Robolectric.buildActivity(BelriTiaActivity::class.java, opened).setup()
        waitFor { ticketScreen.get().supportFragmentManager.fragments.isNotEmpty() }
        // Asks the view model of the ticket's only fragment to start the call.
        ViewModelProvider(ticketScreen.get().supportFragmentManager.fragments.single())[BelriTiaViewModel::class.java].requestCallStart()
        waitFor { ticketScreen.get().isFinishing }
        // Delivers the finished ticket's result code and intent to the host, as a real return
        // would.
        shadowOf(host.get()).receiveResult(opened, shadowOf(ticketScreen.get()).resultCode, shadowOf(ticketScreen.get()).resultIntent)

        val popup = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.call_not_acceptable_popup_message), popup.findViewById<TextView>(R.id.message)!!.text.toString())
        // The positive button must open MyInfoActivity with the point-charging flag set.
        popup.findViewById<Button>(R.id.positive_button)!!.performClick()
        val charging = shadowOf(host.get()).nextStartedActivity
        assertEquals(MyInfoActivity::class.java.name, charging.component!!.className)
        assertTrue(charging.getBooleanExtra("key_of_point_charging_account", false))
        host.pause().stop().destroy()
    }

    /** In the background: the background ticket's 406 opens the host as not accepted, which offers charging. */
    @Test
    fun theBackgroundTicketsRefusalOffersChargingOnTheHost() {
        Device.prepare("배경기사", "01088810081", "800101")
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true) // the background ticket showed over other apps
        // A host opened with key_of_result_accepted false, as after a refused background ticket.
        val refused = Intent(RuntimeEnvironment.getApplication(), CallStatusActivity::class.java).putExtra("key_of_result_accepted", false)
        val host = Robolectric.buildActivity(CallStatusActivity::class.java, refused).setup()
        val shown = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.message)?.text?.toString() }
        // The message string is passed as the assertion text so a failure shows which dialogs
        // appeared.
        assertTrue(shown.toString(), host.get().getString(R.string.call_not_acceptable_popup_message) in shown)
        host.pause().stop().destroy()
    }

    /**
     * The call list shows its nearest call at its top, uncut, also one that comes in; the back office ends work
     * while that call's ticket is open:
     * the accept gets 412/10031, the ticket answers work-off and the call list ends work (WaitingResultCallback case 0).
     */
    @Test
    fun aTicketAnsweredWithWorkOffEndsWork() {
        // Keeps the driver id so StandIn can end this driver's work later.
        val driverId = Device.prepare("퇴근기사", "01088810080", "800101")
        val app = Device.start()
        val component = (app as app.di.GeneratedDriverApplication).generatedComponent() as app.di.AppComponent
        runBlocking { (component.driverLocationRepository.get() as DriverLocationRepository).turnBusinessOn() }
        val host = Robolectric.buildActivity(CallStatusActivity::class.java).setup()
        val list = ((host.get().supportFragmentManager.fragments.single() as WaitingFragment).binding as CallWaitingBinding).recyclerView
        // Yields the card at position 0 only when that card is the first completely visible one,
        // that is, shown at the top and not cut off.
        fun topCard() = (list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition().let { if (it == 0) list.findViewHolderForAdapterPosition(0) as? CallCardViewHolder else null }?.binding
        // Waits until the list holds more than 3 calls and its top card is whole.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list.adapter!!.itemCount > 3 && topCard() != null }
        // a new call nearer than all comes in at the top of the list, which shows it
        val nearest = StandIn.createCall(mapOf("start" to mapOf("lat" to 37.56635, "lon" to 126.97796, "name" to "시청"), "end" to mapOf("name" to "잠실역"), "fare" to 9000))
        // The new call's start is placed nearer than all others, so the list must move it to
        // position 0.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); topCard()?.item?.id == nearest }
        topCard()!!.layoutCallItem.performClick()
        waitFor { shadowOf(host.get()).peekNextStartedActivityForResult() != null }
        val opened = shadowOf(host.get()).nextStartedActivityForResult.intent
        val ticketScreen = Robolectric.buildActivity(BelriTiaActivity::class.java, opened).setup()
        waitFor { ticketScreen.get().supportFragmentManager.fragments.isNotEmpty() }
        // Work is ended on the server side after the ticket opens and before its start is
        // requested.
        StandIn.control("POST", "drivers/$driverId/business-off", null)
        ViewModelProvider(ticketScreen.get().supportFragmentManager.fragments.single())[BelriTiaViewModel::class.java].requestCallStart()
        // The ticket must close itself after its start request is answered with work-off.
        waitFor { ticketScreen.get().isFinishing }
        shadowOf(host.get()).receiveResult(opened, shadowOf(ticketScreen.get()).resultCode, shadowOf(ticketScreen.get()).resultIntent)

        // The host finishing shows that the work-off result ended work.
        waitFor { host.get().isFinishing }
    }

    @Test
    fun enteringTheHostStartsTheDriverService() {
        Device.prepare("출근기사", "01088810078", "800101")
        val host = Robolectric.buildActivity(CallStatusActivity::class.java).setup()
        // Entering the host records a start of DesignatedDriverService with action "start".
        val started = shadowOf(host.get()).nextStartedService
        assertEquals(DesignatedDriverService::class.java.name, started.component!!.className)
        assertEquals("start", started.action)
        host.pause().stop().destroy()
    }
}
