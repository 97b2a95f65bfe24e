package app.driver.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ModeLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.ui3.CallViewModel
import logging.Logger
import app.model.Region as LicenseArea
import app.model.LicenseGroup
import app.model.OcrResult
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.remote.api.model.LicenseRegion
import com.cyrifen.drive.driver.data.repository.DriverRepository2 as DriverRepository
import java.util.regex.Pattern
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import retrofit2.HttpException
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import app.driver.util.ErrorParser
import app.driver.support.FormValidator as LicenseInputHandler

class DriverLicenseViewModel(
    val savedStateHandle: SavedStateHandle,
    val driverRepository: DriverRepository,
) : CallViewModel() {
    var licenseTypes: List<Any>? = null
    var licenseRegions: List<LicenseRegion>? = null

    var isLicenseTypeSelected = false
    var isValidLicenseNum = false
    var isValidExpireDate = false
    var isValidSerialNum = false
    var isValidSocialNum = false

    @JvmField
    val ocrResultLiveData = savedStateHandle.getLiveData<Any>("ocrResult")

    /**
     * Zero replay and one buffer slot with SUSPEND: an event emitted while nothing collects is
     * dropped, and with a collector emit suspends only when one event is already waiting.
     */
    val eventChannel = MutableSharedFlow<LicenseErrorEvent>(0, 1, BufferOverflow.SUSPEND)
    val eventFLow: SharedFlow<LicenseErrorEvent> = eventChannel.asSharedFlow()

    var scanMode = ScanMode.OCR

    val mutableMessageRes = MutableLiveData<Int>()
    val messageRes: LiveData<Int> = mutableMessageRes

    val mutableCameraEvent = MutableLiveData<Unit>()
    val cameraEvent: LiveData<Unit> = mutableCameraEvent

    val mutableRegionCode = MutableLiveData<String>()
    val regionCode: LiveData<String> = mutableRegionCode

    val licenseImageInput = MutableLiveData<ByteArray>()
    @JvmField
    val licenseImage = MediatorLiveData<ByteArray>().also { mediator ->
        mediator.addSource(ocrResultLiveData) { mediator.value = (it as OcrResult?)?.maskedImage }
        mediator.addSource(licenseImageInput) { mediator.value = it }
    }

    @JvmField
    val detectedInput = MutableLiveData<Boolean>()
    val isDetected = MediatorLiveData<Boolean>().also { mediator ->
        mediator.addSource(ocrResultLiveData) { mediator.value = it != null }
        mediator.addSource(detectedInput) { mediator.value = it }
    }

    val regionCodeInput = MutableLiveData<String>()
    @JvmField
    val selectedRegionCode = MediatorLiveData<String>().also { mediator ->
        mediator.addSource(ocrResultLiveData) { mediator.value = (it as OcrResult?)?.regionCode }
        mediator.addSource(regionCodeInput) { mediator.value = it }
    }

    val licenseTypeInput = MutableLiveData<String>()
    @JvmField
    val selectedLicenseType = MediatorLiveData<String>().also { mediator ->
        mediator.addSource(ocrResultLiveData) { (it as OcrResult?)?.let { ocr -> selectLicenseType(mediator, ocr.representLicenseType) } }
        mediator.addSource(licenseTypeInput) { selectLicenseType(mediator, it) }
    }

    val mutablePrimaryText = MutableLiveData("")
    val primaryText: LiveData<String> = mutablePrimaryText

    val mutableSecondaryText = MutableLiveData("")
    val secondaryText: LiveData<String> = mutableSecondaryText

    val licenseNumber = MutableLiveData<String>()
    val expireDate = MutableLiveData<String>()
    val serialNum = MutableLiveData<String>()
    val socialNum = MutableLiveData<String>()

    val mutableRegisterEvent = ModeLiveData(1)
    val registerEvent = mutableRegisterEvent

    val mutableResultEvent = ModeLiveData(1)
    val resultEvent = mutableResultEvent

    val isAllValidLiveData = MutableLiveData(false)
    val isAllValid: LiveData<Boolean> = isAllValidLiveData

    val mutableIsValidRegion = MutableLiveData(false)
    val isValidRegion: LiveData<Boolean> = mutableIsValidRegion

    var pendingCode: String = ""
    var ocrText: String = ""
    val providedValue: Lazy<Any?> = lazy { AppPreferences.getInstance().birthDate }
    var pendingName: String = ""

    val licenseNumberInputHandler = LicenseInputHandler(this, 0)
    val expireDateInputHandler = LicenseInputHandler(this, 1)
    val serialNumInputHandler = LicenseInputHandler(this, 2)
    val socialNumInputHandler = LicenseInputHandler(this, 3)
    /**
     * Dashed license number of two, six and two digits, e.g. "12-345678-90".
     */
    val licenseNumberPattern: Pattern = Pattern.compile("\\d{2}-\\d{6}-\\d{2}")
    @JvmField
    val licenseNumberValidator = LicenseInputHandler(this, 4)
    /**
     * Year 1900–2099, month 01–12, day 01–31 with no per-month check, so "2024-02-31" also
     * matches.
     */
    val expireDatePattern: Pattern =
        Pattern.compile("^(19|20)\\d{2}-(0[1-9]|1[012])-(0[1-9]|[12][0-9]|3[0-1])$")
    @JvmField
    val expireDateValidator = LicenseInputHandler(this, 5)
    @JvmField
    val serialNumValidator = LicenseInputHandler(this, 6)
    /**
     * Six-digit date part, a dash, then seven digits whose first is 1–4, e.g. "900101-1234567".
     */
    val socialNumPattern: Pattern =
        Pattern.compile("^(?:[0-9]{2}(?:0[1-9]|1[0-2])(?:0[1-9]|[12][0-9]|3[01]))-[1-4][0-9]{6}$")
    @JvmField
    val socialNumValidator = LicenseInputHandler(this, 7)

    /**
     * The code load and the settings fetch run independently; until the load succeeds,
     * licenseTypes and licenseRegions stay null.
     */
    init {
        launchWithErrorHandler(
            { LicenseDataLoader(this@DriverLicenseViewModel).load() },
            { handleHttpError(it) }
        )
        // pendingName is later sent with the verification request.
        launchTask { FetchStoredUserCoroutine(this@DriverLicenseViewModel).fetch() }
    }

    // Maps known HTTP failures to license error events; anything else goes to the shared error event.
    private suspend fun handleHttpError(e: Throwable) {
        // A 412 emits only for the two listed body codes; any other code or an unparsable body
        // emits nothing.
        if (e is HttpException) {
            when (e.code()) {
                400 -> eventChannel.emit(LicenseErrorEvent.BAD_REQUEST)
                412 -> {
                    val errorBody = e.response()?.errorBody()?.string()
                    val error = ErrorParser.parse(errorBody)
                    if (error != null) {
                        val code = error.errorCode
                        if (code == 10043) {
                            eventChannel.emit(LicenseErrorEvent.ERROR_10043)
                        } else if (code == 10045) {
                            eventChannel.emit(LicenseErrorEvent.ERROR_10045)
                        }
                    }
                }
                500 -> eventChannel.emit(LicenseErrorEvent.SERVER_ERROR)
                else -> errorEvent.value = e
            }
        } else {
            // Non-HTTP failures go to the same errorEvent as unmapped statuses.
            errorEvent.value = e
        }
    }

    // Logs every validation flag and returns whether the whole form is valid.
    fun isFormValid(): Boolean {
        // Detection gates everything: with isDetected unset or false, the form is invalid whatever
        // the other flags say.
        var valid = false
        val detected = isDetected.value ?: false
        if (detected) {
            // Region validity is read from LiveData, while the other flags are plain fields set
            // elsewhere.
            val regionValid = isValidRegion.value ?: false
            if (regionValid && isValidLicenseNum && isValidExpireDate && isValidSerialNum && isValidSocialNum && isLicenseTypeSelected) {
                valid = true
            }
        }
        Logger.log(
            "isValidRegion ${isValidRegion.value} \nisValidLicenseNum $isValidLicenseNum \nisValidExpireDate $isValidExpireDate" +
                " \nisValidSerialNum $isValidSerialNum \nisValidSocialNum $isValidSocialNum \nisSelectedLicenseType $isLicenseTypeSelected"
        )
        return valid
    }

    fun buildLicenseRegions() {
        // Replaces whatever load() stored; the code is turned into a String to match the region
        // code values.
        licenseRegions = LicenseArea.values().map { LicenseRegion(it.regionName, it.regionCode.toString()) }.toList()
    }

    fun onLicenseCodeSelected(selectedValue: String) {
        // The code is published even when unknown; isValidRegion then turns false.
        mutableRegionCode.value = selectedValue.toString()
        mutableIsValidRegion.value = (LicenseArea.getMapByCodeDelegate().value as Map<*, *>)[selectedValue] != null
        // Recomputed here because isFormValid reads the region flag just updated.
        isAllValidLiveData.value = isFormValid()
    }

    // The names the licence layout (ScanLicenseBindingImpl), the result callbacks and the screen use.

    /** Messages of the social-number check, set by the screen from its strings. */
    var invalidFormatMessage: String = ""
    var notMatchedMessage: String = ""

    @JvmField
    val licenseNumberFormatter = licenseNumberInputHandler
    @JvmField
    val expireDateFormatter = expireDateInputHandler
    @JvmField
    val serialNumFormatter = serialNumInputHandler
    @JvmField
    val socialNumFormatter = socialNumInputHandler

    @JvmField
    val formValid: MutableLiveData<Boolean> = isAllValidLiveData
    @JvmField
    val maskedImage: LiveData<ByteArray> = licenseImage
    val licenseType: LiveData<String> = selectedLicenseType
    @JvmField
    val regionQuery: LiveData<String> = selectedRegionCode
    val scanState: LiveData<Boolean> = isDetected

    /** A licence photo was taken by camera (no OCR result); the form is then filled by hand. */
    val hasLicenseImage: MutableLiveData<Boolean> = detectedInput

    /** Whether the scanned licence is of a type that may drive (1종 대형/보통, 2종 보통); a photo fills the form by hand, none shows the scan guide. */
    @JvmField
    val ableToRegister: LiveData<Boolean> = isDetected.map { (ocrResultLiveData.value as OcrResult?)?.ableToRegister ?: it }

    /** The hints shown on the type and region rows until one is chosen ("" at start). */
    val licenseTypeText: MutableLiveData<String> = mutablePrimaryText
    val regionCodeText: MutableLiveData<String> = mutableSecondaryText
    @JvmField
    val errorMessage: MutableLiveData<String> = licenseTypeText
    @JvmField
    val submitHintText: MutableLiveData<String> = regionCodeText

    /** The close tap; the screen does what back does (LicenseBackPressedCallback, else the form is left). */
    @JvmField
    val cancelState = MutableLiveData<Boolean>()

    /** The choices of the licence-type and region sheets; the screen shows the sheet. */
    @JvmField
    val licenseGroupState = MutableLiveData<LicenseGroup>()
    val sessionState: LiveData<LicenseGroup> = licenseGroupState
    @JvmField
    var licenseTypeList: List<String>? = null
    var licenseTypeNames: List<String>?
        get() = licenseTypeList
        set(value) { licenseTypeList = value }
    var regionList: List<LicenseRegion>?
        get() = licenseRegions
        set(value) { licenseRegions = value }

    /** The licence to register (an OcrResult), once the server accepted it. */
    val submitState: LiveData<Any?> = registerEvent

    /** A licence check the server refused: the screen shows the error sheet. */
    val errorState: LiveData<LicenseErrorEvent> = eventFLow.asLiveData()

    /** A message for the form (messageRes). */
    val lastFormError: LiveData<Int> = messageRes

    /** The camera is asked for again (the OCR could not read the licence). */
    val uiState: Flow<Unit> = cameraEvent.asFlow()

    val errorEvent get() = mutableAction

    /** The register tap: checks the licence with the server, then publishes it (registerEvent). */
    fun register() = launchWithErrorHandler({ LicenseDataLoader(this).register() }, { handleHttpError(it) })

    /** A licence type is chosen (sheet or scan): the row shows it and the form is checked again. */
    private fun selectLicenseType(mediator: MediatorLiveData<String>, type: String) {
        mediator.value = type
        isLicenseTypeSelected = type.isNotEmpty()
        isAllValidLiveData.value = isFormValid()
    }

    /** Runs the block; a failure goes to the handler instead of ending the scope. */
    private fun launchWithErrorHandler(block: suspend () -> Unit, handler: suspend (Throwable) -> Unit) =
        viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                handler(e)
            }
        }

    private fun launchTask(block: suspend () -> Unit) = launchRequest(block)
}
