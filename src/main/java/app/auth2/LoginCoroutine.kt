package app.auth2

import com.cyrifen.drive.driver.data.local.preference.AppPreferences

suspend fun RequestSignUpAgain.loginAgain(): NewcomerState {
    // 변경된 약관 동의를 다시 전송
    driverRepository.updateTermsAgreement(terms)
    // Recorded before the status fetch, so it persists even if that fetch throws.
    AppPreferences.getInstance().setOpenCallTermUserId(AppPreferences.getInstance().driverId2)
    val status = driverBusinessRepository.fetchDriverStatus()
    return NewcomerState(ConfigContinuation.LOGIN_SUCCESS, status = status)
}
