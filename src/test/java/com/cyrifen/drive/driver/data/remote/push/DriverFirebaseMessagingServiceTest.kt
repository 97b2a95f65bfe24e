/*
 * Exercises the app's FCM messaging service under Robolectric. App supplies the generated
 * component that Hilt-style services look up. The first test signs a driver in through the
 * repositories against StandIn, has StandIn queue pushes and delivers them through
 * ShadowFirebaseMessaging. It then checks the posted notifications, the availability flag and the
 * registration of a new token. The other two tests feed pushes directly, without signing in. Each
 * test resets HiddenSettingPref with serverType 1 and AppPreferences before anything reads them.
 */
package com.cyrifen.drive.driver.data.remote.push

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.di.AppComponent
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import com.cyrifen.drive.driver.data.repository.AuthRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import modules.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.StandIn
import start.ShadowFirebaseMessaging

/** Pushes the stand-in server makes for a driver, delivered through the push client to the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverFirebaseMessagingServiceTest.App::class)
class DriverFirebaseMessagingServiceTest {
    /** The application's part for Hilt services: its component manager hands out the app's component. */
    class App : BaseApplication(), GeneratedComponentManager<Any> {
        /**
         * Built lazily on first request, after the application object exists, because AppModule is
         * handed the application itself.
         */
        private val component by lazy { AppComponent(AppModule(this)) }

        /**
         * Returned as Any; callers cast it to AppComponent, as the first test does.
         */
        override fun generatedComponent(): Any = component
    }

    /**
     * The Config annotation makes Robolectric create App as the application, so this cast holds.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun eachPushPostsItsNotificationAndANewTokenIsRegistered() {
        // Only this test talks to the server, so only it starts StandIn.
        StandIn.start()
        HiddenSettingPref.setInstance(null)
        HiddenSettingPref.initialize(app)
        // Set before the component's repositories are obtained; every test uses the same value.
        HiddenSettingPref.getInstance().serverType = 1
        AppPreferences.setInstance(null)
        AppPreferences.initialize(app)
        val component = app.generatedComponent() as AppComponent
        val driverId = runBlocking {
            StandIn.createDriver("최기사", "01077720001", "900101")
            (component.driverRepository2.get() as DriverRepository2).verifyAuthCode("최기사", "900101", "01077720001")
            // The auth code is read from the latest toast, taking the text after the first ": ".
            // verifyAuthCode must therefore have shown the toast; without ": " the whole text
            // would be used.
            val code = ShadowToast.getTextOfLatestToast().substringAfter(": ")
            (component.authRepository.get() as AuthRepository).login("최기사", "01077720001", "900101", code)
            // login stores the driver id in preferences, and runBlocking returns it as driverId.
            AppPreferences.getInstance().driverId
        }
        // Queues four server events for the driver: a notice with no type, an ALARM notice, a
        // reject list and a suspend with no body.
        StandIn.control("POST", "drivers/$driverId/notice", mapOf("title" to "공지", "body" to "새 공지"))
        StandIn.control("POST", "drivers/$driverId/notice", mapOf("type" to "ALARM", "title" to "알림", "body" to "알림 내용"))
        StandIn.control("POST", "drivers/$driverId/reject", listOf(mapOf("type" to "PROFILE", "title" to "사진")))
        StandIn.control("POST", "drivers/$driverId/suspend", null)

        // Each queued push is delivered in the order takePushes returns them.
        StandIn.takePushes(driverId).forEach { ShadowFirebaseMessaging.deliver(it) }

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).activeNotifications.associate { it.id to it.notification }
        // Comparing sets ignores posting order but requires exactly these four ids, so each event
        // must post under its own id.
        assertEquals(setOf(3004, 3002, 3003, 3005), posted.keys)
        assertEquals("새 공지", shadowOf(posted.getValue(3004)).contentText)
        // After the suspend push, the first value of the availability flow is false; first()
        // suspends until the flow emits.
        assertFalse(runBlocking { (AppPreferences.getInstance().availableToWorkFlow as Flow<*>).first() } as Boolean)

        // Registering the new token runs asynchronously, so the loop below polls StandIn's driver
        // record for device.fcmToken.
        ShadowFirebaseMessaging.newToken("token-2")
        val end = System.currentTimeMillis() + 10_000
        while ((StandIn.driver(driverId)["device"] as Map<*, *>?)?.get("fcmToken") != "token-2") {
            check(System.currentTimeMillis() < end) { "the new token was not registered" }
            // Idling the main looper each round lets posted work run; the 5 ms sleep lets
            // background threads proceed, and check fails the test after 10 seconds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The new token is stored locally as well as registered.
        assertEquals("token-2", AppPreferences.getInstance().fcmToken)
    }

    /** A tap on an older push's notification opens that push's own page, not the newest push's. */
    @Test
    fun eachPushNotificationOpensItsOwnPage() {
        HiddenSettingPref.setInstance(null)
        HiddenSettingPref.initialize(app)
        HiddenSettingPref.getInstance().serverType = 1
        AppPreferences.setInstance(null)
        AppPreferences.initialize(app)
        // DRIVER_NOTIFICATION posts under 3004 and ALARM under 3002, so both stay active side by
        // side.
        ShadowFirebaseMessaging.deliver(mapOf("type" to "DRIVER_NOTIFICATION", "title" to "공지", "body" to "새 공지", "page-id" to "notice"))
        ShadowFirebaseMessaging.deliver(mapOf("type" to "ALARM", "title" to "알림", "body" to "알림 내용", "page-id" to "alarm"))

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications.associate { it.id to it.notification }
        // Reads the page-id saved in each notification's content intent; the older push must keep
        // "notice" after the newer push was posted.
        assertEquals("notice", shadowOf(posted.getValue(3004).contentIntent).savedIntent.getStringExtra("page-id"))
        assertEquals("alarm", shadowOf(posted.getValue(3002).contentIntent).savedIntent.getStringExtra("page-id"))
    }

    /** A push of a type this app does not know posts nothing, and the service goes on to the next push. */
    @Test
    fun aPushOfAnUnknownTypePostsNothing() {
        HiddenSettingPref.setInstance(null)
        HiddenSettingPref.initialize(app)
        HiddenSettingPref.getInstance().serverType = 1
        AppPreferences.setInstance(null)
        AppPreferences.initialize(app)
        // create() runs the service's onCreate, and get() returns the instance so
        // onMessageReceived can be called directly.
        val service = Robolectric.buildService(DriverFirebaseMessagingService::class.java).create().get()
        // Only the data map matters here; the builder's address argument just satisfies
        // RemoteMessage.Builder.
        fun push(type: String) = RemoteMessage.Builder("standin@fcm.googleapis.com")
            .setData(mapOf("type" to type, "title" to "알림", "body" to "알림 내용")).build()
        // The unknown type goes first: if it threw or stopped the service, the ALARM after it
        // would post nothing.
        service.onMessageReceived(push("INSURANCE_UPDATE_APPROVE"))
        service.onMessageReceived(push("ALARM"))

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications.map { it.id }
        // List equality demands exactly one notification, the ALARM's 3002.
        assertEquals(listOf(3002), posted)
    }
}
