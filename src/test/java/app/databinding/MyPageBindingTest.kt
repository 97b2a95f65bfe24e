/*
 * Binds the my-info layout to HomeViewModel for a driver with a registered account. It then checks
 * the shown name, account line and driver id, and that the taps reach the view model's events. A
 * hand-made LifecycleOwner held in RESUMED lets the binding's observers deliver. Each event's
 * observer is registered before its tap so the emission is caught. The licence change waits
 * because it depends on a server reply. The other taps are checked right after the click.
 */
package app.databinding

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.account.HomeViewModel
import app.account.StandInAccount
import com.cyrifen.drive.driver.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyPageBindingTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun myInfoShowsTheDriverAndItsPointAccountAndTheTapsReachTheViewModel() {
        val driver = StandInAccount(app, "화면기사", "01044440061")
        // The account is registered before the view model exists, so its first load already has
        // the account line asserted below.
        runBlocking { driver.accountRepository.registerDriverAccount("1234567890", driver.name, "004", "국민은행", "900101") }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.fragment_my_info_main, null)
        activity.setContentView(root)
        val binding = MyPageBinding(root)
        val owner = object : LifecycleOwner {
            // The registry is set to RESUMED once and never moves, so the binding keeps observing
            // for the whole test.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        binding.setLifecycleOwner(owner)
        val viewModel = HomeViewModel(driver.accountRepository, driver.pointRepository, driver.driverRepository)
        // The view model is set through the generated variable id as given, rather than a typed
        // setter.
        binding.setVariable(19, viewModel)

        val accountText = activity.getString(R.string.my_account_info_bank_name_account_number, "국민은행", "1234567890")
        // The name and account text arrive after the repositories answer, so both are polled. The
        // account text is built from the same string resource the layout uses.
        StandInAccount.waitFor { binding.footerText.text.toString() == driver.name && binding.titleText.text.toString() == accountText }
        assertEquals(driver.driverId.toString(), binding.valueText.text.toString())

        var memberNumber: Any? = null
        viewModel.driverIdEvent.observeForever { memberNumber = it }
        (binding.includedBinding as AppCompatButton).performClick()
        assertEquals(driver.driverId.toString(), memberNumber)

        var account = false
        viewModel.accountClickEvent.observeForever { account = true }
        binding.cardInsurance.performClick()
        assertEquals(true, account)

        // the licence change: the server allows it, so the change page opens
        var licenceChange = false
        viewModel.licenseEvent.observeForever { licenceChange = true }
        binding.registerButton.performClick()
        // The licence event fires only after the server's answer arrives, hence the poll instead
        // of an immediate assert.
        StandInAccount.waitFor { licenceChange }

        var hidden = false
        viewModel.multiTapEvent.observeForever { hidden = true }
        // Ten taps in a row on the note text fire multiTapEvent before the check.
        repeat(10) { binding.noteText.performClick() }
        assertEquals(true, hidden)
    }
}
