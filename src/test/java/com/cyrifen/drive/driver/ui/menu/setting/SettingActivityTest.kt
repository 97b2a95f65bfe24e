/*
 * Opens the settings screens from the web container's menu and from a direct launch, and checks
 * what they show and send. A shared depth-first find locates the container's WebView and the views
 * inside the terms list. The logout test reaches the Compose button through its semantics tree and
 * confirms through the platform dialog. The consent test waits for the app's start to load the
 * server's settings before SettingActivity is opened. It then checks that displaying the kept
 * choices sends nothing, while one tap sends the full settings map.
 */
package com.cyrifen.drive.driver.ui.menu.setting

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingBinding
import app.injection.IntroCommand
import app.model.DriverInfo
import app.registration.SignedUpDriver
import app.registration.SignedUpDriver.Companion.waitFor
import app.webview.JsBridge
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.ui.intro.IntroActivity
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowAlertDialog

/** Settings as the web container's menu opens them: the terms list comes from the server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SettingActivityTest {

    /**
     * Searches depth-first in pre-order, checking the view itself first. It returns the first
     * match, or null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun menuOpensTheSettingsWithTheServersTerms() {
        SignedUpDriver("설정화면", "01055550201", "APPROVED")
        val container = Robolectric.buildActivity(TmobiWebViewActivity::class.java).setup().get()
        // The JavaScript interface registered under "TmapDriverApp" is pulled from the WebView's
        // shadow and called directly, as the page's script would.
        val bridge = shadowOf(find(container.window.decorView, WebView::class.java)).getJavascriptInterface("TmapDriverApp") as JsBridge
        bridge.openMenu("Setting")
        // The activity start is asynchronous. Peeking leaves the intent in the queue for the next
        // line to take.
        waitFor { shadowOf(container).peekNextStartedActivity() != null }
        val opened = shadowOf(container).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, opened.component!!.className)

        val settings = Robolectric.buildActivity(SettingActivity::class.java, opened).setup().get()
        val terms = (settings.binding as SettingBinding).recyclerView
        // The terms arrive from the server asynchronously, so the test waits until the adapter
        // holds at least one.
        waitFor { (terms.adapter?.itemCount ?: 0) > 0 }
        terms.measure(0, 0)
        // A RecyclerView creates no child rows until it is measured and laid out. Without these
        // two calls, getChildAt(0) would be null.
        terms.layout(0, 0, 1080, 1920)
        // The row's first TextView in pre-order is taken as its title.
        val first = find(terms.getChildAt(0), TextView::class.java)!!
        assertEquals(settings.viewModel.terms.value!![0].title, first.text.toString())
    }

    @Test
    fun logoutAsksFirstAndOnConfirmHandsTheIntroItsLogoutCommand() {
        val driver = SignedUpDriver("로그아웃기사", "01055550202", "APPROVED")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Each call shows a fresh dialog and returns the latest one. The button is found as the
        // first node in the Compose semantics tree that carries an OnClick action, searching
        // depth-first.
        fun tapLogout(): AlertDialog {
            fun clickable(node: SemanticsNode): SemanticsNode? =
                if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else node.children.firstNotNullOfOrNull(::clickable)
            val button = clickable((settings.findViewById<ComposeView>(R.id.compose_view_logout).getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)!!
            button.config[SemanticsActions.OnClick].action!!.invoke()
            return ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        }
        // Cancelling leaves the signed-in driver id in the preferences.
        tapLogout().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(driver.driverId, AppPreferences.getInstance().driverId)

        // The intro is started from the application, not the activity, so its intent is read from
        // the application's shadow.
        tapLogout().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val app = RuntimeEnvironment.getApplication()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val intro = shadowOf(app).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, intro.component!!.className)
        // The command travels as a serializable extra under "key_of_command".
        assertEquals(IntroCommand.LOGOUT, intro.getSerializableExtra("key_of_command"))
    }

    @Test
    fun settingsShowingTheKeptChoicesSendNothingAndTheDriversTapGoesThrough() {
        // signed up with every join term agreed: the server keeps both marketing consents
        val driver = SignedUpDriver("설정동의기사", "01055550203")
        // With lazy loading on, this access creates the application, which starts the app's sync
        // of settings from the server.
        RuntimeEnvironment.getApplication()
        // the app's start has taken them from the server (it overwrites the kept settings); the manual wish is kept too
        waitFor { AppPreferences.getInstance().allowMarketing && AppPreferences.getInstance().allowNightMarketing }
        // This is set only after the synced consents have arrived, so it is in place before
        // SettingActivity reads the preferences.
        AppPreferences.getInstance().wantManualMission = true
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val binding = settings.binding as SettingBinding
        waitFor { settings.viewModel.driverInfo.value != null }
        // a licence that allows the manual option: the stick switch shows the kept choice as well
        val info = settings.viewModel.driverInfo.value!!
        // The copy keeps every field of the loaded info except two: the sixth argument becomes an
        // empty string and the tenth becomes true. Assigning it back re-renders the switches.
        settings.viewModel.driverInfo.value = DriverInfo(info.driverId, info.serviceStatus, info.businessStatus, info.name, info.phoneNumber, "",
            info.licenseType, info.insurance, info.emergencyContact, true, info.isTmapIdLinked, info.sharedInsurance, info.insuranceMainTitle,
            info.activeChecklistCallId, info.insuranceStatus)
        // All three switches must show the kept choices before the tap, or the tap would toggle a
        // switch not yet bound.
        waitFor { binding.stickDrivingSwitch.isChecked && binding.marketingPushSwitch.isChecked && binding.nightMarketingPushSwitch.isChecked }
        // showing them sent nothing, so the driver's first tap is sent, not dropped by the settings throttle
        binding.nightMarketingPushSwitch.performClick()
        waitFor { !AppPreferences.getInstance().allowNightMarketing }
        // The server receives the whole settings map in one request. Only night marketing changed
        // to false, while marketing, call card and the manual wish keep their current values.
        assertEquals(mapOf("allowMarketing" to true, "allowNightMarketing" to false, "useCallCard" to false, "wantManualMission" to true),
            driver.server()["settings"])
    }
}
