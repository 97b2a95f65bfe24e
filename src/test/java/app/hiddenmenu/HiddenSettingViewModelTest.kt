package app.hiddenmenu

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import app.databinding.AuthFormBinding
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HiddenSettingViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theServerTypeRowStoresTheChosenServerType() {
        HiddenSettingPref.setInstance(null)
        HiddenSettingPref.initialize(app)
        val viewModel = HiddenSettingViewModel()
        // The server row as the unlocked menu builds it, starting at the stored type.
        val row = MenuItem2("서버 설정", viewModel.serverOptions, HiddenSettingPref.getInstance().serverType, HiddenMenuOrderListener(viewModel))
        val binding = AuthFormBinding(LayoutInflater.from(app).inflate(R.layout.hodler_hidden_setting_item, null))
        binding.menuItem = row
        binding.executePendingBindings()
        assertEquals("기본(빌드설정)", binding.hintText.text.toString())

        // A tap asks the screen for the choice dialog; picking "개발-1" and confirming stores it.
        binding.formLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(row, viewModel.clickEvent.value)
        row.selectedValue = viewModel.serverOptions["개발-1"]
        assertEquals(2, row.selectedIndex())
        row.listener.onActivate(row)
        HiddenSettingPref.getInstance().savePreferences()

        HiddenSettingPref.setInstance(null)
        HiddenSettingPref.initialize(app)
        assertEquals(11, HiddenSettingPref.getInstance().serverType)
    }
}
