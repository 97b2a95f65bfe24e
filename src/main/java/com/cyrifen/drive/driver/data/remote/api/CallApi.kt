/*
 * Retrofit endpoints of the driver channel. getActiveCall unwraps the raw active-call Response: a
 * successful answer gives its body, or null when there is none, and any non-2xx status is thrown
 * as HttpException, as the plain suspend methods do.
 */
package com.cyrifen.drive.driver.data.remote.api

import app.dto.AcceptedCallDto
import app.form.GpsInfoForm
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The calls of the driver channel: the held call, the ticket and the driver's position.
 */
interface CallApi {
    /** 204 (no body) when the driver holds no call: see [getActiveCall]. */
    @GET("v1/drivers/{driverId}/calls/active")
    suspend fun activeCall(@Path("driverId") driverId: Long): Response<AcceptedCallDto>

    /**
     * The return type is nullable, unlike CallDetailApi's call read.
     */
    @GET("v1/calls/{callId}")
    suspend fun getCall(@Path("callId") callId: Long): AcceptedCallDto?

    @POST("v1/calls/ticket/release")
    suspend fun releaseTicket()

    /**
     * Posts the position form under the driver's id and answers nothing.
     */
    @POST("v1/drivers/{driverId}/gps")
    suspend fun postGpsInfo(@Path("driverId") driverId: Long, @Body form: GpsInfoForm)
}

/** The driver's held call; null when the driver holds none (the server's empty answer). */
suspend fun CallApi.getActiveCall(driverId: Long): AcceptedCallDto? =
    activeCall(driverId).let { if (it.isSuccessful) it.body() else throw HttpException(it) }
