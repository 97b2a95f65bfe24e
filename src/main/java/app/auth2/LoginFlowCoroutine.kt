/*
 * Runs the auth-code step of login. It logs in with the entered fields, refreshes the driver
 * record by the stored driver id, then picks the next screen. If the phone numbers differ, a toast
 * is shown and the state comes back unchanged. Otherwise the result copies the prior state with
 * the chosen screen and user info, and fetches terms only when that screen is TERM.
 */
package app.auth2

import app.auth2.NewcomerScreen as ConfigContinuation
import app.model.DriverInfo
import app.model.DriverStatus
import app.model.MembershipStatus
import app.ui.ToastUtils
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import mvi.RegisterState

suspend fun RequestAuthCodeValidation.loginFlow(currentState: NewcomerState): NewcomerState {
    // Only the login call gets the hyphen-free number, so 010-1234-5678 becomes 01012345678. The
    // later comparison and UserInfo use the raw input.
    val inputPhoneNo = phoneNumber.replace("-", "")

    val loginSuccess: Boolean = verifyRepository.login(
        name,
        inputPhoneNo,
        birthDate,
        authCode
    )

    val token = AppPreferences.getInstance().driverId
    val driverInfo: DriverInfo = driverRepository.refreshDriverInfo(token)
    if (driverInfo.phoneNumber != phoneNumber) {
        ToastUtils.showToast(R.string.token_mismatch_error)
        return currentState
    }

    val screen: ConfigContinuation
    val status: DriverStatus?

    if (loginSuccess) {
        screen = ConfigContinuation.TERM
        status = null
    } else {
        status = driverBusinessRepository.fetchDriverStatus()
        // When login returns false, the server status decides the screen. AVAILABLE,
        // INSURANCE_RENEW_REJECT and SUSPEND still lead to TERM, and any other status leads to
        // LOGIN_SUCCESS.
        screen = when (status.serviceStatus) {
            MembershipStatus.AVAILABLE,
            MembershipStatus.INSURANCE_RENEW_REJECT,
            MembershipStatus.SUSPEND -> ConfigContinuation.TERM
            else -> ConfigContinuation.LOGIN_SUCCESS
        }
    }
    if (screen == ConfigContinuation.LOGIN_SUCCESS) {
        return currentState.copy(
            screen,
            UserInfo(phoneNumber, birthDate, name),
            status
        )
    }
    val terms = termsRepository.fetchTerms()
    return currentState.copy(
        screen,
        UserInfo(phoneNumber, birthDate, name, authCode, terms)
    )
}

/**
 * The effect of a RequestAuthCodeValidation: the reducer runs it on its previous state.
 */
class LoginFlowCoroutine(private val request: RequestAuthCodeValidation) : suspend (RegisterState) -> RegisterState {
    override suspend fun invoke(state: RegisterState): RegisterState = request.loginFlow(state as NewcomerState)
}
