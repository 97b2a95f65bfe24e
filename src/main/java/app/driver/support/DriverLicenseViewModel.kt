package app.driver.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.j
import androidx.lifecycle.z1_2
import app.ui3.CallViewModel
import com.google.android.gms.internal.measurement.b4_2
import com.cyrifen.drive.driver.data.domain.LicenseArea
import app.driver2.LicenseInfo
import com.cyrifen.drive.driver.data.remote.api.model.LicenseRegion
import com.cyrifen.drive.driver.data.repository.DriverRepository
import java.util.regex.Pattern
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import provider.ValueProvider
import retrofit2.HttpException
import util.ErrorParser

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
    val licenseImage = MediatorLiveData<ByteArray>().also { mediator ->
        mediator.addSource(ocrResultLiveData, Observer(z1_2(mediator, 1)))
        mediator.addSource(licenseImageInput, Observer(z1_2(mediator, 5)))
    }

    val detectedInput = MutableLiveData<Boolean>()
    val isDetected = MediatorLiveData<Boolean>().also { mediator ->
        mediator.addSource(ocrResultLiveData, Observer(z1_2(mediator, 6)))
        mediator.addSource(detectedInput, Observer(z1_2(mediator, 2)))
    }

    val regionCodeInput = MutableLiveData<String>()
    val selectedRegionCode = MediatorLiveData<String>().also { mediator ->
        mediator.addSource(ocrResultLiveData, Observer(z1_2(mediator, 3)))
        mediator.addSource(regionCodeInput, Observer(z1_2(mediator, 4)))
    }

    val licenseTypeInput = MutableLiveData<String>()
    val selectedLicenseType = MediatorLiveData<String>().also { mediator ->
        mediator.addSource(ocrResultLiveData, Observer(LicenseTypeUpdater(this, mediator, 0)))
        mediator.addSource(licenseTypeInput, Observer(LicenseTypeUpdater(this, mediator, 1)))
    }

    val mutablePrimaryText = MutableLiveData("")
    val primaryText: LiveData<String> = mutablePrimaryText

    val mutableSecondaryText = MutableLiveData("")
    val secondaryText: LiveData<String> = mutableSecondaryText

    val licenseNumber = MutableLiveData<String>()
    val expireDate = MutableLiveData<String>()
    val serialNum = MutableLiveData<String>()
    val socialNum = MutableLiveData<String>()

    val mutableRegisterEvent = j<LicenseInfo>(1)
    val registerEvent = mutableRegisterEvent

    val mutableResultEvent = j<Any>(1)
    val resultEvent = mutableResultEvent

    val isAllValidLiveData = MutableLiveData(false)
    val isAllValid: LiveData<Boolean> = isAllValidLiveData

    val mutableIsValidRegion = MutableLiveData(false)
    val isValidRegion: LiveData<Boolean> = mutableIsValidRegion

    var pendingCode: String = ""
    var ocrText: String = ""
    val providedValue: Lazy<Any?> = lazy(ValueProvider(20))
    var pendingName: String = ""

    val licenseNumberInputHandler = LicenseInputHandler(this, 0)
    val expireDateInputHandler = LicenseInputHandler(this, 1)
    val serialNumInputHandler = LicenseInputHandler(this, 2)
    val socialNumInputHandler = LicenseInputHandler(this, 3)
    /**
     * Dashed license number of two, six and two digits, e.g. "12-345678-90".
     */
    val licenseNumberPattern: Pattern = Pattern.compile("\\d{2}-\\d{6}-\\d{2}")
    val licenseNumberValidator = LicenseInputHandler(this, 4)
    /**
     * Year 1900–2099, month 01–12, day 01–31 with no per-month check, so "2024-02-31" also
     * matches.
     */
    val expireDatePattern: Pattern =
        Pattern.compile("^(19|20)\\d{2}-(0[1-9]|1[012])-(0[1-9]|[12][0-9]|3[0-1])$")
    val expireDateValidator = LicenseInputHandler(this, 5)
    val serialNumValidator = LicenseInputHandler(this, 6)
    /**
     * Six-digit date part, a dash, then seven digits whose first is 1–4, e.g. "900101-1234567".
     */
    val socialNumPattern: Pattern =
        Pattern.compile("^(?:[0-9]{2}(?:0[1-9]|1[0-2])(?:0[1-9]|[1,2][0-9]|3[0,1]))-[1-4][0-9]{6}$")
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
                        val code = error.code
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
        b4_2.w(
            "isValidRegion ${isValidRegion.value} \nisValidLicenseNum $isValidLicenseNum \nisValidExpireDate $isValidExpireDate" +
                " \nisValidSerialNum $isValidSerialNum \nisValidSocialNum $isValidSocialNum \nisSelectedLicenseType $isLicenseTypeSelected"
        )
        return valid
    }

    fun buildLicenseRegions() {
        // Replaces whatever load() stored; the code is turned into a String to match the region
        // code values.
        licenseRegions = LicenseArea.values().map { LicenseRegion(it.areaName, it.code.toString()) }.toList()
    }

    fun onLicenseCodeSelected(selectedValue: String) {
        // The code is published even when unknown; isValidRegion then turns false.
        mutableRegionCode.value = selectedValue.toString()
        mutableIsValidRegion.value = LicenseArea.fromCode(selectedValue.toString()) != null
        // Recomputed here because isFormValid reads the region flag just updated.
        isAllValidLiveData.value = isFormValid()
    }
}
