package app.account

import android.app.Application
import app.model.DriverInfo
import com.cyrifen.drive.driver.data.domain.DriverAccount
import kotlinx.coroutines.runBlocking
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
    fun myInfoShowsTheDriverTheirPointAccountAndTheLicenceChangeIsAvailable() {
        val driver = StandInAccount(app, "정보기사", "01044440051")
        runBlocking { driver.accountRepository.registerDriverAccount("1234567890", driver.name, "004", "국민은행", "900101") }
        val viewModel = HomeViewModel(driver.accountRepository, driver.pointRepository, driver.driverRepository)

        StandInAccount.waitFor { viewModel.errorLiveData.value != null && viewModel.titleLiveData.value != null }
        assertEquals(driver.name, (viewModel.errorLiveData.value as DriverInfo).name)
        assertEquals(DriverAccount("1234567890", driver.name, "국민은행"), viewModel.driverInfoLiveData.value)
        assertEquals(false, viewModel.isLoadingLiveData.value)

        var available = false
        viewModel.licenseEvent.observeForever { available = true }
        viewModel.launchRequest { ServiceCheckCoroutine(viewModel).checkLicense() }
        StandInAccount.waitFor { available }
    }

    @Test
    fun driverWithoutPointAccountSeesItEmpty() {
        val driver = StandInAccount(app, "무계좌기사", "01044440052")
        val viewModel = HomeViewModel(driver.accountRepository, driver.pointRepository, driver.driverRepository)
        StandInAccount.waitFor { viewModel.isLoadingLiveData.value == true }
        assertEquals(null, viewModel.driverInfoLiveData.value)
    }
}
