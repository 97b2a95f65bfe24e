package com.cyrifen.drive.driver.data.remote.api.model

import com.squareup.moshi.Json as i

/**
 * This is the token pair alone, under the same key names LoginResult uses.
 */
data class RefreshTokenResult(
    @i(name = "access_token") val accessToken: String,
    @i(name = "refresh_token") val refreshToken: String
)
