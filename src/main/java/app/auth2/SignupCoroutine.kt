/*
 * Submits the terms agreement for a sign-up in progress and stores the current driver id as the
 * terms user, ending in a fresh SIGNUP_SUCCESS state.
 */
package app.auth2

import app.auth2.NewcomerScreen as ConfigContinuation
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import mvi.RegisterState

suspend fun RequestSignUp.signUp(currentState: NewcomerState): NewcomerState {
    // Without user info from the earlier auth step, nothing is submitted and the state resets to
    // initial.
    if (currentState.userInfo == null) {
        return NewcomerState.initial
    }
    driverRepository.submitTermsAgreement(terms)
    AppPreferences.getInstance().setOpenCallTermUserId(AppPreferences.getInstance().driverId)
    return NewcomerState(ConfigContinuation.SIGNUP_SUCCESS)
}

/**
 * The effect of a RequestSignUp: the reducer runs it on its previous state.
 */
class SignupCoroutine(private val request: RequestSignUp) : suspend (RegisterState) -> RegisterState {
    override suspend fun invoke(state: RegisterState): RegisterState = request.signUp(state as NewcomerState)
}
