/*
 * Wraps the driver API for account work: login code checks, profile, licence and insurance data,
 * documents, terms, passenger reports and the registration upload. Most methods pass straight
 * through, and a few turn responses into domain objects. refreshDriverInfo keeps its last result
 * in cacheDriverInfo, which getCachedDriverInfo reads without a network call. The image fetches
 * turn any failure into null rather than throwing.
 */
package com.cyrifen.drive.driver.data.repository

import android.telephony.PhoneNumberUtils
import android.widget.Toast
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.domain.Insurance
import com.cyrifen.drive.driver.data.domain.RejectionItem
import com.cyrifen.drive.driver.data.domain.Term
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import com.cyrifen.drive.driver.data.remote.api.DriverApi
import app.form.AuthForm
import app.form.DeviceInfoForm
import app.form.DriverCheckExistingAccountForm
import app.form.LicenseCheckForm
import app.form.PassengerReportForm
import app.form.PassengerReviewForm
import app.form.TermAgreeForm
import app.model.DocumentType
import app.model.DriverCheckExistingAccount
import app.model.DriverInfo
import app.model.DrivingPhase
import app.model.OcrResult
import app.model.ReviewDocumentType
import app.model.VehicleClass
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.util.Locale

class DriverRepository2(private val apiService: DriverApi) {

    /**
     * Only refreshDriverInfo writes this value, and nothing in this class clears it.
     */
    private var cacheDriverInfo: DriverInfo? = null

    suspend fun sendSignedRequest(form: LicenseCheckForm) = apiService.checkLicense(form)

    suspend fun checkExistingAccount(name: String, birthDate: String, phone: String): DriverCheckExistingAccount {
        // The form takes phone, birthDate and name in that order, which differs from this method's
        // parameter order. The response is cut down to its two match flags.
        return apiService.checkExistingAccount(DriverCheckExistingAccountForm(
            phone,
            birthDate,
            name
        )).run { DriverCheckExistingAccount(hasPhoneAndBirthMatch, hasPhoneAndNameMatch) }
    }

    suspend fun confirmInsurancePlan() = apiService.confirmInsurancePlan()

    suspend fun fetchActiveCallChecklist() = apiService.getActiveCallChecklist()

    /**
     * Returns null until refreshDriverInfo has completed at least once; it never fetches.
     */
    fun getCachedDriverInfo(): DriverInfo? {
        return cacheDriverInfo
    }

    suspend fun fetchEmail(driverId: Long): String {
        return apiService.getEmail(driverId).email
    }

    suspend fun fetchGrade(driverId: Long) = apiService.getGrade(driverId)

    /**
     * Builds a DriverInfo from the raw response, replacing nullable fields with defaults, and then
     * replaces the cached copy.
     */
    suspend fun refreshDriverInfo(driverId: Long): DriverInfo {
        val driver = apiService.getDriver(driverId)
        // Shadows the parameter, so the id stored is the one the server returned.
        val driverId = driver.driverId
        val serviceStatus = driver.serviceStatus
        val businessStatus = driver.businessStatus ?: DrivingPhase.OFF_CALL
        val name = driver.name
        // PhoneNumberUtils.formatNumber returns null when it can't format the number, so the empty
        // string covers that case.
        val mdn = PhoneNumberUtils.formatNumber(driver.mdn, Locale.getDefault().country) ?: ""
        val identity = driver.licenseNumber ?: ""
        val licenseType = driver.licenseType
        val insurance = driver.insurance?.let {
            // The company phone gets the country formatting too, but unlike mdn its formatted
            // result has no empty-string fallback.
            Insurance(
                apiDriverId = it.apiDriverId,
                company = it.company,
                companyPhoneNumber = PhoneNumberUtils.formatNumber(it.companyPhoneNumber ?: "", Locale.getDefault().country),
                endedAt = it.endedAt,
                insuranceInfo = it.insuranceInfo,
                insuranceNumber = it.insuranceNumber,
                startedAt = it.startedAt,
                title = it.title
            )
        }
        val emergencyMdn = PhoneNumberUtils.formatNumber(driver.emergencyMdn ?: "", Locale.getDefault().country) ?: ""
        // True only when the code names a VehicleClass other than CLASS_2_AUTO; for example
        // "CLASS_2_AUTO" gives false, and a missing code gives false. An unknown code makes
        // valueOf throw, which aborts the refresh before the cache changes.
        val needLicense = driver.licenseTypeCode?.let { VehicleClass.valueOf(it) != VehicleClass.CLASS_2_AUTO } ?: false
        val isTmapIdLinked = driver.isTmapIdLinked == true
        val sharedInsurance = driver.sharedInsurance
        val insuranceMainTitle = driver.insuranceMainTitle ?: ""
        // 0L stands for no active checklist call.
        val activeChecklistCallId = driver.activeChecklistCallId ?: 0L
        val insuranceStatus = driver.insuranceStatus
        // Arguments are positional, so this order must match the DriverInfo constructor.
        val item = DriverInfo(
            driverId,
            serviceStatus,
            businessStatus,
            name,
            mdn,
            identity,
            licenseType,
            insurance,
            emergencyMdn,
            needLicense,
            isTmapIdLinked,
            sharedInsurance,
            insuranceMainTitle,
            activeChecklistCallId,
            insuranceStatus
        )
        // The cache is only updated after every field has been mapped without an exception.
        cacheDriverInfo = item
        return item
    }

    /**
     * Any exception from the request becomes null, as does a response with no body.
     */
    suspend fun fetchImage(reviewDocumentType: ReviewDocumentType) = runCatching {
        apiService.getImages(reviewDocumentType).body()
    }.getOrNull()

