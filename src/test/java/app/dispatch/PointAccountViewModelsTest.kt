package app.dispatch

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.account.StandInAccount
import app.model.BottomSheetDialogItem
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
class PointAccountViewModelsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun driverWithoutAccountPicksBankEntersAccountAndRegistersItWithTheCertificationNumber() {
        val driver = StandInAccount(app, "계좌기사", "01044440011")
        val info = PointAccountAuthenticationViewModel(SavedStateHandle(), driver.accountRepository)
        // no account yet (404): the bank list still loads, nothing chosen
        StandInAccount.waitFor { info.bankItems.value != null }
        assertEquals(false, info.bankSelected.value)
        info.submitEnabled.observeForever { }
        val bank = info.bankItems.value!!.first { it.display == "국민은행" }

        info.selectedBankCode.value = bank.code
        info.selectedBankName.value = bank.display
        info.bankSelected.value = true
        info.bankSelectionListener.invoke("123-456-7890123")
        info.accountNumberValidator.invoke("1234567890123")
        info.accountOwnerListener.invoke(driver.name)
        info.accountOwnerValidator.invoke(driver.name)
        assertEquals(true, info.submitEnabled.value)

        val account = DriverAccount("1234567890123", driver.name, bank.display)
        val certification = PointAccountInfoViewModel(SavedStateHandle(mapOf("driverAccount" to account, "bankCode" to bank.code)), driver.accountRepository)
        certification.bankCodeCallback.invoke("900101")
        certification.accountNumberCallback.invoke("900101")
        assertEquals(true, certification.validationResult.value)
        var registered = false
        certification.registeredEvent.observeForever { registered = true }
        certification.launchRequest { certification.registerAccount(certification.driverAccount.value!!) }

        StandInAccount.waitFor { registered }
        assertEquals(account, runBlocking { driver.accountRepository.fetchDriverAccount() })
    }

    @Test
    fun ownerNameMustBeHangulAndCertificationNumberSixDigits() {
        val driver = StandInAccount(app, "검사기사", "01044440012")
        val info = PointAccountAuthenticationViewModel(SavedStateHandle(), driver.accountRepository)
        info.accountOwnerCache = "이름을 한글로 입력하세요"
        assertEquals(kotlin.Pair(false, "이름을 한글로 입력하세요"), info.accountOwnerValidator.invoke("Kim"))
        assertEquals(false, info.accountOwnerValid.value)

        val certification = PointAccountInfoViewModel(SavedStateHandle(), driver.accountRepository)
        certification.accountNumberCallback.invoke("90010")
        assertEquals(false, certification.validationResult.value)
    }

    @Test
    fun registeredAccountIsShownWithItsBankChosen() {
        val driver = StandInAccount(app, "등록기사", "01044440013")
        runBlocking { driver.accountRepository.registerDriverAccount("9876543210", driver.name, "004", "국민은행", "900101") }
        val info = PointAccountAuthenticationViewModel(SavedStateHandle(), driver.accountRepository)
        StandInAccount.waitFor { info.bankItems.value != null }
        assertEquals("004", info.selectedBankCode.value)
        assertEquals("9876543210", info.accountNumber.value)
        assertEquals(listOf("국민은행"), info.bankItems.value!!.filter(BottomSheetDialogItem::isChecked).map { it.display })
    }
}
