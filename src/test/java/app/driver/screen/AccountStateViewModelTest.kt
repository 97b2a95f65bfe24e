/*
 * Tests AccountStateViewModel's page flow and how it restores a saved state. Host collects the
 * view model's state flow into a field and sends one intent at a time, waiting for a new state
 * object after each. The first test steps through the account, bank-account, message and close
 * intents, checking the page and the data carried along. The second sends a MyInfoState through a
 * Parcel and a saved-state bundle and checks the initial state rebuilt from it.
 */
package app.driver.screen

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.StandInAccount
import com.cyrifen.drive.driver.data.domain.DriverAccount
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import mvi.RegisterAction
import mvi.RegisterState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountStateViewModelTest {
    private class Host(handle: SavedStateHandle = SavedStateHandle()) {
        val viewModel = AccountStateViewModel(handle)
        var state: MyInfoState? = null

        init {
            @Suppress("UNCHECKED_CAST")
            val states = viewModel.lazyState.value as SharedFlow<RegisterState>
            // Collection runs in viewModelScope, so each state emitted after processIntent lands
            // in state. The cast fails if any state other than MyInfoState arrives.
            viewModel.viewModelScope.launch { states.collect { state = it as MyInfoState } }
        }

        fun send(intent: RegisterAction): MyInfoState {
            val before = state
            viewModel.processIntent(intent)
            // The wait compares references, so it ends on any new state object, even one equal in
            // content to the last.
            StandInAccount.waitFor { state !== before }
            return state!!
        }
    }

    @Test
    fun accountStepsCarryTheAccountAndBankCodeAndTheRegistrationMessageGoesBackToMain() {
        val host = Host()
        val account = DriverAccount("1234567890", "정보기사", "국민은행")
        // The account travels with every later step: the certification page and the main page both
        // still carry it.
        assertEquals(PageType.POINT_ACCOUNT, host.send(AccountIntent(account)).screen)
        val certification = host.send(BankAccountIntent(account, "004"))
        assertEquals(PageType.POINT_ACCOUNT_CERTIFICATION, certification.screen)
        assertEquals(account, certification.driverAccount)
        assertEquals("004", certification.bankCode)
        val main = host.send(MessageIntent("등록되었습니다"))
        assertEquals(PageType.MAIN, main.screen)
        assertEquals("등록되었습니다", main.toast)
        assertEquals(account, main.driverAccount)
        assertEquals(PageType.MEMBERSHIP_WITHDRAWAL_COMPLETE, host.send(CloseIntent.INSTANCE).screen)
    }

    @Test
    fun recreatedScreenResumesFromTheParcelledState() {
        val state = MyInfoState(PageType.EMERGENCY_CONTACT, "", "01012345678", DriverAccount("1", "a", "b"), "004", null)
        val parcel = Parcel.obtain()
        parcel.writeParcelable(state, 0)
        parcel.setDataPosition(0)
        val restored = parcel.readParcelable<MyInfoState>(MyInfoState::class.java.classLoader)
        val bundle = Bundle().apply { putParcelable("lastState", restored) }
        // The restored state is stored under lastState inside a bundle kept under state in the
        // handle, and createInitialState must return it equal in every field.
        assertEquals(state, AccountStateViewModel(SavedStateHandle(mapOf("state" to bundle))).createInitialState())
    }
}
