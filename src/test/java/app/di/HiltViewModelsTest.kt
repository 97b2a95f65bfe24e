/*
 * Checks that view models created through Hilt on real screens hold the very objects that the
 * app's AppComponent hands out. The device is prepared, CallStatusActivity is built and set up,
 * and a WaitingFragment is added to it. Each view model's dependency is then compared by reference
 * with the component's provider result, and the activity is torn down at the end.
 */
package app.di

import androidx.lifecycle.Lifecycle
import com.cyrifen.drive.driver.TDriverApplication
import com.cyrifen.drive.driver.ui.call.CallStatusActivity
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import start.Device

/** Hilt's view-model factories of the screens answered by the app's graph (ApplicationComponent). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class HiltViewModelsTest {

    @Test
    fun callHostAndCallListGetTheirViewModelsFromTheGraphOnTheAppsSingletons() {
        Device.prepare("그래프기사", "01088810001", "800101")
        val component = (RuntimeEnvironment.getApplication() as TDriverApplication).generatedComponent() as AppComponent

        // `by viewModels()` of the host: its Hilt activity component, the view-model component and case 3
        val controller = Robolectric.buildActivity(CallStatusActivity::class.java).setup()
        val host = controller.get()
        // the call list in the host, attached and created (its fragment component, case 40)
        val list = WaitingFragment()
        // commitNow runs the transaction at once, so the fragment is attached and created before
        // its viewModel is read below. Capping it at CREATED keeps it from being started or
        // resumed.
        host.supportFragmentManager.beginTransaction().add(list, null).setMaxLifecycle(list, Lifecycle.State.CREATED).commitNow()

        // assertSame compares references, so the test passes only if the provider and the view
        // model share a single instance.
        assertSame(component.callRepository2.get(), host.viewModel.driverCallRepository)
        assertSame(component.driverChannelApi.get(), list.viewModel.driverChannel)
        controller.pause().stop().destroy()
    }
}
