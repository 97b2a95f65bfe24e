/*
 * Holds the editable fields of a scanned driving license and decides whether the form may be
 * submitted. The OCR result stored in SavedStateHandle feeds several MediatorLiveData, and manual
 * values can also overwrite them. The view sends each field's text through a filter lambda and
 * checks it with a validator lambda. Every validator stores a boolean flag and recomputes
 * canSubmit through isFormValid, while onRegionCodeChanged supplies region validity. On creation
 * the ViewModel fetches license types and regions, falling back to built-in lists.
 */
package com.cyrifen.drive.driver.ui.registration.license

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.LicenseEvent
import com.cyrifen.drive.driver.data.domain.LicenseInfo
import com.cyrifen.drive.driver.data.domain.RegionCode
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.remote.api.model.LicenseRegion
import com.cyrifen.drive.driver.data.repository.DriverRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import livedata.SingleLiveEvent
import logging.Logger
import java.util.regex.Pattern

class OcrResultViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val driverRepository: DriverRepository
) : BaseViewModel() {
    /**
     * Stays null until the fetch in init assigns it. If the fetch leaves it null, the second init
     * block fills it with built-in values.
     */
    private var licenseTypes: List<String>? = null
    private var licenseRegions: List<LicenseRegion>? = null

    /**
     * These flags are written by the validators and setLicenseTypeSelected and read together by
     * isFormValid. All start false, so canSubmit stays false until every field has been checked.
     */
    private var isLicenseTypeSelected = false
    private var isLicenseNumberValid = false
    private var isExpireDateValid = false
    private var isSerialNumberValid = false
    private var isSocialNumberValid = false

    /**
     * Backed by the saved-state key, so the value survives recreation. The mediators below take
     * their starting values from it.
     */
    val ocrResult = savedStateHandle.getLiveData<LicenseInfo?>("ocrResult")
    /**
     * The one extra buffer slot with DROP_OLDEST makes tryEmit always succeed without suspending,
     * and a slow collector sees only the newest pending result.
     */
    val ocrResultChannel = MutableSharedFlow<LicenseInfo?>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val ocrResultFlow = ocrResultChannel.asSharedFlow()

    var step = 1

    private val mutableRegionIndex = MutableLiveData<Int>()
    val regionIndex = mutableRegionIndex

    private val mutableRefresh = MutableLiveData<Unit>()
    val refresh = mutableRefresh

    private val mutableRawText = MutableLiveData<String>()
    val rawText = mutableRawText

    private val mutableOcrBytes = MutableLiveData<ByteArray?>()
    /**
     * Whichever source emitted last wins, so a new OCR result replaces manually set bytes and the
     * reverse. A null result yields null bytes.
     */
    val ocrBytes = MediatorLiveData<ByteArray?>().apply {
        addSource(ocrResult) { result ->
            value = result?.imageBytes
        }
        addSource(mutableOcrBytes) { value = it }
    }

    private val mutableValidity = MutableLiveData<Boolean?>()
    /**
     * Uses the same last-writer rule. isFormValid needs exactly true here, so null counts as
     * invalid.
     */
    val validityState = MediatorLiveData<Boolean?>().apply {
        addSource(ocrResult) { value = it?.isValid }
        addSource(mutableValidity) { value = it }
    }

    private val mutableLicenseText = MutableLiveData<String?>()
    val licenseText = MediatorLiveData<String?>().apply {
        addSource(ocrResult) { value = it?.licenseText }
        addSource(mutableLicenseText) { value = it }
    }

    private val mutableLicenseNumber = MutableLiveData<String?>()
    val licenseNumber = MediatorLiveData<String?>().apply {
        // Any emission from either source, null included, marks the license type as selected and
        // recomputes canSubmit.
        addSource(ocrResult) {
            setLicenseTypeSelected(true)
            value = it?.licenseNumber
        }
        addSource(mutableLicenseNumber) {
            setLicenseTypeSelected(true)
            value = it
        }
    }

    private val mutableExpireDate = MutableLiveData("")
    val expireDate = mutableExpireDate

    private val mutableSerialNumber = MutableLiveData("")
    val serialNumber = mutableSerialNumber

    /**
     * These hold the latest raw input passed to the filter lambdas below.
     */
    private val mutableLicenseNumberText = MutableLiveData<String>()
    private val mutableExpireDateText = MutableLiveData<String>()
    private val mutableSerialNumberText = MutableLiveData<String>()
    private val mutableSocialNumberText = MutableLiveData<String>()

    private val mutableRegionEvent = SingleLiveEvent<LicenseInfo>()
    val regionEvent = mutableRegionEvent

    private val mutableEvent = SingleLiveEvent<LicenseEvent>()
    val event = mutableEvent

    private val mutableCanSubmit = MutableLiveData(false)
    val canSubmit = mutableCanSubmit

    private val mutableRegionValid = MutableLiveData(false)
    val regionValid = mutableRegionValid

    /**
     * Returned as the message half of a failing social number check.
     */
    private var socialNumberError = ""
    private var licenseNumberError = ""

    /**
     * Lazy, so preferences are read at the first social number check rather than at construction.
     */
    private val regionPrefix by lazy { AppPreferences.get().regionPrefix }

    private var expireDateValue = ""

    init {
        this.launchWith({
            val result = driverRepository.fetchLicenseTypes()
            licenseTypes = result.licenseTypes
            licenseRegions = result.licenseRegions
        }) {
            // Fall back to the built-in lists when the request fails
            if (licenseTypes == null) loadLicenseTypes()

            if (licenseRegions == null) loadLicenseRegions()
        }

        this.launch {
            // A null driver state leaves expireDateValue empty.
            val result = driverRepository.loadDriverState(AppPreferences.get().driverId)
            result?.let {
                expireDateValue = it.expireDate
            }
        }
    }

    val licenseNumberFilter = { input: CharSequence ->
        mutableLicenseNumberText.value = input.toString()
    }

    val expireDateFilter = { input: CharSequence ->
        mutableExpireDateText.value = input.toString()
    }

    val serialNumberFilter = { input: CharSequence ->
        mutableSerialNumberText.value = input.toString()
    }

    val socialNumberFilter = { input: CharSequence ->
        mutableSocialNumberText.value = input.toString()
    }

    /**
     * The whole input must match, so "12-345678-90" passes and "12-345678-901" fails. Like the
     * other simple validators, this one returns an empty message.
     */
    private val licenseNumberPattern = Pattern.compile("\\d{2}-\\d{6}-\\d{2}")
    val licenseNumberValidator = { licenseNumber: CharSequence ->
        isLicenseNumberValid = licenseNumberPattern.matcher(licenseNumber).matches()
        mutableCanSubmit.value = isFormValid()
        Pair(isLicenseNumberValid, "")
    }

    /**
     * Accepts years 1900–2099, months 01–12 and days 01–31 with no month-length check, so
     * "2024-02-31" passes.
     */
    private val expireDatePattern =
        Pattern.compile("^(19|20)\\d{2}-(0[1-9]|1[012])-(0[1-9]|[12][0-9]|3[0-1])$")
    val expireDateValidator = { expireDate: CharSequence ->
        isExpireDateValid = expireDatePattern.matcher(expireDate).matches()
        mutableCanSubmit.value = isFormValid()
        Pair(isExpireDateValid, "")
    }

    /**
     * Counts characters only, so any six characters pass.
     */
    val serialNumberValidator = { serialNumber: CharSequence ->
        isSerialNumberValid = serialNumber.length == 6
        mutableCanSubmit.value = isFormValid()
        Pair(isSerialNumberValid, "")
    }

    /**
     * Requires a YYMMDD date, a hyphen, a digit from 1 to 4 and six more digits, which is thirteen
     * digits in all.
     */
    private val socialNumberPattern =
        Pattern.compile("^(?:[0-9]{2}(?:0[1-9]|1[0-2])(?:0[1-9]|[12][0-9]|3[01]))-[1-4][0-9]{6}$")
    val socialNumberValidator = { socialNumber: CharSequence ->
        val v = if (socialNumber.isNotEmpty() &&
            socialNumberPattern.matcher(socialNumber).matches() &&
            run {
                // Weighted check digit over the first twelve digits
                val sourceSSN = socialNumber.toString().replace("-", "")

                val coe = intArrayOf(2, 3, 4, 5, 6, 7, 8, 9, 2, 3, 4, 5)
                // Removing the hyphen leaves thirteen digits, so loop is 12 and the twelve weights
                // cover every digit but the last.
                val loop = sourceSSN.length - 1
                var sum = 0
                var key = 0

                // Example: a weighted sum of 100 gives 100 % 11 = 1, then 11 - 1 = 10 and 10 % 10
                // = 0, so the last digit must be 0. A sum divisible by 11 requires 1.
                for (i in 0 until loop) {
                    key = sourceSSN[i].toString().toInt()
                    sum += (key * coe[i])
                }

                ((11 - (sum % 11)) % 10) == sourceSSN[sourceSSN.length - 1].toString().toInt()
            }
        ) {
            // When a prefix is stored, the number has to contain it
            if (regionPrefix.isNotEmpty()) {
                // contains matches the prefix anywhere in the text, not only at the start. A miss
                // returns licenseNumberError as the message.
                if (!socialNumber.contains(regionPrefix)) {
                    Pair(false, licenseNumberError)
                } else {
                    Pair(true, "")
                }
            } else {
                Pair(true, "")
            }
        } else {
            // Empty input gets an empty message so no error shows, but it still counts as invalid.
            Pair(false, if (socialNumber.isNotEmpty()) socialNumberError else "")
        }

        isSocialNumberValid = v.first
        mutableCanSubmit.value = isFormValid()
        v
    }

    /**
     * Every condition must hold. Region and validity must be exactly true, not null. The debug log
     * covers every flag except validityState.
     */
    private fun isFormValid(): Boolean {
        val isValid = (validityState.value == true) &&
                regionValid.value == true &&
                isLicenseNumberValid &&
                isExpireDateValid &&
                isSerialNumberValid &&
                isSocialNumberValid &&
                isLicenseTypeSelected
        Logger.debug(
            "isValidRegion ${regionValid.value} \nisValidLicenseNum $isLicenseNumberValid " +
                    "\nisValidExpireDate $isExpireDateValid \nisValidSerialNum $isSerialNumberValid " +
                    "\nisValidSocialNum $isSocialNumberValid \nisSelectedLicenseType $isLicenseTypeSelected"
        )
        return isValid
    }

    private fun loadLicenseTypes() {
        // Built-in fallback of three license type labels.
        licenseTypes = listOf(
            LicenseInfo.LicenseType.CLASS_1_LARGE.label,
            LicenseInfo.LicenseType.CLASS_1_NORMAL.label,
            LicenseInfo.LicenseType.CLASS_2_NORMAL.label
        )
    }

    private fun loadLicenseRegions() {
        // Each RegionCode becomes a LicenseRegion with its code converted to a string.
        licenseRegions =
            RegionCode.values()
                .map { LicenseRegion(it.regionName, it.code.toString()) }
                .toList()
    }

    /**
     * Called by both licenseNumber sources, so canSubmit is recomputed as soon as a number
     * arrives.
     */
    private fun setLicenseTypeSelected(isSelected: Boolean) {
        isLicenseTypeSelected = isSelected
        mutableCanSubmit.value = isFormValid()
    }

    fun onRegionCodeChanged(text: String) {
        mutableRawText.value = text
        // The text is valid only if it is an exact key in the current code map, so it is case- and
        // whitespace-sensitive.
        mutableRegionValid.value = RegionCode.codeMap.value[text] != null
        mutableCanSubmit.value = isFormValid()
    }
}
