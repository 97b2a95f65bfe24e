/*
 * Retrofit endpoints that read a terms group by its code, either plainly or as published.
 */
package com.cyrifen.drive.driver.data.remote.api

import app.driver2.TermListDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The terms server (square-admin). */
interface TermsApi {
    /**
     * Takes the same arguments as the published variant, on the path without publish.
     */
    @GET("terms/groups/{groupCode}")
    suspend fun getTermsGroupDetail(@Path("groupCode") groupCode: String, @Query("businessCode") businessCode: String): TermListDto

    /** The published terms of a group. */
    @GET("terms/groups/{groupCode}/publish")
    suspend fun getTermsGroupDetailAlt(@Path("groupCode") groupCode: String, @Query("businessCode") businessCode: String): TermListDto
}
