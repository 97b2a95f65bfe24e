/*
 * Tests how checkAppUpdate chooses between offering an update and reporting the app as up to date.
 * Before each test, 1.2.3 is recorded as the skipped version and UpdateActivity is set up. offer
 * runs the check and returns the latest dialog, while upToDate counts the up-to-date callbacks. An
 * optional update that is not past the skipped version shows nothing and calls back; a later one
 * is shown, and its later button makes it the new skipped version. A forced update shows even
 * below the skipped version, hides later, and finishes the screen when closed.
 */
package app.driver.util

import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.Button
import app.base.BindingActivity
import app.model.UpdatePopup
import app.monitoring.ServerTypeSettings
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The update offer: an optional update up to the skipped version is not offered again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckAppUpdateTest {
    class UpdateActivity : BindingActivity(0) {
        private val model = CallViewModel()
        override fun getViewModel() = model
    }

    private lateinit var activity: UpdateActivity
    /**
     * Callbacks from checkAppUpdate when no update is to be taken; each test expects an exact
     * count.
     */
    private var upToDate = 0

    @Before
    fun start() {
        ServerTypeSettings.getInstance(RuntimeEnvironment.getApplication())
        HiddenSettingPref.initialize(RuntimeEnvironment.getApplication())
        HiddenSettingPref.getInstance().serverType = 1
        AppPreferences.setInstance(AppPreferences(RuntimeEnvironment.getApplication(), null))
        AppPreferences.getInstance().setSkippedVersion("1.2.3")
        val controller = Robolectric.buildActivity(UpdateActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        activity = controller.setup().get()
    }

    /**
     * A null result means no dialog has been shown so far in the test.
     */
    private fun offer(popup: UpdatePopup): Dialog? {
        checkAppUpdate(activity, popup) { upToDate++ }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun skippedVersionIsNotOfferedAgainButALaterOneIsAndLaterSkipsIt() {
        // An optional offer equal to the skipped version shows no dialog and counts once as up to
        // date.
        assertNull(offer(UpdatePopup(false, "update", "1.2.3")))
        assertEquals(1, upToDate)

        val dialog = offer(UpdatePopup(false, "update", "1.2.4"))!!
        assertTrue(dialog.isShowing)
        // The negative button is the later choice; after the looper runs, it stores 1.2.4 as
        // skipped and raises the count to 2.
        dialog.findViewById<Button>(R.id.negative_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1.2.4", AppPreferences.getInstance().skippedVersion)
        assertEquals(2, upToDate)
    }

    @Test
    fun forcedUpdateIsOfferedBelowTheSkippedVersionWithoutLaterAndClosesTheScreen() {
        val dialog = offer(UpdatePopup(true, "update", "1.0.0"))!!
        assertEquals(View.GONE, dialog.findViewById<Button>(R.id.negative_button).visibility)
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // Closing a forced offer finishes the activity and never counts as up to date.
        assertEquals(0, upToDate)
    }
}
