package driver.api

import app.form.AppStatusForm
import retrofit2.http.Body as a_2
import retrofit2.http.PUT as p_2
import retrofit2.http.Path as s_2

interface DriverStatusApi {
    /**
     * The {driverId} segment matches the name given to s_2 on the parameter below.
     */
    @p_2("v1/drivers/{driverId}/app/status")
    suspend fun updateAppStatus(
        @s_2("driverId") driverId: Long,
        @a_2 appStatus: AppStatusForm
    )
}
