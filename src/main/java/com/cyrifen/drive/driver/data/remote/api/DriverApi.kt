/*
 * Retrofit endpoints of the driver account. Each suspend method is one HTTP call whose path, query
 * and body come from its annotations; it answers the parsed DTO or Unit and throws HttpException
 * on a non-2xx status. The two image reads return the raw Response instead, so callers read the
 * status and bytes themselves. Sign-up uses the account check, login code, terms and multipart
 * approval calls. The other methods read or change the driver's data, most of them by driver id in
 * the path.
 */
package com.cyrifen.drive.driver.data.remote.api

import app.driver2.ActiveChecklistDto
import app.driver2.AuthCodeResult
import app.driver2.DriverCheckExistingAccountDto
import app.driver2.DriverEmailDto
import app.driver2.DriverGradeDto
import app.driver2.DriverInfoDto
import app.driver2.LicenseInfo
import app.driver2.OcrTimeout
import app.driver2.RejectReasonDto
import app.driver2.UpdateProfileStatus
import app.form.AuthForm
import app.form.DeviceInfoForm
import app.form.DriverCheckExistingAccountForm
import app.form.LicenseCheckForm
import app.form.PassengerReportForm
import app.form.PassengerReviewForm
import app.form.TermAgreeForm
import app.model.ReviewDocumentType
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The driver's own account on the user api: sign-up checks, documents, terms, device and
 * passenger feedback.
 */
interface DriverApi {
    @POST("v1/drivers/accounts/check")
    suspend fun checkExistingAccount(@Body form: DriverCheckExistingAccountForm): DriverCheckExistingAccountDto

    @POST("v1/drivers/login/auth-number")
    suspend fun postLoginAuthNumber(@Body form: AuthForm): AuthCodeResult

    @GET("v1/drivers/{driverId}")
    suspend fun getDriver(@Path("driverId") driverId: Long): DriverInfoDto

    @GET("v1/drivers/active-call-checklist")
    suspend fun getActiveCallChecklist(): ActiveChecklistDto

    @GET("v1/drivers/{driverId}/email")
    suspend fun getEmail(@Path("driverId") driverId: Long): DriverEmailDto

    @GET("v1/drivers/{driverId}/grade")
    suspend fun getGrade(@Path("driverId") driverId: Long): DriverGradeDto

    /** The stored image bytes; a driver without that document gets 404. */
    @GET("v1/drivers/images")
    suspend fun getImages(@Query("type") reviewDocumentType: ReviewDocumentType): Response<ResponseBody>

    /**
     * Works like getImages but has no type query. The Response is returned whole, so a non-2xx
     * status does not throw.
     */
    @GET("v1/drivers/profile/image")
    suspend fun getProfileImages(): Response<ResponseBody>

    /**
     * The licence data the server holds, read with no arguments.
     */
    @GET("v1/drivers/license/info")
    suspend fun getLicenseInfo(): LicenseInfo

    @GET("v1/drivers/ocr/timeout")
    suspend fun getOcrTimeoutInfo(): OcrTimeout

    /**
     * The answer is Unit: only the HTTP status tells the outcome, and a non-2xx status arrives as
     * HttpException.
     */
    @POST("v1/drivers/license/check")
    suspend fun checkLicense(@Body form: LicenseCheckForm)

    /** name is the document kind (PROFILE or LICENSE) whose change request is asked about. */
    @GET("v1/drivers/{driverId}/change-requests")
    suspend fun updateProfile(@Path("driverId") driverId: Long, @Query("type") name: String): UpdateProfileStatus

    /**
     * The number goes in the query string, not in a body.
     */
    @POST("v1/drivers/emergency-mdn")
    suspend fun postEmergencyMdn(@Query("emergencyMdn") emergencyMdn: String)

    /**
     * Report and review both post a form under the driver's id and answer nothing.
     */
    @POST("v1/drivers/{driverId}/passenger-reports")
    suspend fun reportPassenger(@Path("driverId") driverId: Long, @Body form: PassengerReportForm)

    @POST("v1/drivers/{driverId}/passenger-reviews")
    suspend fun reviewPassenger(@Path("driverId") driverId: Long, @Body form: PassengerReviewForm)

    @GET("v1/drivers/reject-reasons")
    suspend fun getRejectReasons(): List<RejectReasonDto>

    /** Every part may be absent except the JSON form. */
    @Multipart
    @POST("v1/drivers/approval")
    suspend fun requestApproval(
        @Part license: MultipartBody.Part?,
        @Part profile: MultipartBody.Part?,
        @Part selfProof: MultipartBody.Part?,
        @Part driverRequestApprovalForm: MultipartBody.Part,
    )

    @POST("v1/drivers/terms")
    suspend fun agreeTerms(@Body list: List<TermAgreeForm>)

    /**
     * Same path and body as agreeTerms, but sent with PUT instead of POST.
     */
    @PUT("v1/drivers/terms")
    suspend fun putAgreeTerms(@Body list: List<TermAgreeForm>)

    /**
     * Unlike most calls here, the driver is not named in the path.
     */
    @PUT("v1/drivers/status/available")
    suspend fun setApprovedToAvailable()

    @POST("v1/drivers/device-info")
    suspend fun postDeviceInfo(@Body form: DeviceInfoForm)

    /**
     * A POST without a body; like the other Unit calls, a failure is an HttpException.
     */
    @POST("v1/drivers/insurance-plan/confirm")
    suspend fun confirmInsurancePlan()

    /** Membership withdrawal. */
    @DELETE("v1/drivers")
    suspend fun withdraw()
}
