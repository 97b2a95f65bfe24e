package com.cyrifen.drive.driver.ui.call

import android.os.Looper
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import com.cyrifen.drive.driver.service.DesignatedDriverService
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment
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
import org.robolectric.shadows.ShadowToast
import start.Device

/**
 * The call host shows the screen of its state: a driver at work without a call sees the call list,
 * with no error for the server's empty answer of the active call (J19/J20/J31); entering it starts
 * the driver service (J30).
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
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.get().supportFragmentManager.fragments.single() is WaitingFragment)
        assertNull(ShadowToast.getTextOfLatestToast())
        host.pause().stop().destroy()
    }

    /** Each host connects the call channel: one left connected on the process-wide socket client holds later tests' messages back. */
    @After
    fun disconnect() {
        (((RuntimeEnvironment.getApplication() as app.di.GeneratedDriverApplication).generatedComponent() as app.di.AppComponent)
            .driverChannelApi.get() as com.cyrifen.drive.driver.data.remote.websocket.DriverChannel).disconnect()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun enteringTheHostStartsTheDriverService() {
        Device.prepare("출근기사", "01088810078", "800101")
        val host = Robolectric.buildActivity(CallStatusActivity::class.java).setup()
        val started = shadowOf(host.get()).nextStartedService
        assertEquals(DesignatedDriverService::class.java.name, started.component!!.className)
        assertEquals("start", started.action)
        host.pause().stop().destroy()
    }
}
