package app.auth2

import app.auth2.NewcomerScreen as ConfigContinuation
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import mvi.RegisterState

suspend fun RequestSignUpAgain.loginAgain(): NewcomerState {
    // 변경된 약관 동의를 다시 전송
    driverRepository.updateTermsAgreement(terms)
    // Recorded before the status fetch, so it persists even if that fetch throws.
    AppPreferences.getInstance().setOpenCallTermUserId(AppPreferences.getInstance().driverId)
    val status = driverBusinessRepository.fetchDriverStatus()
    return NewcomerState(ConfigContinuation.LOGIN_SUCCESS, null, status, false)
}

/**
 * The effect of a RequestSignUpAgain; the previous state is not read.
 */
class LoginCoroutine(private val request: RequestSignUpAgain) : suspend (RegisterState) -> RegisterState {
    override suspend fun invoke(state: RegisterState): RegisterState = request.loginAgain()
}
