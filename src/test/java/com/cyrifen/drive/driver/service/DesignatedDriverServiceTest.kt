/*
 * Drives DesignatedDriverService under Robolectric against StandIn. startWork signs a driver in
 * through Device, sets an app setting and business-on over direct HTTP, runs the Start command and
 * builds the service from the captured intent. It then waits until StandIn records the driver's
 * socket. Tests move the app to the background, have StandIn create, change or end a call, and
 * advance the main looper until the expected notification or activity appears. Each test finally
 * disconnects the channel. Device positions reach the service through ShadowFusedLocationServices.
 */
package com.cyrifen.drive.driver.service

import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.registration.SignedUpDriver.Companion.waitFor
import app.model.BelriTia
import com.cyrifen.drive.driver.TDriverApplication
import com.cyrifen.drive.driver.ui.call.ticket.BelriTiaActivity
import ticketview.TicketViewType
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import kotlinx.coroutines.runBlocking
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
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
import standin.StandIn
import start.Device

/** Starting work starts the service: its channel signs in, the device's positions reach the server, and in the background a call offered becomes a ticket notification (a recommended one the ticket screen, with the overlay permission) and a change or the back office's end of the accepted call a notice. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = [ShadowFusedLocationServices::class])
class DesignatedDriverServiceTest {
    /**
     * Sends its own OkHttp request with the given bearer, separate from the app's client. check
     * fails the test with the path and status on any non-2xx answer, and use closes the response.
     */
    private fun post(path: String, auth: String, body: String = "") {
        val request = Request.Builder().url("https://dev.service.example/$path").header("Authorization", auth)
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "$path: ${it.code}" } }
    }

    /** A driver at work whose service runs and whose channel signed in. */
    private fun startWork(name: String, phone: String): Triple<Long, DesignatedDriverService, String> {
        // Device.prepare signs the driver in, so its access token is in preferences on the next
        // lines.
        val driverId = Device.prepare(name, phone, "850505")
        val app = RuntimeEnvironment.getApplication() as TDriverApplication
        val bearer = "Bearer " + AppPreferences.getInstance().accessToken
        // Both server-side states are in place before the service starts, so it connects for a
        // driver already at work.
        post("user-api/v1/drivers/app-setting", bearer, """{"useCallCard":true}""")
        post("user-api/v1/drivers/business/on?lat=37.40&lon=127.10", bearer)

        // Start.execute only asks the app to start the service. Robolectric records that request,
        // so the test takes the intent and builds the service with it, calling onStartCommand with
        // flags 0 and startId 1.
        DesignatedDriverService.Command.Start.execute(app)
        val started = shadowOf(app).nextStartedService
        assertEquals("start", started.action)
        val service = Robolectric.buildService(DesignatedDriverService::class.java, started).create().startCommand(0, 1).get()
        // Start must put the service in the foreground with its notification attached.
        assertTrue(shadowOf(service).isLastForegroundNotificationAttached)
        // A socket entry in StandIn's driver record shows that the channel connected and signed
        // in.
        waitFor { StandIn.driver(driverId)["socket"] != null }
        return Triple(driverId, service, bearer)
    }

    /**
     * Creates a recommended call whose start (37.401, 127.101) lies next to the business-on point
     * (37.40, 127.10) and returns its id.
     */
    private fun offer(): Long = StandIn.createCall(mapOf("start" to mapOf("lat" to 37.401, "lon" to 127.101, "name" to "판교"),
        "end" to mapOf("lat" to 37.45, "lon" to 127.15, "name" to "분당"), "fare" to 15000, "recommend" to true))

    private fun toBackground(app: TDriverApplication) {
        // Calls the app's process-lifecycle onStop directly to put it in the background, then
        // idles so the work it posted runs.
        app.onStop(androidx.lifecycle.ProcessLifecycleOwner.get())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Disconnects: a channel left connected holds later tests' messages back. */
    private fun stop(service: DesignatedDriverService) {
        service.driverChannel.disconnect()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each round advances the main looper by 800 ms and looks the notification up by tag and id;
     * the channel is disconnected once it appears.
     */
    private fun waitForNotification(service: DesignatedDriverService, tag: String?, id: Int) {
        val notifications = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
            notifications.getNotification(tag, id) != null
        }
        stop(service)
    }

    @Test
    fun theCallListsLocationRequestSendsTheDevicesPositions() {
        val (driverId, service, _) = startWork("위치기사", "01066605681")
        // Starts location reporting through the channel; runBlocking is needed because the call
        // suspends.
        runBlocking { service.driverChannel.startUpdateLocation() }
        shadowOf(service.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.4123; longitude = 127.1123 })
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The Double equality needs the exact latitude simulated above to come back in
            // StandIn's record.
            StandIn.driver(driverId)["lat"] == 37.4123
        }
        stop(service)
    }

    @Test
    fun startSignsInAndAnOfferInTheBackgroundIsATicketNotification() {
        val (_, service, _) = startWork("윤기사", "01066605678")
        toBackground(service.application as TDriverApplication)
        val callId = offer()
        // The ticket notification is tagged with the call id as a string under id 2022.
        waitForNotification(service, callId.toString(), 2022)
    }

    @Test
    fun withTheOverlayPermissionARecommendedCallOpensTheTicketScreen() {
        val (_, service, _) = startWork("채기사", "01066605680")
        // Granting the overlay permission before going to the background switches the recommended
        // offer from a notification to the ticket screen.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        toBackground(service.application as TDriverApplication)
        val callId = offer()
        val shadowService = shadowOf(service)
        var started: android.content.Intent? = null
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
            // nextStartedActivity consumes the recorded start, so the loop keeps the first one
            // found.
            started = shadowService.nextStartedActivity
            started != null
        }
        assertEquals(BelriTiaActivity::class.java.name, started!!.component!!.className)
        // The ticket screen is opened in its recommended-background view type and carries the
        // offered call as a parcelable.
        assertEquals(TicketViewType.RECOMMEND_BG, started!!.getSerializableExtra("key_ticket_view_type"))
        assertEquals(callId, started!!.getParcelableExtra<BelriTia>("call_ticket")!!.id)
        stop(service)
    }

    /** A driver at work who accepted an offered call, the app then in the background. */
    private fun acceptInBackground(name: String, phone: String): Pair<DesignatedDriverService, Long> {
        val (_, service, bearer) = startWork(name, phone)
        val callId = offer()
        // Accepts the offered call over HTTP as this driver.
        post("call-api/v1/calls/$callId/accept", bearer,
            """{"callType":"TMAP","currentCoordinate":{"lat":37.40,"lon":127.10},"tester":false,"paymentType":"APP","paymentFare":15000,"acceptFrom":"CARD"}""")
        // Waits for the channel to report the call as accepted before going to the background, so
        // later changes apply to a call the service already knows.
        waitFor { service.driverChannel.acceptedCall.value?.id == callId }
        toBackground(service.application as TDriverApplication)
        return service to callId
    }

    @Test
    fun theAcceptedCallChangedInTheBackgroundIsNotified() {
        val (service, callId) = acceptInBackground("변기사", "01066605679")
        StandIn.control("POST", "calls/$callId/modify", mapOf("end" to mapOf("lat" to 37.48, "lon" to 127.12, "name" to "수서")))
        // A change to the accepted call's end point posts the untagged notification 2026.
        waitForNotification(service, null, 2026)
    }

    @Test
    fun theCallTheBackOfficeEndsInTheBackgroundIsNotified() {
        val (service, callId) = acceptInBackground("종료기사", "01066605682")
        StandIn.control("POST", "calls/$callId/complete", null)
        // Completing the call from the server side posts the untagged notification 2027.
        waitForNotification(service, null, 2027)
    }
}
