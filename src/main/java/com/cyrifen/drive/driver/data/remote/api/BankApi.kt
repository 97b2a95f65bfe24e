/*
 * Retrofit endpoints for the driver's payout bank account and virtual account. Each suspend call
 * throws HttpException on a non-2xx status.
 */
package com.cyrifen.drive.driver.data.remote.api

import app.driver2.BankDto
import app.driver2.DriverAccountDto
import app.driver2.DriverVirtualAccountDto
import app.form.DriverRegisterAccountForm
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BankApi {
    /** 404 when the driver has registered no account. */
    @GET("v1/drivers/bank-account")
    suspend fun getBankAccounts(): DriverAccountDto

    /**
     * The bank list, read without any driver id.
     */
    @GET("v1/banks")
    suspend fun getBanks(): List<BankDto>

    @POST("v1/drivers/bank-account")
    suspend fun registerBankAccount(@Body form: DriverRegisterAccountForm)

    @GET("v1/drivers/virtual-account")
    suspend fun getVirtualAccount(): DriverVirtualAccountDto

    /**
     * Creation answers the new virtual account, as the same DTO that getVirtualAccount reads.
     */
    @POST("v1/drivers/virtual-account")
    suspend fun createVirtualAccount(): DriverVirtualAccountDto
}
