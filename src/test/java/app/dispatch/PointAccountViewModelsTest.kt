/*
 * Exercises the two point-account view models over a StandInAccount's accountRepository. The first
 * test covers input validation for the owner name and the number field. The second registers an
 * account first, then checks that a newly built view model loads it into the bank picker.
 */
package app.dispatch

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.account.StandInAccount
import app.model.BottomSheetDialogItem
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
    fun ownerNameMustBeHangulAndCertificationNumberSixDigits() {
        val driver = StandInAccount(app, "검사기사", "01044440012")
        val info = PointAccountAuthenticationViewModel(SavedStateHandle(), driver.accountRepository)
        // The validator returns this cached text as its failure message, so setting it first fixes
        // the second half of the expected pair.
        info.accountOwnerCache = "이름을 한글로 입력하세요"
        assertEquals(kotlin.Pair(false, "이름을 한글로 입력하세요"), info.accountOwnerValidator.invoke("Kim"))
        assertEquals(false, info.accountOwnerValid.value)

        val certification = PointAccountInfoViewModel(SavedStateHandle(), driver.accountRepository)
        // "90010" has five digits, one short of the six the test's name requires, so
        // validationResult must turn false.
        certification.accountNumberCallback.invoke("90010")
        assertEquals(false, certification.validationResult.value)
    }

    @Test
    fun registeredAccountIsShownWithItsBankChosen() {
        val driver = StandInAccount(app, "등록기사", "01044440013")
        // runBlocking lets the registration finish before the view model exists, so its loading
        // sees the account with bank code 004 and bank name 국민은행.
        runBlocking { driver.accountRepository.registerDriverAccount("9876543210", driver.name, "004", "국민은행", "900101") }
        val info = PointAccountAuthenticationViewModel(SavedStateHandle(), driver.accountRepository)
        // bankItems is filled later than construction, so the code, number and checked items are
        // read only once it is non-null.
        StandInAccount.waitFor { info.bankItems.value != null }
        assertEquals("004", info.selectedBankCode.value)
        assertEquals("9876543210", info.accountNumber.value)
        // Exactly one item may be checked, and it must be the registered bank.
        assertEquals(listOf("국민은행"), info.bankItems.value!!.filter(BottomSheetDialogItem::isChecked).map { it.display })
    }
}
