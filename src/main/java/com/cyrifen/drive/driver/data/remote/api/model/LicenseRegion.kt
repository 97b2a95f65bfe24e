package com.cyrifen.drive.driver.data.remote.api.model

import com.squareup.moshi.Json

/**
 * 면허 지역 응답 모델입니다.
 */
data class LicenseRegion(
    @Json(name = "desc") val regionName: String,
    @Json(name = "code") val regionCode: String,
)
