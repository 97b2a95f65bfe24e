package app.di

import com.cyrifen.drive.driver.TDriverApplication
import com.cyrifen.drive.driver.ui.call.CallStatusActivity
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import start.Device

/** Hilt's view-model factory of a screen answered by the app's graph (ApplicationComponent). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class HiltViewModelsTest {

    @Test
    fun callHostGetsItsViewModelFromTheGraphOnTheAppsRepositories() {
        Device.prepare("그래프기사", "01088810001", "800101")
        val component = (RuntimeEnvironment.getApplication() as TDriverApplication).generatedComponent() as AppComponent

        // `by viewModels()` of the host: its Hilt activity component, the view-model component and case 3
        val host = Robolectric.buildActivity(CallStatusActivity::class.java).setup().get()

        assertSame(component.callRepository2.get(), host.viewModel.driverCallRepository)
    }
}
