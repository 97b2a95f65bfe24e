package com.cyrifen.drive.driver.data.remote.api

import app.driver2.LogResult
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The event-log server. */
interface LogApi {
    /** argument is the URL-encoded JSON of one event. */
    @GET("event")
    suspend fun getEventLog(@Query(value = "data", encoded = true) argument: String): Response<LogResult>
}
