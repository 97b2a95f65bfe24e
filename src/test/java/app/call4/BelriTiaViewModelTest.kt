/*
 * Tests that a driver accepts a call ticket built from the nearby-call list. ticketViewModel
 * fetches that list, picks the created call and places it in the SavedStateHandle under
 * "call_ticket" for BelriTiaViewModel. In the first test, requestCallStart makes the server record
 * the call as the driver's active call. In the second, a second driver takes the call through raw
 * HTTP in otherDriverAccepts after the ticket is built. The later request then fails with HTTP
 * 409, which the view model exposes on messageStream.
 */
package app.call4

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.settings.ui.StandInComponent
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.repository.CallRepository
import com.cyrifen.drive.driver.data.repository.CallRepository2
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.LocationDataSource
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import com.cyrifen.drive.driver.data.repository.ThorRepository
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import retrofit2.HttpException
import standin.StandIn
import java.util.Base64

/** A driver opens a call from the list and accepts its ticket. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [ShadowFusedLocationServices::class])
class BelriTiaViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun ticketViewModel(driver: StandInComponent, callId: Long): BelriTiaViewModel {
        // The location singleton is created before the repository call runs.
        LocationDataSource.getInstance(app)
        // The query point matches the position the tests switch business on at. The call() pickup
        // is about 0.001 degrees away, inside the 5000 radius passed here.
        val list = runBlocking {
            (driver.component.driverRepository.get() as DriverRepository).fetchNearbyCalls(37.40, 127.10, "FOREGROUND", 5000)
        }
        // single throws if the created call is missing from the list or appears twice, so the test
        // stops here rather than building a view model without a ticket.
        val ticket = list.callList.single { it.id == callId }
        return BelriTiaViewModel(
            SavedStateHandle(mapOf("call_ticket" to ticket)),
            driver.component.callRepository2.get() as CallRepository2,
            driver.component.callRepository.get() as CallRepository,
            driver.component.thorRepository.get() as ThorRepository,
        )
    }

    /** Another driver, on another phone, takes the call first. */
    private fun otherDriverAccepts(callId: Long) {
        // The second driver logs in the way the app does. auth-number returns an authCode, which
        // is then sent as the password of a password grant. The returned access_token becomes the
        // Bearer header for going on business and for the accept.
        StandIn.createDriver("빠른기사", "01066620003", "900101")
        val basic = "Basic " + Base64.getEncoder().encodeToString("YOUR_TEST_APP_ID:YOUR_TEST_API_KEY".toByteArray())
        val code = post("user-api/v1/drivers/login/auth-number", """{"name":"빠른기사","phoneNumber":"01066620003","birthDay":"900101"}""", basic)
        val bearer = "Bearer " + post("user-api/v1/drivers/login/verify?grant_type=password&scope=driver_user_all" +
            "&username=빠른기사_01066620003_900101&password=" + code.getString("authCode"), "", basic).getString("access_token")
        post("user-api/v1/drivers/business/on?lat=37.40&lon=127.10", "", bearer)
        // releaseHistoryId is given the call id. The accept body names the call list as its
        // source.
        post("call-api/v1/calls/$callId/accept?releaseHistoryId=$callId", """{"callType":"TMAP","acceptFrom":"CALLLIST"}""", bearer)
    }

    /**
     * Sends a JSON POST with the given Authorization header and parses the reply. A non-2xx status
     * throws IllegalStateException naming the path and code. An empty body, as from the business
     * and accept calls, becomes an empty JSONObject instead of a parse error.
     */
    private fun post(path: String, body: String, auth: String): JSONObject {
        val request = Request.Builder().url("https://dev.service.example/$path").header("Authorization", auth)
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            check(it.isSuccessful) { "$path: ${it.code}" }
            val text = it.body!!.string()
            return if (text.isEmpty()) JSONObject() else JSONObject(text)
        }
    }

    /**
     * Creates a call on the test server whose pickup is next to the drivers' business position,
     * with a fare of 23000. It returns the new call's id.
     */
    private fun call(): Long = StandIn.createCall(mapOf(
        "start" to mapOf("lat" to 37.401, "lon" to 127.101, "name" to "판교역"),
        "end" to mapOf("lat" to 37.4979, "lon" to 127.0276, "name" to "강남역"), "fare" to 23000))

    @Test
    fun acceptingTheTicketMakesTheDriverTheCallsDriver() {
        val driver = StandInComponent(app, "티켓기사", "01066620001")
        // The driver goes on business before the call exists and before the list is fetched.
        driver.post("user-api/v1/drivers/business/on?lat=37.40&lon=127.10", "")
        val callId = call()
        val viewModel = ticketViewModel(driver, callId)

        viewModel.requestCallStart()

        // activeCallId is absent until the accept reaches the server, so this poll bounds the
        // wait. The assert then checks that the id is this call's.
        StandInComponent.waitFor { driver.server()["activeCallId"] != null }
        assertEquals(callId, (driver.server()["activeCallId"] as Number).toLong())
    }

    @Test
    fun aCallTakenByAnotherDriverMeanwhileIsNotAccepted() {
        val driver = StandInComponent(app, "늦은기사", "01066620002")
        driver.post("user-api/v1/drivers/business/on?lat=37.40&lon=127.10", "")
        val callId = call()
        val viewModel = ticketViewModel(driver, callId)
        // The ticket was taken before this accept, so the view model still holds a ticket the
        // server no longer offers.
        otherDriverAccepts(callId)

        viewModel.requestCallStart()

        StandInComponent.waitFor { viewModel.messageStream.value != null }
        // The failure arrives as a retrofit HttpException on messageStream, and its code shows
        // that the server refused the accept with a conflict.
        assertEquals(409, (viewModel.messageStream.value as HttpException).code())
    }
}
