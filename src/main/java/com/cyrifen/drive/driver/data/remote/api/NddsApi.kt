/*
 * Retrofit endpoint that turns a position, given as Float latitude and longitude, into a
 * LocationDto.
 */
package com.cyrifen.drive.driver.data.remote.api

import app.driver2.LocationDto
import retrofit2.http.GET
import retrofit2.http.Query

interface NddsApi {
    /** The address at a position. */
    @GET("v1/ndds/location")
    suspend fun findNddsByLocation(@Query("lat") lat: Float, @Query("lon") lon: Float): LocationDto
}
