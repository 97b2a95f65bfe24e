/*
 * Checks the hidden settings' server choice end to end. A row is built as the unlocked menu builds
 * it, bound to the item layout, and its tap reaches the view model's clickEvent. The choice dialog
 * then stores the picked type in HiddenSettingPref, and the save action restarts the app through
 * IntroActivity. The preference singleton is reset and re-initialized at the start and again
 * before the last read, so that read comes from storage and not from memory.
 */
package com.cyrifen.drive.driver.ui.menu.setting.hidden

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import app.databinding.AuthFormBinding
import app.hiddenmenu.HiddenMenuOrderListener
import app.hiddenmenu.MenuItem2
import app.injection.IntroCommand
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import com.cyrifen.drive.driver.ui.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog

/**
 * This test runs with BaseApplication as the application class instead of the app's own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HiddenSettingActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun aChosenServerTypeIsSavedAndTheAppRestartsThroughTheIntro() {
        // Resetting first keeps a server type left by another test from standing in for the one
        // chosen here.
        HiddenSettingPref.setInstance(null)
        HiddenSettingPref.initialize(app)
        // The activity is built but not set up, so no lifecycle callback runs. The test calls the
        // view model and the dialog directly.
        val activity = Robolectric.buildActivity(HiddenSettingActivity::class.java).get()
        val viewModel = activity.viewModel
        // The server row as the unlocked menu builds it; a tap on it asks for the choice dialog.
        val row = MenuItem2("서버 설정", viewModel.serverOptions, HiddenSettingPref.getInstance().serverType, HiddenMenuOrderListener(viewModel))
        val binding = AuthFormBinding(LayoutInflater.from(activity).inflate(R.layout.hodler_hidden_setting_item, null))
        binding.menuItem = row
        binding.executePendingBindings()
        // The tap goes through the binding to HiddenMenuOrderListener, which hands the row to the
        // view model.
        binding.formLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame requires the very row instance, not an equal copy.
        assertSame(row, viewModel.clickEvent.value)

        activity.showChoiceDialog(row)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The third option is picked, and the assertion below shows it is stored as server type
        // 11.
        shadowOf(dialog).clickOnItem(2)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(11, HiddenSettingPref.getInstance().serverType)

        activity.onOptionsItemSelected(RoboMenuItem(R.id.hidden_menu_save))
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, restart.component!!.className)
        assertEquals(IntroCommand.LOGOUT, restart.getSerializableExtra("key_of_command"))
        // The mask checks that FLAG_ACTIVITY_CLEAR_TASK is set whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        HiddenSettingPref.setInstance(null)
        HiddenSettingPref.initialize(app)
        // The value survives a fresh instance, so the choice was written to storage.
        assertEquals(11, HiddenSettingPref.getInstance().serverType)
    }
}
