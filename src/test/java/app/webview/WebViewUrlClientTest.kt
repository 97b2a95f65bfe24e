/*
 * Each test builds a WebViewUrlClient on a built but not created WebViewActivity and a
 * CallListViewModel from the app's component. It calls shouldOverrideUrlLoading with a null
 * WebView and reads the intents the activity started from its Robolectric shadow. True means the
 * client handled the link itself; false leaves loading to the WebView. Robolectric's package
 * manager decides which apps exist. Registering a launcher activity makes the link's package count
 * as installed, and checkActivities(true) makes starting an intent with no matching activity
 * throw.
 */
package app.webview

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.SavedStateHandle
import app.di.AppComponent
import com.cyrifen.drive.driver.TDriverApplication
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.CallRadiusRepository
import com.cyrifen.drive.driver.data.repository.CallRepository2
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import start.Device

/**
 * The document viewer's links: an intent: link opens its app when installed and the store
 * page of the app otherwise; ordinary pages stay in the viewer.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class WebViewUrlClientTest {

    @Test
    fun intentLinkOpensItsAppOrItsStorePage() {
        Device.prepare()
        val app = RuntimeEnvironment.getApplication() as TDriverApplication
        val c = app.generatedComponent() as AppComponent
        val viewModel = CallListViewModel(c.driverRepository.get() as DriverRepository, c.callRepository2.get() as CallRepository2,
            c.callRadiusRepository.get() as CallRadiusRepository, c.driverRepository2.get() as DriverRepository2, SavedStateHandle())
        val viewer = Robolectric.buildActivity(WebViewActivity::class.java).get()
        val client = WebViewUrlClient(viewer, viewModel)
        val link = "intent://open#Intent;scheme=bank;package=com.example.bank;end"

        // An ordinary https page is left to the WebView and starts nothing.
        assertFalse(client.shouldOverrideUrlLoading(null, "https://alpha.service.example/notice"))
        assertTrue(client.shouldOverrideUrlLoading(null, link))
        // With no activity of the package registered yet, the client starts the store's details
        // page for the package named in the link.
        assertEquals("market://details?id=com.example.bank", shadowOf(viewer).nextStartedActivity.dataString)

        val launcher = ComponentName("com.example.bank", "com.example.bank.Main")
        // Registering a MAIN/LAUNCHER activity for the package is what makes it count as installed
        // for the client.
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        assertTrue(client.shouldOverrideUrlLoading(null, link))
        val opened = shadowOf(viewer).nextStartedActivity
        // The opened intent is the one parsed from the link: its package comes from package= and
        // its data from scheme= joined with the part before #Intent.
        assertEquals("com.example.bank", opened.`package`)
        assertEquals("bank://open", opened.dataString)
    }

    /**
     * Each call runs Device.prepare again, so every test starts from a freshly prepared device and
     * a new viewer.
     */
    private fun viewerClient(): Pair<WebViewActivity, WebViewUrlClient> {
        Device.prepare()
        val c = (RuntimeEnvironment.getApplication() as TDriverApplication).generatedComponent() as AppComponent
        val viewModel = CallListViewModel(c.driverRepository.get() as DriverRepository, c.callRepository2.get() as CallRepository2,
            c.callRadiusRepository.get() as CallRadiusRepository, c.driverRepository2.get() as DriverRepository2, SavedStateHandle())
        val viewer = Robolectric.buildActivity(WebViewActivity::class.java).get()
        return viewer to WebViewUrlClient(viewer, viewModel)
    }

    @Test
    fun partnerPageOpensOnceOutsideWithTheDriverIdAndALookalikeGetsNone() {
        val (viewer, client) = viewerClient()
        assertTrue(client.shouldOverrideUrlLoading(null, "https://m.partner-site.example/event"))
        val opened = shadowOf(viewer).nextStartedActivity
        // The partner link is started outside the viewer with AppPreferences' driver id added as a
        // driverId query parameter.
        assertEquals("m.partner-site.example", opened.data!!.host)
        assertEquals(AppPreferences.getInstance().driverId.toString(), opened.data!!.getQueryParameter("driverId"))

        // A URL that merely mentions the partner host in its query is not treated as the partner
        // page. It stays in the viewer, and no activity starts.
        assertFalse(client.shouldOverrideUrlLoading(null, "https://other.example/?next=partner-site.example"))
        assertNull(shadowOf(viewer).nextStartedActivity)
    }

    @Test
    fun malformedIntentLinkIsDroppedWithoutACrash() {
        val (viewer, client) = viewerClient()
        // An intent: link that cannot be parsed is still reported as handled, so the WebView does
        // not load it, yet nothing is started.
        assertTrue(client.shouldOverrideUrlLoading(null, "intent:#Intent;action"))
        assertNull(shadowOf(viewer).nextStartedActivity)
    }

    @Test
    fun intentLinkItsInstalledAppCannotOpenFallsBackToTheStorePage() {
        val (viewer, client) = viewerClient()
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val launcher = ComponentName("com.example.bank", "com.example.bank.Main")
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val store = ComponentName("com.android.vending", "com.android.vending.Details")
        pm.addActivityIfNotPresent(store)
        // The store activity is registered for market links, so the fallback still resolves once
        // activity checks are on.
        pm.addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("market") })
        // the bank app is installed but has no activity for bank:// links
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

        assertTrue(client.shouldOverrideUrlLoading(null, "intent://open#Intent;scheme=bank;package=com.example.bank;end"))
        assertEquals("market://details?id=com.example.bank", shadowOf(viewer).nextStartedActivity.dataString)
    }
}
