/*
 * Defines Retrofit suspend calls that POST query parameters to one driver login verification path;
 * because encoded is true, callers must pass values already URL-encoded.
 */
package com.cyrifen.drive.driver.data.remote.api

import com.cyrifen.drive.driver.data.remote.api.model.LoginResult
import com.cyrifen.drive.driver.data.remote.api.model.RefreshTokenResult
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface LoginApi {
    @POST("v1/drivers/login/verify")
    suspend fun verifyLogin(@QueryMap(encoded = true) authCodeQuery: Map<String, String>): LoginResult
    /**
     * Same path as verifyLogin; only the caller's query map and the response type it is parsed
     * into differ.
     */
    @POST("v1/drivers/login/verify")
    suspend fun verifyRefreshToken(@QueryMap(encoded = true) queryMap: Map<String, String>): RefreshTokenResult
}
