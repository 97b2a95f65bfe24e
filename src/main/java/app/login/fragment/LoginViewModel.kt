package app.login.fragment

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.j
import app.calls.ActionDispatcher
import app.common.FunctionObserver
import app.model.DriverCheckExistingAccount
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.repository.DriverRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.regex.Pattern

class LoginViewModel(val driverRepository: DriverRepository) : CallViewModel() {
    val nameValid = MutableLiveData<Boolean>()
    val birthDateValid = MutableLiveData<Boolean>()
    val phoneNumberValid = MutableLiveData<Boolean>()
    val mutableEvents: MutableSharedFlow<Any> = MutableSharedFlow(0, 1, BufferOverflow.SUSPEND)
    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()
    val isAllValid: MediatorLiveData<Boolean>

    init {
        val mediator = MediatorLiveData<Boolean>()
        mediator.addSource(phoneNumberValid, FunctionObserver(6, ThrottledCallAction(mediator, this, 0)))
        mediator.addSource(birthDateValid, FunctionObserver(6, ThrottledCallAction(mediator, this, 1)))
        mediator.addSource(nameValid, FunctionObserver(6, ThrottledCallAction(mediator, this, 2)))
        mediator.value = false
        isAllValid = mediator
    }

    val nameInputSource = MutableLiveData<String>()
    val nameInput: MutableLiveData<String> = nameInputSource
    val birthInputSource = MutableLiveData<String>()
    val birthInput: MutableLiveData<String> = birthInputSource
    val phoneInputSource = MutableLiveData<String>()
    val phoneInput: MutableLiveData<String> = phoneInputSource
    val authCodeInputSource = MutableLiveData<String>()
    val authCodeInput: MutableLiveData<String> = authCodeInputSource
    val countState = MutableLiveData<Int>()
    val countStateLive: MutableLiveData<Int> = countState
    val remainTimeState = MutableLiveData<Int>()
    val remainTimeStateLive: MutableLiveData<Int> = remainTimeState
    val resultEvent = j<Unit>(1)
    val resultEventLive: j<Unit> = resultEvent
    val verifyEvent = j<Unit>(1)
    val verifyEventLive: j<Unit> = verifyEvent
    val loading5 = MutableLiveData(true)
    val loadingLive: MutableLiveData<Boolean> = loading5
    var requestedName: String = ""
    var requestedBirthDate: String = ""
    var requestedPhoneNumber: String = ""
    val submitEventLive = j<Pair<DriverCheckExistingAccount, ActionDispatcher>>(1)
    val submitEvent: j<Pair<DriverCheckExistingAccount, ActionDispatcher>> = submitEventLive

    // Korean name made of Hangul syllables only
    val namePattern: Pattern = Pattern.compile("^[가-힣]+$")
    val nameHandler = ClickHandler(this, 0)

    // Birth date as YYMMDD
    val birthDatePattern: Pattern =
        Pattern.compile("^\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12][0-9]|[3][01])")
    val birthDateHandler = ClickHandler(this, 1)

    // Mobile number with an 01x prefix, optionally separated by dashes or spaces
    val phoneNumberPattern: Pattern =
        Pattern.compile("^\\s*(010|011|016|017|018|019)(-|\\)|\\s)*(\\d{3,4})(-|\\s)*(\\d{4})\\s*$")
    val phoneNumberHandler = ClickHandler(this, 2)
    val authCodeHandler = ClickHandler(this, 3)
    val requestCodeHandler = ClickHandler(this, 4)
    val confirmHandler = ClickHandler(this, 5)
    val backHandler = ClickHandler(this, 6)
    val navigateEvent = j<Unit>(1)
    val navigateEventLive: j<Unit> = navigateEvent
}
