/*
 * The test prepares a device whose stored preferences still have useCallCard true, then gets the
 * TDriverApplication, which starts it. It idles the main looper until the app's start-up work
 * turns the setting off, giving up after ten seconds. Finally it checks that StandIn recorded the
 * FirebaseMessaging token as the device's push token.
 */
package com.cyrifen.drive.driver

import android.os.Looper
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.StandIn
import start.Device

/** The process start: the device is registered with its push token, then the app settings are taken from the server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class TDriverApplicationTest {
    @Test
    fun startRegistersTheDeviceAndStoresTheServersAppSettings() {
        // The device still holds an old "use the call card" setting; the server's is off.
        val driverId = Device.prepare(arrayOf("정기사", "01055530001", "800101"), "<boolean name=\"useCallCard\" value=\"true\" />")
        // Under LazyApplication the application is created on first access, so this line is what
        // runs the process start.
        RuntimeEnvironment.getApplication() as TDriverApplication
        val token = FirebaseMessaging.getInstance().token.result

        val end = System.currentTimeMillis() + 10_000
        // The loop exits as soon as the server's setting is stored. On timeout it falls through,
        // and the assertion below fails.
        while (AppPreferences.getInstance().useCallCard && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse(AppPreferences.getInstance().useCallCard)
        // The token the app registered must equal the one FirebaseMessaging hands out, as stored
        // in StandIn's device record.
        assertEquals(token, (StandIn.driver(driverId)["device"] as Map<*, *>)["fcmToken"])
    }
}
