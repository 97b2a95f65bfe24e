/*
 * Retrofit endpoints for the newest app version and for the driver's app settings, which are read
 * with GET and written with POST on the same path.
 */
package com.cyrifen.drive.driver.data.remote.api

import app.driver2.DriverAppSettingDto
import app.driver2.LatestVersion
import app.form.SettingsForm
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AppSettingApi {
    /**
     * Both arguments go out as query parameters.
     */
    @GET("v1/app/latest-version")
    suspend fun getLatestVersion(@Query("appType") appType: String, @Query("platform") platform: String): LatestVersion

    @GET("v1/drivers/app-setting")
    suspend fun getAppSetting(): DriverAppSettingDto

    /** All four flags are always sent. */
    @POST("v1/drivers/app-setting")
    suspend fun postAppSetting(@Body form: SettingsForm)
}
