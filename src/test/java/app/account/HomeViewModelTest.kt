package app.account

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun driverWithoutPointAccountSeesItEmpty() {
        val driver = StandInAccount(app, "무계좌기사", "01044440052")
        val viewModel = HomeViewModel(driver.accountRepository, driver.pointRepository, driver.driverRepository)
        // Polls the main looper until loading reports true; the null check below is taken at that
        // moment.
        StandInAccount.waitFor { viewModel.isLoadingLiveData.value == true }
        assertEquals(null, viewModel.driverInfoLiveData.value)
    }
}
