package app.callsetting

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.databinding.DistanceSeekBarBinding
import app.model.Size2
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import app.settings.ui.StandInComponent
import app.settings.ui.StandInComponent.Companion.waitFor
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.repository.DriveRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J21: the call-card settings sheet's tendency seek bar shows the driver's tendency from the
 * stand-in server, and the one picked is saved there with the card settings when the sheet is confirmed (binding level:
 * the sheet waits for its Compose content and the app's binding mapper).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CallSettingViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun tendencyFromTheServerIsShownAndTheChosenOneSaved() {
        val driver = StandInComponent(app, "성향기사", "01077700002")
        driver.post("call-api/v1/drivers/${driver.driverId}/radius?radius=2", "")
        val viewModel = CallSettingViewModel(driver.component.driverRepository.get() as DriverRepository,
            driver.component.driveRepository.get() as DriveRepository)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = DistanceSeekBarBinding(LayoutInflater.from(activity).inflate(R.layout.recommend_call_setting_bottom_sheet, null))
        binding.setLifecycleOwner(activity)
        binding.setState(viewModel)
        activity.setContentView(binding.root)
        var closed = false
        activity.lifecycleScope.launchWhenStarted { viewModel.sheetEvents.collect { closed = true } }
        waitFor { binding.seekBar.progress == 2 }

        binding.seekBar.progress = 1
        // the sheet's card settings (its Compose content calls these): call cards on, large text
        viewModel.setCallCard(true)
        viewModel.setTextSize(Size2.LARGE)
        shadowOf(Looper.getMainLooper()).idle()
        binding.actionButton.performClick()
        waitFor { closed }

        waitFor { (driver.server()["radiusIndex"] as Number).toInt() == 1 }
        assertEquals(1, viewModel.recommendIndex.value)
        waitFor { (driver.server()["settings"] as Map<*, *>)["useCallCard"] == true }
        assertEquals(Size2.LARGE.ordinal, AppPreferences.getInstance().callCardTextSize)
    }
}
