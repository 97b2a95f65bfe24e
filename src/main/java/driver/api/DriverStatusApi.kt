package driver.api

import app.form.AppStatusForm
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface DriverStatusApi {
    /**
     * The {driverId} segment matches the name given to Path on the parameter below.
     */
    @PUT("v1/drivers/{driverId}/app/status")
    suspend fun updateAppStatus(
        @Path("driverId") driverId: Long,
        @Body appStatus: AppStatusForm
    )
}
