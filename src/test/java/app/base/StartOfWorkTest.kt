/*
 * Runs the start-of-work path end to end. It prepares the device, opens HomeActivity, finds the
 * WebView in its content, and calls the bridge's openBusiness directly as the page would. Three
 * effects are then checked: business on at the server with the expected latitude, the map engine
 * initialised, and CallStatusActivity requested as the next activity.
 */
package app.base

import android.content.pm.PackageInfo
import android.webkit.WebView
import app.registration.SignedUpDriver.Companion.waitFor
import app.webview.JsBridge
import com.cyrifen.drive.driver.data.repository.ShadowFusedLocationServices
import com.cyrifen.drive.driver.ui.HomeActivity
import com.cyrifen.drive.driver.ui.call.CallStatusActivity
import com.skt.tmap.vsm.map.VSMMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.StandIn
import start.Device

/**
 * The home page's "start work" (the bridge's openBusiness, as the page calls it) readies the
 * map module the process started, turns business on at the server at the device's position and
 * opens the call host.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = [ShadowFusedLocationServices::class])
class StartOfWorkTest {
    @Test
    fun startWorkOnHomeTurnsBusinessOnAndOpensTheCallHost() {
        val driverId = Device.prepare("출근기사", "01088830001", "800101")
        val app = Device.start()
        // Registers this package with the shadow package manager before the home activity is
        // built.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.skt.tmap.ku.dev" })
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        var web: WebView? = null
        // Polls until a WebView appears under the content view; the lambda both stores it in web
        // and reports whether it was found.
        waitFor { web = home.get().window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).let(::findWebView); web != null }

        (shadowOf(web).getJavascriptInterface("TmapDriverApp") as JsBridge).openBusiness("")

        waitFor { StandIn.driver(driverId)["businessOn"] == true }
        assertTrue(VSMMap.IsInitEngine())
        // The latitude the server recorded must match within 1e-6.
        assertEquals(37.56635, StandIn.driver(driverId)["lat"] as Double, 1e-6)
        waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == CallStatusActivity::class.java.name }
        // Takes the activity through its remaining lifecycle so it does not outlive the test.
        home.pause().stop().destroy()
    }

    /**
     * Searches depth-first in child order and returns the first WebView found, or null if the tree
     * has none.
     */
    private fun findWebView(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
