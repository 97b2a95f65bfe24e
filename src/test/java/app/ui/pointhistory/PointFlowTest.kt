package app.ui.pointhistory

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.account.StandInAccount
import app.withdraw.PointWithdrawViewModel
import kotlinx.coroutines.runBlocking
import misazo.ConfigLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ui.pointcomplete.support.WithdrawViewModel
import ui.pointcomplete.support.withdraw

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointFlowTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** A driver with 5,000 points and a registered bank account. */
    private fun driverWithPoints(name: String, phone: String) = StandInAccount(app, name, phone).apply {
        runBlocking {
            accountRepository.fetchDriverAccountInfo()
            accountRepository.registerDriverAccount("1234567890", name, "004", "국민은행", "900101")
        }
        deposit(5000)
    }

    @Test
    fun driverSeesThisMonthsPointsWithdrawsAndSeesTheWithdrawalPending() {
        val driver = driverWithPoints("포인트기사", "01044440041")
        val history = DriverStatusViewModel(driver.accountRepository, driver.pointRepository, driver.driverRepository)
        StandInAccount.waitFor { history.availablePoint.value != null }
        assertEquals(5000, history.availablePoint.value)
        assertEquals(1, history.pointHistoryData.value!!.totalCount)
        assertEquals(true, history.pointHistoryData.value!!.pointHistories[0].isPlusPoint)
        var toWithdraw = false
        history.driverSyncEventsView.observeForever { toWithdraw = true }
        history.checkWithdrawalAvailability()
        StandInAccount.waitFor { toWithdraw }

        val withdraw = PointWithdrawViewModel(driver.pointRepository, driver.accountRepository)
        StandInAccount.waitFor { withdraw.account.value != null && withdraw.pointBalance.value != null }
        withdraw.callback.invoke("3,000")
        withdraw.checker.invoke("3,000")
        assertEquals(true, withdraw.isWithdrawable.value)

        val complete = WithdrawViewModel(SavedStateHandle(mapOf("requestAmount" to withdraw.maxPoint.value, "isFromHistory" to true)),
            driver.pointRepository, driver.accountRepository)
        var sent = false
        complete.effect.observeForever { sent = true }
        complete.launchRequest { complete.withdraw() }
        StandInAccount.waitFor { sent }
        assertEquals(2000, (driver.server()["points"] as Number).toInt())

        val pending = ConfigLoader(driver.pointRepository)
        StandInAccount.waitFor { pending.withdrawal.value != null }
        assertEquals(3000, pending.withdrawal.value!!.currentWithdrawalAmount)
        assertEquals("1234567890", pending.withdrawal.value!!.accountNumber)
    }

    @Test
    fun amountUnder100OrOverTheBalanceGetsTheScreensMessages() {
        val driver = driverWithPoints("한도기사", "01044440042")
        val withdraw = PointWithdrawViewModel(driver.pointRepository, driver.accountRepository)
        withdraw.warningText = "Enter at least 100 P."
        withdraw.messageFormat = "You cannot withdraw more than %s P."
        StandInAccount.waitFor { withdraw.pointBalance.value != null }

        withdraw.callback.invoke("99")
        assertEquals(kotlin.Pair(true, "Enter at least 100 P."), withdraw.checker.invoke("99"))
        assertEquals(false, withdraw.isValid.value)
        withdraw.callback.invoke("5,001")
        assertEquals(kotlin.Pair(true, "You cannot withdraw more than 5,001 P."), withdraw.checker.invoke("5,001"))
        assertEquals(false, withdraw.isValid.value)
        withdraw.callback.invoke("5,000")
        assertEquals(kotlin.Pair(false, ""), withdraw.checker.invoke("5,000"))
        assertEquals(true, withdraw.isValid.value)
    }
}
