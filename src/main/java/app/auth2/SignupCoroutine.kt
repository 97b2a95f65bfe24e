package app.auth2

import com.cyrifen.drive.driver.data.local.preference.AppPreferences

suspend fun RequestSignUp.signUp(currentState: NewcomerState): NewcomerState {
    // Without user info nothing is submitted and the flow restarts.
    if (currentState.userInfo == null) {
        return NewcomerState.initial
    }
    driverRepository.submitTermsAgreement(terms)
    // Reached only if the submission did not throw.
    AppPreferences.getInstance().setOpenCallTermUserId(AppPreferences.getInstance().driverId2)
    return NewcomerState(ConfigContinuation.SIGNUP_SUCCESS)
}
