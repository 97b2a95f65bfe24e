package app.norraro.account

import android.app.Application
import app.account.StandInAccount
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NorraRoAccountViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun driverWithoutVirtualAccountIssuesOneAndSeesIt() {
        val driver = StandInAccount(app, "충전기사", "01044440021")
        val viewModel = NorraRoAccountViewModel(driver.accountRepository)
        // the server answers an empty body: "no account", neither an error nor a message for the screen
        val answers = mutableListOf<Boolean>()
        // observeForever keeps the LiveData active without a lifecycle owner. Every emission is
        // recorded so the two values the first load yields can be counted.
        viewModel.hasAccount.observeForever { answers.add(it) }
        StandInAccount.waitFor { answers.size == 2 }
        // Both emissions are false: the empty answer is read as no account rather than as a
        // failure.
        assertEquals(listOf(false, false), answers)
        assertEquals(null, viewModel.errorState.value)
        assertEquals(null, viewModel.messageStream.value)

        // the issue button
        viewModel.launchRequest(AccountLoadCoroutine(viewModel, 0))
        StandInAccount.waitFor { viewModel.hasAccount.value == true }
        val account = viewModel.accountInfo.value!!
        assertEquals(driver.name, account.accountOwner)

        // the server keeps it: the next screen reads the same account
        val again = NorraRoAccountViewModel(driver.accountRepository)
        StandInAccount.waitFor { again.hasAccount.value == true }
        // Only the account number is compared, because the new view model loads its own account
        // object from the server.
        assertEquals(account.accountNumber, again.accountInfo.value!!.accountNumber)
    }
}
