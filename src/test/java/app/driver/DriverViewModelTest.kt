/*
 * Drives the withdrawal tap of DriverViewModel and checks the server record. The view model is
 * marked as driving, and the tap runs checkActiveChecklist through launchWithArgs. Once
 * mutableDone emits, the driver's serviceStatus on the server must read WITHDRAWAL.
 */
package app.driver

import android.app.Application
import app.account.StandInAccount
import app.sync.checkActiveChecklist
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DriverViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun withdrawTapWithdrawsTheMembership() {
        val driver = StandInAccount(app, "탈퇴기사", "01044440031")
        val viewModel = DriverViewModel(driver.driverRepository)
        var done = false
        // observeForever keeps the LiveData active without a lifecycle owner; any emission sets
        // done, and the emitted value is ignored.
        viewModel.mutableDone.observeForever { done = true }

        viewModel.mutableIsDriving.value = true
        viewModel.launchWithArgs({ checkActiveChecklist(viewModel) }) { viewModel.trigger.value = Unit }

        StandInAccount.waitFor { done }
        assertEquals("WITHDRAWAL", driver.server()["serviceStatus"])
    }
}
