package app.webview

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.di.AppComponent
import com.cyrifen.drive.driver.TDriverApplication
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import start.Device

/**
 * The driving-completion checklist page (J50) asks the server on each return to the foreground
 * whether a checklist is still open; with none the page is done.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ActiveChecklistCheckTest {

    @Test
    fun noOpenChecklistAtTheServerEndsThePage() {
        Device.prepare("체크기사", "01077770102", "900101")
        val app = RuntimeEnvironment.getApplication() as TDriverApplication
        val viewModel = DriverViewModel((app.generatedComponent() as AppComponent).driverRepository2.get() as DriverRepository2)
        var done = false
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { done = true } }

        viewModel.launchRequest(ActiveChecklistCheck(viewModel))

        val end = System.currentTimeMillis() + 10_000
        while (!done) {
            check(System.currentTimeMillis() < end) { "the page was not ended" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
