/*
 * Checks a driver's id, password, birth date and uuid with the login API, then saves the returned
 * tokens, the birth date and the driver id in AppPreferences.
 */
package com.cyrifen.drive.driver.data.repository

import app.auth.AuthCodeQuery
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.remote.api.LoginApi

class AuthRepository(private val apiService: LoginApi) {

    suspend fun login(
        id: String,
        pw: String,
        birth: String,
        uuid: String,
    ): Boolean = apiService.verifyLogin(
        AuthCodeQuery(
            id,
            pw,
            birth,
            uuid,
        ).toParams()
    ).run login@{
        AppPreferences.getInstance().run {
            setAccessToken(this@login.accessToken)
            setRefreshToken(this@login.refreshToken)
            setBirthDate(birth)
            setDriverId(this@login.userId)
        }
        // The result is the response's isNewUser flag, returned only after the preferences are
        // written.
        this@login.isNewUser
    }
}
