/*
 * Retrofit endpoint that reads one call's detail view by its id, as an AcceptedCallDto.
 */
package com.cyrifen.drive.driver.data.remote.api

import app.dto.AcceptedCallDto
import retrofit2.http.GET
import retrofit2.http.Path

interface CallDetailApi {
    @GET("v1/calls/{callId}/detail")
    suspend fun getCall(@Path("callId") callId: Long): AcceptedCallDto
}
