/*
 * Tests the annual-income report request of DriverInfoViewModel, built from a StandInComponent's
 * repositories. After a failing fetch and the default-year setup, the error text must name last
 * year. A valid email then sends a request that the server records with that email and year. A
 * year ten years back fails, with the server's 400 and its message arriving on refreshEventSource.
 */
package app.income

import android.app.Application
import app.model.IncomeFailInfo
import app.settings.ui.StandInComponent
import app.sync.loadAnnualIncome
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.repository.AnnualIncomeRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DriverInfoViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theReportOfLastYearIsRequestedAndAYearWithoutOneFails() {
        val driver = StandInComponent(app, "소득기사", "01066610002")
        val viewModel = DriverInfoViewModel(
            driver.component.driverRepository2.get() as DriverRepository2,
            driver.component.annualIncomeRepository.get() as AnnualIncomeRepository,
        )
        viewModel.fetchAnnualIncome("error")
        viewModel.initializeDefaultYearData()
        // Last year by the device clock, which the default year must equal.
        val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1
        assertEquals(lastYear.toString(), viewModel.errorText.value)

        // The arguments follow TextWatcher's onTextChanged: text, start, before and count, where
        // 18 is the length of the address.
        viewModel.emailCallback.onTextChanged("driver@example.com", 0, 0, 18)
        assertTrue(viewModel.isEmailValid.value!!)
        var sent = false
        viewModel.annualIncomeSaved.observeForever { sent = true }
        // The request button, as the screen's binding runs it.
        viewModel.request({ loadAnnualIncome(viewModel) }) { viewModel.onRequestFailed(it) }
        StandInComponent.waitFor { sent }
        // single() fails unless exactly one report was recorded for the one request sent.
        val report = (driver.server()["incomeReports"] as List<*>).single() as Map<*, *>
        assertEquals("driver@example.com", report["email"])
        assertEquals(lastYear, (report["year"] as Number).toInt())

        // A year the server has no report for: the failure sheet gets the server's message.
        var failure: IncomeFailInfo? = null
        viewModel.refreshEventSource.observeForever { failure = it as IncomeFailInfo }
        // targetYear picks the year of the next request; the server holds no report ten years
        // back.
        viewModel.targetYear = lastYear - 10
        viewModel.request({ loadAnnualIncome(viewModel) }) { viewModel.onRequestFailed(it) }
        StandInComponent.waitFor { failure != null }
        assertEquals(400, failure!!.errorCode)
        assertEquals("${lastYear - 10}년 소득 내역이 없습니다", failure!!.errorMessage)
    }
}
