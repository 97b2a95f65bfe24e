/*
 * Holds the login form's state as LiveData, which the layout, the fragment and
 * LoginSubmitCoroutine read and write. Many fields are declared twice under two names that point
 * to the same object, so a write through either name is seen through both. canSendAuthCode is
 * derived from the three validity flags. Seven LoginInputValidator instances share this view model
 * and differ only by an index. Events for the fragment go out through ModeLiveData, the shared
 * flows and intentFlow.
 */
package app.login.fragment

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ModeLiveData
import androidx.lifecycle.asFlow
import app.ui.FunctionDelegateObserver as FunctionObserver
import app.login.fragment.ButtonEnabledObserver as ThrottledCallAction
import app.model.DriverCheckExistingAccount
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.repository.DriverRepository2 as DriverRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.regex.Pattern

class LoginViewModel(val driverRepository: DriverRepository) : CallViewModel() {
    @JvmField val nameValidity = MutableLiveData<Boolean>()
    @JvmField val birthValidity = MutableLiveData<Boolean>()
    @JvmField val phoneValidity = MutableLiveData<Boolean>()
    /**
     * There is no replay and one buffer slot, so emit suspends only when a collector falls behind.
     * Emissions made while no collector is present are dropped.
     */
    val mutableEvents: MutableSharedFlow<Any> = MutableSharedFlow(0, 1, BufferOverflow.SUSPEND)
    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()
    @JvmField val canSendAuthCode: MediatorLiveData<Boolean>

    init {
        val mediator = MediatorLiveData<Boolean>()
        // Each change of a source runs a ThrottledCallAction that holds the mediator, this view
        // model and an index from 0 to 2 telling the sources apart. A MediatorLiveData observes
        // its sources only while it has active observers, so no callback runs during construction.
        mediator.addSource(phoneValidity, FunctionObserver(6, ThrottledCallAction(mediator, this, 0)))
        mediator.addSource(birthValidity, FunctionObserver(6, ThrottledCallAction(mediator, this, 1)))
        mediator.addSource(nameValidity, FunctionObserver(6, ThrottledCallAction(mediator, this, 2)))
        // The derived value starts false until a source callback replaces it.
        mediator.value = false
        canSendAuthCode = mediator
    }

    @JvmField val name = MutableLiveData<String>()
    val nameInput: MutableLiveData<String> = name
    @JvmField val birthDate = MutableLiveData<String>()
    val birthInput: MutableLiveData<String> = birthDate
    @JvmField val phoneNumber = MutableLiveData<String>()
    val phoneInput: MutableLiveData<String> = phoneNumber
    @JvmField val authCode = MutableLiveData<String>()
    val authCodeInput: MutableLiveData<String> = authCode
    val countState = MutableLiveData<Int>()
    /**
     * countState and remainTimeState both start at the code's lifetime, and only remainTimeState
     * is then counted down.
     */
    @JvmField val expirationSeconds: MutableLiveData<Int> = countState
    val remainTimeState = MutableLiveData<Int>()
    @JvmField val remainingSeconds: MutableLiveData<Int> = remainTimeState
    val resultEvent = ModeLiveData(1)
    val resultEventLive: ModeLiveData = resultEvent
    val verifyEvent = ModeLiveData(1)
    val verifyEventLive: ModeLiveData = verifyEvent
    /**
     * Starts true. A code request sets it true again, and the end of the countdown sets it false.
     */
    val loading5 = MutableLiveData(true)
    @JvmField val authCodeInputEnabled: MutableLiveData<Boolean> = loading5
    var requestedName: String = ""
    var requestedBirthDate: String = ""
    var requestedPhoneNumber: String = ""
    val submitEventLive = ModeLiveData(1)
    val submitEvent: ModeLiveData = submitEventLive

    // Korean name made of Hangul syllables only
    @JvmField val koreanNamePattern: Pattern = Pattern.compile("^[가-힣]+$")
    @JvmField val nameValidator = LoginInputValidator(this, 0)

    // Birth date as YYMMDD
    @JvmField val birthPattern: Pattern =
        Pattern.compile("^\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12][0-9]|[3][01])")
    @JvmField val birthDateValidator = LoginInputValidator(this, 1)

    // Mobile number with an 01x prefix, optionally separated by dashes or spaces
    @JvmField val phonePattern: Pattern =
        Pattern.compile("^\\s*(010|011|016|017|018|019)(-|\\)|\\s)*(\\d{3,4})(-|\\s)*(\\d{4})\\s*$")
    @JvmField val phoneNumberValidator = LoginInputValidator(this, 2)
    @JvmField val nameSecondaryValidator = LoginInputValidator(this, 3)
    @JvmField val birthDateSecondaryValidator = LoginInputValidator(this, 4)
    @JvmField val phoneNumberSecondaryValidator = LoginInputValidator(this, 5)
    /**
     * All seven validators get this view model and differ only in the index passed with it.
     */
    @JvmField val authCodeValidator = LoginInputValidator(this, 6)
    val navigateEvent = ModeLiveData(1)
    val navigateEventLive: ModeLiveData = navigateEvent

    // The field errors the validators show; the fragment sets them from its resources.
    @JvmField var nameErrorMessage: String = ""
    @JvmField var birthDateErrorMessage: String = ""
    @JvmField var phoneErrorMessage: String = ""

    // The confirm button of the layout posts the newcomer event here; the fragment collects it.
    @JvmField val event = ModeLiveData(1)
    /**
     * asFlow observes event only while the flow is being collected, and each collector adds its
     * own observer.
     */
    val intentFlow = event.asFlow()

    // A failed code request: the error for the fragment, or the restriction detail of error 21032.
    @JvmField val errorState = MutableLiveData<Throwable>()
    /**
     * Because the oldest value is dropped, tryEmit never fails, and a slow collector sees only the
     * newest detail.
     */
    @JvmField val restrictionEvent = MutableSharedFlow<String>(0, 1, BufferOverflow.DROP_OLDEST)
}
