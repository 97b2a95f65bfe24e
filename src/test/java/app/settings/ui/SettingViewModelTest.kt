/*
 * Checks that SettingViewModel loads the terms, the driver info and the update badge, sends the
 * marketing consent to the server, drops a second tap inside its throttle window, and keeps the
 * sound and map settings. StandInComponent logs in an approved driver and supplies the
 * repositories. settings() builds a fresh view model from them, so the reopened instance proves
 * what was stored rather than what was held in memory.
 */
package app.settings.ui

import android.app.Application
import app.model.NotificationSound
import app.model.ThemeMode
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriveRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.data.repository.TermRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.UpdateMarketingPushTask

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SettingViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun eachSettingIsKeptAndTheConsentIsSentToTheServer() {
        val driver = StandInComponent(app, "설정기사", "01066610003")
        // an app older than the store's latest shows the update badge
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "3.1.0"
        fun settings() = SettingViewModel(
            driver.component.termRepository.get() as TermRepository,
            driver.component.driveRepository.get() as DriveRepository,
            driver.component.driverRepository2.get() as DriverRepository2,
        )
        val viewModel = settings()
        // The wait covers all three loads at once, in whatever order they finish.
        StandInComponent.waitFor { viewModel.updateAvailable.value == true && viewModel.terms.value != null && viewModel.driverInfo.value != null }
        assertTrue(viewModel.terms.value!!.isNotEmpty())

        // The marketing switch, as the screen's binding launches its task: sent, kept, and toasted.
        var consentDay: String? = null
        // marketingEvent carries the consent day. Its arrival marks the end of the first request.
        viewModel.marketingEvent.observeForever { consentDay = it }
        viewModel.launch(UpdateMarketingPushTask(null, viewModel, true))
        StandInComponent.waitFor { consentDay != null }
        assertEquals(true, (driver.server()["settings"] as Map<*, *>)["allowMarketing"])
        // A second tap inside the settings throttle's window sends nothing: consent and switch stay, no message.
        consentDay = null
        // launch returns the job, which lets the dropped request be awaited by completion, since
        // it posts no event.
        val dropped = viewModel.launch(UpdateMarketingPushTask(null, viewModel, false))
        StandInComponent.waitFor { dropped.isCompleted }
        // All four values are compared in one list: the server and the stored consent stay true,
        // the switch stays on, and no event was posted.
        assertEquals(listOf(true, true, true, null), listOf((driver.server()["settings"] as Map<*, *>)["allowMarketing"],
            AppPreferences.getInstance().allowMarketing, viewModel.marketingPushEnabled.value, consentDay))

        // The Compose settings: sound off (vibration stays), the call card's light map.
        viewModel.setSound(false)
        viewModel.setMapMode(ThemeMode.LIGHT)
        // Sound off is stored as the VibrationOnly ordinal in userSound rather than as a separate
        // flag.
        assertEquals(NotificationSound.VibrationOnly.ordinal, AppPreferences.getInstance().userSound)

        // A new instance starts from stored values only, so these assertions show that each
        // setting was persisted.
        val reopened = settings()
        assertEquals(true, reopened.marketingPushEnabled.value)
        assertEquals(NotificationSound.VibrationOnly, reopened.uiState.value.alertMode)
        assertEquals(ThemeMode.LIGHT, reopened.uiState.value.mode)
    }
}
