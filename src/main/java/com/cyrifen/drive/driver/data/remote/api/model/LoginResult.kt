package com.cyrifen.drive.driver.data.remote.api.model

import com.squareup.moshi.Json

/**
 * Tokens and user identity arrive together, while RefreshTokenResult carries only the token pair.
 */
data class LoginResult(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "user_id") val userId: Long,
    /**
     * 신규 사용자인지 기존 사용자인지 확인하기 위한 필드
     */
    @Json(name = "is_new_user") val isNewUser: Boolean
)
