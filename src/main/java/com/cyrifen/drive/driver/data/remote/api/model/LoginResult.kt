package com.cyrifen.drive.driver.data.remote.api.model

import com.squareup.moshi.Json as i

/**
 * Tokens and user identity arrive together, while RefreshTokenResult carries only the token pair.
 */
data class LoginResult(
    @i(name = "access_token") val accessToken: String,
    @i(name = "refresh_token") val refreshToken: String,
    @i(name = "user_id") val userId: Long,
    /**
     * 신규 사용자인지 기존 사용자인지 확인하기 위한 필드
     */
    @i(name = "is_new_user") val isNewUser: Boolean
)
