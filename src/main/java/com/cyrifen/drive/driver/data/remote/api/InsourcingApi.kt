/*
 * Retrofit endpoints for an insourcing call and its passenger phones, both read under the driver's
 * id.
 */
package com.cyrifen.drive.driver.data.remote.api

import app.dto.AcceptedCallDto
import retrofit2.http.GET
import retrofit2.http.Path

interface InsourcingApi {
    @GET("v1/drivers/{driverId}/insourcing-calls/{callId}")
    suspend fun getInsourcingCall(@Path("driverId") driverId: Long, @Path("callId") callId: Long): AcceptedCallDto

    /**
     * The path's callId is filled from latestCallId; the answer is plain strings.
     */
    @GET("v1/drivers/{driverId}/calls/{callId}/passenger-phones")
    suspend fun getPassengerPhones(@Path("driverId") driverId: Long, @Path("callId") latestCallId: Long): List<String>
}
