/*
 * Retrofit endpoints that move a call through its steps. Each step posts to the call's own path
 * and answers nothing, so only an HttpException tells the caller that a step was refused.
 */
package com.cyrifen.drive.driver.data.remote.api

import app.driver2.SafeDrivingNotice
import app.form.AcceptForm
import app.form.DriverActionForm
import app.form.DriverCancelActionForm
import dto.CommonDetailCode
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The steps of one call: accept, arrival at the pickup, start and end of driving, cancel.
 */
interface DriveCallActionApi {
    /** releaseHistoryId is the id of the ticket the call was offered on. */
    @POST("v1/calls/{callId}/accept")
    suspend fun acceptCall(
        @Path("callId") callId: Long,
        @Query("releaseHistoryId") releaseHistoryId: Long,
        @Body acceptForm: AcceptForm,
    )

    /**
     * Arrival at the pickup, with the driver's form in the body.
     */
    @POST("v1/calls/{callId}/departure-arrival")
    suspend fun postDepartureArrival(@Path("callId") callId: Long, @Body locationForm: DriverActionForm)

    /**
     * Takes the same form as arrival.
     */
    @POST("v1/calls/{callId}/start-driving")
    suspend fun startDriving(@Path("callId") callId: Long, @Body locationForm: DriverActionForm)

    /**
     * Completion also takes the same DriverActionForm as arrival.
     */
    @POST("v1/calls/{callId}/complete-driving")
    suspend fun completeDriving(@Path("callId") callId: Long, @Body locationForm: DriverActionForm)

    /**
     * Cancelling uses its own form type.
     */
    @POST("v1/calls/{callId}/cancel")
    suspend fun cancelCall(@Path("callId") callId: Long, @Body callActionForm: DriverCancelActionForm)

    /**
     * The flag picks which reason list the server answers.
     */
    @GET("v1/calls/cancel-reasons")
    suspend fun getCancelReasonCodes(@Query("specialCancelReason") specialCancelReason: Boolean): List<CommonDetailCode>

    @GET("v1/calls/safe-driving-notice")
    suspend fun getSafeDrivingNotice(): SafeDrivingNotice
}
