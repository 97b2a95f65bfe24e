/*
 * Runs one step of the login flow against the driver repository. Kind 0 checks whether an account
 * matches the entered name, birth date and phone; any other kind requests an auth code and starts
 * the countdown. Kind 0 moves on to kind 1 either at once or through a callback it hands to the
 * UI, and both use launchWithArgs with a LoginErrorHandler. Both paths read the view model's
 * inputs, so nameInput, birthInput and phoneInput must hold values or the !! reads throw.
 */
package app.login.fragment

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import app.model.DriverCheckExistingAccount
import kotlinx.coroutines.launch

class LoginSubmitCoroutine(val kind: Int, val viewModel: LoginViewModel) :
    suspend () -> Any? {
    /** The form the layout's binding calls; the completion it passes is not used. */
    constructor(kind: Int, completion: Continuation<*>?, viewModel: LoginViewModel) : this(kind, viewModel)

    override suspend operator fun invoke(): Any? {
        val unitValue = Unit
        if (kind == 0) {
            val nameValue = viewModel.nameInput.value
            val birthValue = viewModel.birthInput.value
            // A fixed test account skips the server check
            if (TextUtils.equals(nameValue, "기사") && TextUtils.equals(
                    birthValue,
                    "210101"
                )
            ) {
                val phoneRaw = viewModel.phoneInput.value!!
                // Only dashes are removed before the comparison. If any field differs, the normal
                // server check below runs.
                if (TextUtils.equals(phoneRaw.replace("-", ""), "01012345678")) {
                    viewModel.navigateEvent.value = unitValue
                    return unitValue
                }
            }
            val repository = viewModel.driverRepository
            val name = viewModel.nameInput.value!!
            val birth = viewModel.birthInput.value!!
            // Dashes are removed, so 010-9876-5432 is sent as 01098765432.
            val phone = viewModel.phoneInput.value!!.replace("-", "")
            val result = repository.checkExistingAccount(name, birth, phone)
            val status = result as DriverCheckExistingAccount
            // When neither pair matches, the code request starts at once.
            if (!status.isHasPhoneAndBirthMatch() && !status.isHasPhoneAndNameMatch()) {
                viewModel.verifyEvent.value = unitValue
                viewModel.launchWithArgs(LoginSubmitCoroutine(1, viewModel), LoginErrorHandler(viewModel))
            } else {
                // When a match exists, the UI gets the status together with a callback and decides
                // whether to continue. The code request runs only if that callback is invoked.
                viewModel.submitEventLive.value =
                    Pair(status, {
                        // Sign up anyway: request the auth code as for an account with no match.
                        viewModel.verifyEvent.value = unitValue
                        viewModel.launchWithArgs(LoginSubmitCoroutine(1, viewModel), LoginErrorHandler(viewModel))
                    })
            }
            return unitValue
        } else {
            val repository = viewModel.driverRepository
            val name = viewModel.nameInput.value!!
            val birth = viewModel.birthInput.value!!
            val phone = viewModel.phoneInput.value!!.replace("-", "")
            val code = repository.verifyAuthCode(name, birth, phone)
            // The returned number serves as the code's lifetime in seconds, used both as the
            // expiry and as the countdown start.
            val intValue = code as Int
            viewModel.loading5.value = true
            viewModel.countState.value = intValue
            viewModel.remainTimeState.value = intValue
            // The countdown is launched on its own so this step returns at once. It lasts as long
            // as the view model's scope.
            viewModel.viewModelScope.launch {
                CountdownCoroutine(intValue, viewModel).invoke()
            }
            return unitValue
        }
    }
}
