/*
 * Retrofit endpoint that posts a route request form and answers the walking route.
 */
package com.cyrifen.drive.driver.data.remote.api

import app.driver2.PedestrianDto
import app.form.ThorRequestForm
import retrofit2.http.Body
import retrofit2.http.POST

interface PedestrianApi {
    /** A walking route through the form's waypoints (start first, end last). */
    @POST("v1/routes/pedestrian")
    suspend fun getPedestrianDirection(@Body form: ThorRequestForm): PedestrianDto
}
