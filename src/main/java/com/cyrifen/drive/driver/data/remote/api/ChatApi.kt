/*
 * Retrofit endpoint for the newest chat messages of one call, keyed by the call id.
 */
package com.cyrifen.drive.driver.data.remote.api

import app.driver2.LatestChat
import retrofit2.http.GET
import retrofit2.http.Path

interface ChatApi {
    @GET("v1/calls/{callId}/chats/latest")
    suspend fun getLatestChatMessages(@Path("callId") callId: Long): LatestChat
}
