/*
 * Retrofit endpoints for the driver's points: the balance, paged history, and the withdrawal
 * request and its status.
 */
package com.cyrifen.drive.driver.data.remote.api

import app.driver2.DriverPointHistoryDto
import app.driver2.WithdrawalStatus
import app.model.PointBalance
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PointApi {
    @GET("v1/drivers/points/balance")
    suspend fun getPointBalance(): PointBalance

    /**
     * page and cnt go out as query parameters for paging.
     */
    @GET("v1/drivers/points/histories")
    suspend fun getPointHistories(@Query("page") page: Int, @Query("cnt") cnt: Int): DriverPointHistoryDto

    /**
     * The amount is a query parameter; there is no body and no answer.
     */
    @POST("v1/drivers/points/withdrawals")
    suspend fun requestPointWithdrawal(@Query("amount") amount: Int)

    @GET("v1/drivers/points/withdrawals/status")
    suspend fun getPointWithdrawalStatus(): WithdrawalStatus
}
