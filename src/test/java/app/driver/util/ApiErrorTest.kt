/*
 * Checks the error handling of screens built on BindingActivity. ErrorActivity is a minimal
 * BindingActivity whose view model is a CallViewModel. The server type and an access token are set
 * first. An HttpException with status 423 posted to messageStream must then start a service with
 * the action stop and show a popup with the server's message. Dismissing that popup must open
 * IntroActivity with the LOGOUT command.
 */
package app.driver.util

import android.app.Application
import android.os.Looper
import android.widget.TextView
import app.base.BindingActivity
import app.injection.IntroCommand
import app.monitoring.ServerTypeSettings
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import com.cyrifen.drive.driver.ui.intro.IntroActivity
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import retrofit2.HttpException
import retrofit2.Response

/** A screen's failed request: a 423 for a logged-in driver stops the service, and closing its popup logs the driver out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiErrorTest {
    /**
     * A layout id of 0 and its own view model are all the base class needs here; the error
     * handling under test lives in BindingActivity.
     */
    class ErrorActivity : BindingActivity(0) {
        private val model = CallViewModel()
        override fun getViewModel() = model
    }

    @Test
    fun uncertifiedDriverIsStoppedAndLoggedOutWhenThePopupCloses() {
        val app = RuntimeEnvironment.getApplication()
        ServerTypeSettings.getInstance(app)
        HiddenSettingPref.initialize(app)
        HiddenSettingPref.getInstance().serverType = 1
        AppPreferences.setInstance(AppPreferences(app, null))
        // A non-empty access token is what makes the driver logged in for the 423 path.
        AppPreferences.getInstance().accessToken = "token"
        val controller = Robolectric.buildActivity(ErrorActivity::class.java)
        // The AppCompat theme is set before setup, because setup creates the activity and
        // AppCompat components require such a theme.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()

        val body = """{"status":423,"errorCode":null,"message":"자격이 정지되었습니다"}""".toResponseBody()
        activity.viewModel.messageStream.value = HttpException(Response.error<Any>(423, body))
        // Idling the main looper delivers the LiveData value and runs the work posted for it
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("stop", shadowOf(app).nextStartedService.action)
        val popup = ShadowDialog.getLatestDialog()
        assertEquals("자격이 정지되었습니다", popup.findViewById<TextView>(R.id.message).text.toString())
        popup.dismiss()
        // The logout navigation runs only after the dismissal has been processed on the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle()
        val intro = shadowOf(app).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, intro.component!!.className)
        assertEquals(IntroCommand.LOGOUT, intro.getSerializableExtra("key_of_command"))
    }
}
