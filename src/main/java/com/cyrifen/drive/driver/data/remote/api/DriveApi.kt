/*
 * Retrofit endpoints for the driver's work: the live call list near a position, the call-card
 * radius read and written by driver id, driving history by month with per-call detail and a
 * last-year count, and blocking a passenger.
 */
package com.cyrifen.drive.driver.data.remote.api

import app.driver2.DriverDrivingDto
import app.driver2.DriverHistoryDto
import app.driver2.LiveCallDtoWithAlliance
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DriveApi {
    /** 403 while the driver has a penalty, 423 when the driver may not take calls. */
    @GET("v1/calls")
    suspend fun getCallList(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("startFlag") startFlag: String,
        @Query("sort") sort: Int,
        @Query("profileOption") profileOption: String,
    ): LiveCallDtoWithAlliance

    /** The call-card radius index, a bare number. */
    @GET("v1/drivers/{driverId}/radius")
    suspend fun getRadius(@Path("driverId") driverId: Long): Int

    /**
     * Writes the same index that getRadius reads, sent as a query parameter.
     */
    @POST("v1/drivers/{driverId}/radius")
    suspend fun postRadius(@Path("driverId") driverId: Long, @Query("radius") radius: Int)

    /**
     * nextMonth goes to the server as given, so its format is set by the caller.
     */
    @GET("v1/drivers/{driverId}/drivings")
    suspend fun getHistory(@Path("driverId") driverId: Long, @Query("nextMonth") nextMonth: String): DriverHistoryDto

    @GET("v1/drivers/{driverId}/drivings/{callId}")
    suspend fun getHistoryDetail(@Path("driverId") driverId: Long, @Path("callId") callId: Long): DriverDrivingDto

    /**
     * A bare number, parsed the same way as getRadius.
     */
    @GET("v1/drivers/{driverId}/drivings/last-year-count")
    suspend fun getLastYearDrivingCount(@Path("driverId") driverId: Long): Int

    /**
     * Both ids are path segments; there is no body and no answer.
     */
    @POST("v1/drivers/{driverId}/passenger-blocks/{passengerId}")
    suspend fun postPassengerBlock(@Path("driverId") driverId: Long, @Path("passengerId") passengerId: Long)
}
