/*
 * Retrofit endpoint that requests the driver's annual income statement under the driver's id; it
 * answers with no body.
 */
package com.cyrifen.drive.driver.data.remote.api

import app.form.AnnualIncomeForm
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface DriverIncomeReportApi {
    /** The statement is sent to the e-mail address in the form. */
    @POST("v1/drivers/{driverId}/income-report")
    suspend fun postDriverIncomeYearReport(@Path("driverId") driverId: Long, @Body form: AnnualIncomeForm)
}
