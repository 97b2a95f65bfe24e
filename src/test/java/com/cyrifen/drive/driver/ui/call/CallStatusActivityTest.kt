package com.cyrifen.drive.driver.ui.call

import android.os.Looper
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import start.Device

/** The call host shows the screen of its state: a driver at work without a call sees the call list (J19/J20). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class CallStatusActivityTest {
    @Test
    fun withoutAnActiveCallTheHostShowsTheCallList() {
        Device.prepare("대기기사", "01088810077", "800101")
        val host = Robolectric.buildActivity(CallStatusActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.get().supportFragmentManager.fragments.single() is WaitingFragment)
        host.pause().stop().destroy()
    }
}
