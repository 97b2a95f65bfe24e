package com.cyrifen.drive.driver.service

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.registration.SignedUpDriver.Companion.waitFor
import com.cyrifen.drive.driver.TDriverApplication
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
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
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.StandIn
import start.Device

/** Starting work starts the service: its channel signs in and a call offered in the background becomes a ticket notification (J30). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class DesignatedDriverServiceTest {
    private fun post(path: String, auth: String, body: String = "") {
        val request = Request.Builder().url("https://dev.service.example/user-api/$path").header("Authorization", auth)
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "$path: ${it.code}" } }
    }

    @Test
    fun startSignsInAndAnOfferInTheBackgroundIsATicketNotification() {
        val driverId = Device.prepare("윤기사", "01066605678", "850505")
        val app = RuntimeEnvironment.getApplication() as TDriverApplication
        val bearer = "Bearer " + AppPreferences.getInstance().accessToken
        post("v1/drivers/app-setting", bearer, """{"useCallCard":true}""")
        post("v1/drivers/business/on?lat=37.40&lon=127.10", bearer)

        DesignatedDriverService.Command.Start.execute(app)
        val started = shadowOf(app).nextStartedService
        assertEquals("start", started.action)
        val service = Robolectric.buildService(DesignatedDriverService::class.java, started).create().startCommand(0, 1).get()
        assertTrue(shadowOf(service).isLastForegroundNotificationAttached)
        waitFor { StandIn.driver(driverId)["socket"] != null }

        app.onStop(androidx.lifecycle.ProcessLifecycleOwner.get())
        shadowOf(Looper.getMainLooper()).idle()
        val callId = StandIn.createCall(mapOf("start" to mapOf("lat" to 37.401, "lon" to 127.101, "name" to "판교"),
            "end" to mapOf("lat" to 37.45, "lon" to 127.15, "name" to "분당"), "fare" to 15000, "recommend" to true))
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
            notifications.getNotification(callId.toString(), 2022) != null
        }
        service.driverChannel.disconnect()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
