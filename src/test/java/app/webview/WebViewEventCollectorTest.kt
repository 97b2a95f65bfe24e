/*
 * One test emits through WebViewEventCollector on a built but not created TmobiWebViewActivity.
 * With 2 and the view name "home", it starts a view intent whose tmap designate link names the
 * driver-web-proxy page. The link's status parameter carries the page URL with the driver id and
 * the return view. With 3 and Unit it shows a dialog.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import start.Device

/**
 * The link with the external navigation app as the web container runs it: the app opens at its
 * designate link, which takes it to the driving-score page of the driver site through the web
 * proxy and back to the page's view; without the app the install dialog shows.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class WebViewEventCollectorTest {

    @Test
    fun linkOpensTheNavigationAppAtTheDrivingScorePageOrAsksToInstallIt() {
        val driverId = Device.prepare("링크기사", "01077770103", "900101")
        // The activity is only instantiated, not created; it serves as the context that starts the
        // link and shows the dialog.
        val container = Robolectric.buildActivity(TmobiWebViewActivity::class.java).get()

        runBlocking { WebViewEventCollector(container, 2).emit("home") }

        // The started intent is read from the activity's Robolectric shadow rather than actually
        // launched.
        val link = shadowOf(container).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        val uri = link.data!!
        assertEquals("tmap", uri.scheme)
        assertEquals("designate", uri.authority)
        assertEquals("driver-web-proxy", uri.getQueryParameter("pageId"))
        // The status value is JSON-like text, and pageUrl is cut out by string search rather than
        // parsed. This assumes pageUrl is the last key, so its value ends where "} begins.
        val page = Uri.parse(uri.getQueryParameter("status")!!.substringAfter("\"pageUrl\":\"").substringBefore("\"}"))
        // The query is cleared before comparing, so only scheme, host and path are checked here.
        // The parameters are checked one by one below.
        assertEquals("https://alpha.service.example/policy-agreement-driving-score", page.buildUpon().clearQuery().build().toString())
        // The driver id travels as a query parameter of the page URL, in decimal.
        assertEquals(driverId.toString(), page.getQueryParameter("driverId"))
        assertEquals("home", page.getQueryParameter("returnView"))

        // The test asserts only that some dialog was shown and is showing, not its content.
        runBlocking { WebViewEventCollector(container, 3).emit(Unit) }
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
