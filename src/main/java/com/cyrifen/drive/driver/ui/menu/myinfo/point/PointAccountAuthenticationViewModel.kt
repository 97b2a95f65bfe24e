/*
 * Holds the state for authenticating a point account. The bank code and previous DriverAccount
 * come from SavedStateHandle, typed text flows through onAccountNumberInput into accountNumber,
 * and onAccountNumberValidate sets isAccountNumberValid. Account, submit and back are one-shot
 * events for the screen.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.point

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.DriverAccount
import com.cyrifen.drive.driver.data.repository.AccountRepository
import event.SingleLiveEvent
import java.util.regex.Pattern

class PointAccountAuthenticationViewModel(
    savedStateHandle: SavedStateHandle,
    private val accountRepository: AccountRepository
) : BaseViewModel() {

    /**
     * Matches any run of ASCII digits, including none, so the length check supplies the count:
     * 123456 passes, while 12345a and 1234567 fail.
     */
    private val digitsPattern = Pattern.compile("(^[0-9]*$)")

    /**
     * Backed by the saved-state handle under these keys, so the values come from whatever was
     * stored under them and survive process recreation.
     */
    val bankCode = savedStateHandle.getLiveData<String>("bankCode")
    val previousDriverAccount = savedStateHandle.getLiveData<DriverAccount>("driverAccount")

    val accountNumber = MutableLiveData<String>()

    val accountNumberFlow = accountNumber
    val isAccountNumberValid = MutableLiveData<Boolean>()

    val onAccountNumberInput = AccountNumberForwarder()
    val onAccountNumberValidate = AccountNumberValidator()

    inner class AccountNumberForwarder : (CharSequence) -> Unit {
        override fun invoke(p1: CharSequence) {
            accountNumber.value = p1.toString()
        }
    }

    inner class AccountNumberValidator : (CharSequence) -> Pair<Boolean, String> {
        override fun invoke(p1: CharSequence): Pair<Boolean, String> {
            // Empty input is reported invalid without running the pattern.
            if (p1.isEmpty()) {
                isAccountNumberValid.value = false
                return Pair(false, "")
            }

            // valid only when exactly six digits
            val result = p1.length == 6 && digitsPattern.matcher(p1).matches()
            isAccountNumberValid.value = result
            return Pair(result, "")
        }
    }

    val accountEvent = SingleLiveEvent<DriverAccount>()
    val accountEventFlow = accountEvent

    val submitEvent = SingleLiveEvent<Unit>()
    val submitEventFlow = submitEvent

    val backEvent = SingleLiveEvent<Unit>()
}
