/*
 * Holds the access and refresh token pair, read from snake_case JSON fields.
 */
package com.cyrifen.drive.driver.data.remote.api.model

import com.squareup.moshi.Json

data class RefreshTokenResult(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String
)
