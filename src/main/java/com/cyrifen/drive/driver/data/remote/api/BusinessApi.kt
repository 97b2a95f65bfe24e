/*
 * Retrofit endpoints that read and switch the driver's on-duty business status, sending the
 * position with each switch.
 */
package com.cyrifen.drive.driver.data.remote.api

import app.driver2.DriverStatusDto
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BusinessApi {
    @GET("v1/drivers/business/status")
    suspend fun getBusinessStatus(): DriverStatusDto

    /** A null coordinate is left out of the query. */
    @POST("v1/drivers/business/on")
    suspend fun turnBusinessOn(@Query("lat") lat: Double?, @Query("lon") lon: Double?)

    /**
     * Mirrors turnBusinessOn on the off path, with the same nullable coordinates.
     */
    @POST("v1/drivers/business/off")
    suspend fun turnBusinessOff(@Query("lat") lat: Double?, @Query("lon") lon: Double?)
}
