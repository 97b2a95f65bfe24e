/*
 * The tests sign a new driver in against StandIn with plain OkHttp calls and store the token and
 * id in AppPreferences. They then take the DriverChannel from a new AppComponent and connect it.
 * Progress is read from StandIn's record of the driver, whose "socket" entry exists while the
 * channel is connected and counts health acks and upstream messages. Calls are created and
 * accepted over HTTP, while candidateCall and acceptedCall show what came over the socket. Each
 * test ends by disconnecting and waiting for the socket entry to disappear.
 */
package channel

import com.cyrifen.base.BaseApplication
import android.location.Location
import android.os.Looper
import app.di.AppComponent
import app.model.BelriTia
import app.model.CallModels
import app.registration.SignedUpDriver.Companion.waitFor
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import modules.AppModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandIn

/** The driver channel against the stand-in's socket: sign-in, health, position and a call offer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DriverChannelImplTest {
    private val userApi = "https://dev.service.example/user-api/"
    private val http = OkHttpClient()

    /**
     * Any non-2xx reply throws IllegalStateException naming the path and status code. An empty
     * body becomes an empty object, so calls whose reply is ignored need not return JSON.
     */
    private fun post(path: String, body: String, auth: String): JSONObject {
        val request = Request.Builder().url(userApi + path).header("Authorization", auth)
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        http.newCall(request).execute().use {
            check(it.isSuccessful) { "$path: ${it.code}" }
            val text = it.body!!.string()
            return if (text.isEmpty()) JSONObject() else JSONObject(text)
        }
    }

    /** The stand-in's SMS login of a new driver, kept as the app keeps it; the driver's id and bearer. */
    private fun signIn(name: String, phone: String): Pair<Long, String> {
        StandIn.start()
        val app = RuntimeEnvironment.getApplication()
        HiddenSettingPref.initialize(app)
        HiddenSettingPref.getInstance().serverType = 1
        AppPreferences.setInstance(AppPreferences(app, null))
        val driverId = StandIn.createDriver(name, phone, "860404")
        // Basic client credentials authorize the two login calls, since no bearer token exists
        // yet.
        val basic = "Basic " + Base64.getEncoder().encodeToString("YOUR_TEST_APP_ID:YOUR_TEST_API_KEY".toByteArray())
        // The first call returns the authCode. Verify then uses it as the password of a password
        // grant, with the username built from name, phone and birthday joined by underscores.
        val code = post("v1/drivers/login/auth-number", """{"name":"$name","phoneNumber":"$phone","birthDay":"860404"}""", basic)
        val login = post("v1/drivers/login/verify?grant_type=password&scope=driver_user_all&username=${name}_${phone}_860404&password=" +
            code.getString("authCode"), "", basic)
        AppPreferences.getInstance().accessToken = login.getString("access_token")
        AppPreferences.getInstance().driverId = driverId
        val bearer = "Bearer " + login.getString("access_token")
        return driverId to bearer
    }

    /**
     * Null when StandIn holds no socket for the driver. The map's values are read by key and cast
     * at each use.
     */
    private fun socket(driverId: Long) = StandIn.driver(driverId)["socket"] as Map<*, *>?

    @Test
    fun signsInAnswersHealthSendsPositionAndReceivesTheOffer() {
        val app = RuntimeEnvironment.getApplication()
        val (driverId, bearer) = signIn("소기사", "01066601234")
        // The driver turns the call card on and goes on duty at 37.50/127.00. The call created
        // later starts next to that position.
        post("v1/drivers/app-setting", """{"useCallCard":true}""", bearer)
        post("v1/drivers/business/on?lat=37.50&lon=127.00", "", bearer)

        // The channel the singleton component hands the service and the call screens.
        val channel = AppComponent(AppModule(app)).driverChannelApi.get() as DriverChannel
        val offers = mutableListOf<BelriTia>()
        // Under Robolectric, Dispatchers.Main runs on the main looper, so offers are collected
        // only while that looper is idled.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { channel.candidateCall.collect { offers.add(it) } }
        channel.connect()
        // The connection is confirmed on the server side, not from the channel's own state.
        waitFor { socket(driverId) != null }

        StandIn.control("POST", "drivers/$driverId/health", null)
        // One health request from the server must be answered by exactly one ack.
        waitFor { (socket(driverId)!!["acks"] as Number).toInt() == 1 }
        // The upstream health loop starts 10 s after the ack.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        waitFor { (socket(driverId)!!["upstreams"] as Number).toInt() >= 1 }

        channel.updateLocation(Location("fused").apply { latitude = 37.51; longitude = 127.01 }, DriverChannel.LocationState(false))
        // The channel sends the position unrounded, so StandIn stores exactly 37.51.
        waitFor { StandIn.driver(driverId)["lat"] == 37.51 }

        val callId = StandIn.createCall(mapOf("start" to mapOf("lat" to 37.512, "lon" to 127.012, "name" to "역삼"),
            "end" to mapOf("lat" to 37.55, "lon" to 127.05, "name" to "성수"), "fare" to 18000, "recommend" to true))
        waitFor { offers.isNotEmpty() }
        assertEquals(callId, offers[0].id)
        // A newly offered call arrives in phase CALLING, with the id StandIn gave it.
        assertEquals(CallModels.CallPhase.CALLING, offers[0].phase)

        // Accepting it brings the call status over the socket; the passenger's cancel reaches the held call.
        val accept = Request.Builder().url("https://dev.service.example/call-api/v1/calls/$callId/accept").header("Authorization", bearer)
            .post("""{"callType":"TMAP","currentCoordinate":{"lat":37.51,"lon":127.01},"tester":false,"paymentType":"APP","paymentFare":18000,"acceptFrom":"CARD"}"""
                .toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        http.newCall(accept).execute().use { check(it.isSuccessful) { "accept: ${it.code}" } }
        // Acceptance goes over HTTP, but the channel learns of it only from the socket, reaching
        // ACCEPTED_N_MOVING.
        waitFor { channel.acceptedCall.value?.phase == CallModels.CallPhase.ACCEPTED_N_MOVING }
        assertEquals(callId, channel.acceptedCall.value!!.id)
        StandIn.control("POST", "calls/$callId/passenger-cancel", null)
        // Both sides must agree: the channel shows the call cancelled, and the server has cleared
        // the driver's active call.
        waitFor { channel.acceptedCall.value?.status == CallModels.CallStatus.CANCEL && StandIn.driver(driverId)["activeCallId"] == null }

        channel.disconnect()
        scope.cancel()
        // Lets the cancelled collectors leave the process-wide socket client's message flow: a
        // collector left behind holds every later test's messages back.
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { socket(driverId) == null }
    }

    @Test
    fun disconnectingReleasesTheAcceptedCall() {
        val app = RuntimeEnvironment.getApplication()
        val (driverId, bearer) = signIn("끝기사", "01066601235")
        post("v1/drivers/business/on?lat=37.50&lon=127.00", "", bearer)
        val channel = AppComponent(AppModule(app)).driverChannelApi.get() as DriverChannel
        channel.connect()
        waitFor { socket(driverId) != null }
        val callId = StandIn.createCall(mapOf("start" to mapOf("lat" to 37.512, "lon" to 127.012, "name" to "역삼"),
            "end" to mapOf("lat" to 37.55, "lon" to 127.05, "name" to "성수"), "fare" to 18000))
        val accept = Request.Builder().url("https://dev.service.example/call-api/v1/calls/$callId/accept").header("Authorization", bearer)
            .post("""{"callType":"TMAP","acceptFrom":"CALLLIST"}""".toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        // This accept sends only the call type and CALLLIST as its source. The server accepts it
        // without a position or fare.
        http.newCall(accept).execute().use { check(it.isSuccessful) { "accept: ${it.code}" } }
        waitFor { channel.acceptedCall.value?.id == callId }

        // The end of work: the held call's ticket is released and the call cleared.
        channel.disconnect()
        // Disconnecting clears the held call in the channel before the server drops the socket.
        waitFor { channel.acceptedCall.value == null }
        waitFor { socket(driverId) == null }
    }
}