    suspend fun fetchServerTime() = apiService.getLicenseInfo()

    suspend fun fetchOcrTimeoutInfo() = apiService.getOcrTimeoutInfo()

    /**
     * Uses the same null-on-failure pattern as fetchImage.
     */
    suspend fun fetchProfileImage() = runCatching {
        apiService.getProfileImages().body()
    }.getOrNull()

    suspend fun fetchUpdateProfileStatus(driverId: Long, name: String) = apiService.updateProfile(driverId, name)

    suspend fun updateEmergencyMdn(emergencyMdn: String) {
        apiService.postEmergencyMdn(emergencyMdn)
    }

    suspend fun reportPassenger(driverId: Long, form: PassengerReportForm) {
        apiService.reportPassenger(driverId, form)
    }

    suspend fun verifyAuthCode(phone: String, birthDate: String, authCode: String): Int {
        val response = apiService.postLoginAuthNumber(AuthForm(authCode, birthDate, phone))
        // The received auth code is shown only for these server types
        val serverType = HiddenSettingPref.Companion.getInstance().serverType
        // Reads the hidden-setting server type twice and checks two groups of values. A match
        // shows the returned code in a long toast on the application context.
        if (serverType == 1 || serverType == 11 || serverType == 12 || serverType == 13 || serverType == 14 ||
            HiddenSettingPref.Companion.getInstance().serverType.let { it == 2 || it == 21 || it == 22 || it == 23 || it == 24 }
        ) {
            val message = "인증코드 : " + response.authCode
            Toast.makeText(BaseApplication.appInstance, message, Toast.LENGTH_LONG).show()
        }
        // The remaining seconds are returned whether or not the toast was shown.
        return response.remainSeconds
    }

    /**
     * Each reason's type is looked up in the DocumentType map. One unknown type throws
     * IllegalArgumentException ("No match : " plus the type) and fails the whole list. The result
     * is ordered by RejectionItemComparator.
     */
    suspend fun fetchRejectionItems(): List<RejectionItem> {
        return apiService.getRejectReasons().map {
            RejectionItem(
                (DocumentType.getMap().value as Map<*, *>)[it.type] as DocumentType? ?: throw IllegalArgumentException("No match : ${it.type}"),
                it.title,
                it.detail,
                it.insuranceNumber
            )
        }.sortedWith(RejectionItemComparator())
    }

    suspend fun uploadDriverRegistration(ocrResult: OcrResult?, profile: File?, selfProof: File?) {
        // In org.json, putting a null value removes the key, so a null ocrResult or a null field
        // leaves that key out of the JSON part.
        val bodyJson = JSONObject().apply {
            put("licenseNumber", ocrResult?.licenseNumberExcludingRegion)
            put("licenseType", ocrResult?.representLicenseType)
            put("licenseExpire", ocrResult?.expiredDate)
            put("licenseRegion", ocrResult?.regionCode)
            put("serialNumber", ocrResult?.serialNumber)
            put("socialNumber", ocrResult?.socialSecurityNum)
        }
        val body = bodyJson.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The whole masked image array is sent. With no image there is no licence part at all.
        val containerMultipartBody = ocrResult?.maskedImage?.let {
            it.toRequestBody("multipart/form-data".toMediaTypeOrNull(), 0, it.size)
        }

        // The licence part uses the fixed file name "license", while profile and selfProof use
        // their own file names. The JSON form part has a null file name, so it goes as a plain
        // form field.
        apiService.requestApproval(
            containerMultipartBody?.let { MultipartBody.Part.createFormData("license", "license", it) },
            profile?.let { MultipartBody.Part.createFormData("profile", it.name, it.asRequestBody(MultipartBody.FORM)) },
            selfProof?.let { MultipartBody.Part.createFormData("selfProof", it.name, it.asRequestBody(MultipartBody.FORM)) },
            MultipartBody.Part.createFormData("driverRequestApprovalForm", null, body)
        )
    }

    suspend fun submitTermsAgreement(list: List<Term>) {
        apiService.agreeTerms(list.map {
            // An agreed value that isn't set counts as not agreed. A value that isn't a Boolean
            // makes the cast throw.
            TermAgreeForm(it.id, (it.agreed.value as Boolean?) ?: false)
        })
    }

    suspend fun updateTermsAgreement(list: List<Term>) {
        // Uses the same mapping as submitTermsAgreement, but sends it through putAgreeTerms.
        apiService.putAgreeTerms(list.map {
            TermAgreeForm(it.id, (it.agreed.value as Boolean?) ?: false)
        })
    }

    suspend fun setApprovedToAvailable() {
        apiService.setApprovedToAvailable()
    }

    suspend fun reviewPassenger(driverId: Long, form: PassengerReviewForm) {
        apiService.reviewPassenger(driverId, form)
    }

    suspend fun registerDevice(form: DeviceInfoForm) {
        apiService.postDeviceInfo(form)
    }

    suspend fun withdrawMembership() {
        apiService.withdraw()
    }

    /** The licence types and regions the licence form offers. */
    suspend fun fetchDriverLicenseCodes() = apiService.getLicenseInfo()

    suspend fun verifyLicense(form: LicenseCheckForm) = apiService.checkLicense(form)

    /** The stored document's bytes; null when the driver has none (see fetchImage). */
    suspend fun loadDocument(reviewDocumentType: ReviewDocumentType): ByteArray? =
        fetchImage(reviewDocumentType)?.bytes()

}
