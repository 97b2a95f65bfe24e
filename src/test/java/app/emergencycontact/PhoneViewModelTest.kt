/*
 * Tests the emergency-contact number in PhoneViewModel. The typed text goes through the field's
 * two callbacks as the screen's listeners would send it, and updatePhone then saves it. The server
 * must hold the digits without dashes. A 02 landline number must be refused as not a mobile
 * number.
 */
package app.emergencycontact

import android.app.Application
import app.account.StandInAccount
import app.sync.updatePhone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun typedMobileNumberIsSavedWithoutDashes() {
        val driver = StandInAccount(app, "연락기사", "01044440001")
        val viewModel = PhoneViewModel(driver.driverRepository)
        var saved = false
        viewModel.mutablePhone.observeForever { saved = true }

        // what the field's listeners do with the typed text, then the register tap
        viewModel.phoneCheckUpdater.invoke("010-9876-5432")
        // An accepted number yields true with an empty message and sets isPhoneValid.
        assertEquals(kotlin.Pair(true, ""), viewModel.statusWatcher.invoke("010-9876-5432"))
        assertEquals(true, viewModel.isPhoneValid.value)
        // The save runs only after validation, as it would behind the register tap.
        viewModel.launchRequest { updatePhone(viewModel) }

        StandInAccount.waitFor { saved }
        // The saved value drops the dashes: 010-9876-5432 becomes 01098765432.
        assertEquals("01098765432", driver.server()["emergencyMdn"])
    }

    @Test
    fun landlineNumberIsNotAMobileNumber() {
        val viewModel = PhoneViewModel(StandInAccount(app, "유선기사", "01044440002").driverRepository)
        viewModel.statusWatcher.invoke("02-123-4567")
        assertEquals(false, viewModel.isPhoneValid.value)
    }
}
