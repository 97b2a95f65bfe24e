/*
 * Holds the form state for a newcomer login screen. Each validator lambda checks one field's text,
 * writes the matching validity LiveData and returns a validity/error pair. canSubmit combines
 * those three flags into one submit switch. The inputSetter lambdas copy typed text into LiveData,
 * while the SingleLiveEvent fields and the shared flow carry one-shot signals to the screen.
 */
package com.cyrifen.drive.driver.ui.newcomer.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.ResultMessage
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.ui.newcomer.NewcomerIntent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import livedata.SingleLiveEvent
import java.util.regex.Pattern

class LoginViewModel(
    val driverRepository: DriverRepository
) : BaseViewModel() {

    val isPhoneValid = MutableLiveData<Boolean>()
    val isBirthDateValid = MutableLiveData<Boolean>()
    val isNameValid = MutableLiveData<Boolean>()
    /**
     * With replay 0, an event emitted while nothing is collecting is lost. With a collector
     * present, the one-slot buffer and DROP_OLDEST keep only the newest pending event, so tryEmit
     * never suspends or fails.
     */
    val mutableEvents = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events = mutableEvents.asSharedFlow()

    // True only while name, birth date and phone are all valid
    val canSubmit = MediatorLiveData<Boolean>().apply {
        // Each source re-evaluates the full conjunction, reading the other two flags' current
        // values. A flag that has never been set counts as false.
        addSource(isNameValid) {
            value = it == true && isBirthDateValid.value == true && isPhoneValid.value == true
        }
        addSource(isBirthDateValid) {
            value = isNameValid.value == true && it == true && isPhoneValid.value == true
        }
        addSource(isPhoneValid) {
            value = isNameValid.value == true && isBirthDateValid.value == true && it == true
        }
        // Starts false, so the submit switch is off until all three validators have reported true.
        value = false
    }

    val mutableName = MutableLiveData<String>()
    val name: LiveData<String> = mutableName
    val mutableBirthDate = MutableLiveData<String>()
    val birthDate: LiveData<String> = mutableBirthDate
    val mutablePhone = MutableLiveData<String>()
    val phone: LiveData<String> = mutablePhone
    val mutableVerification = MutableLiveData<String>()
    val verification: LiveData<String> = mutableVerification

    val mutableStep = MutableLiveData<Int>()
    val step: LiveData<Int> = mutableStep
    val mutableCountdown = MutableLiveData<Int>()
    val countdown: LiveData<Int> = mutableCountdown
    val mutableEffects = SingleLiveEvent<NewcomerIntent>()
    val effects: LiveData<NewcomerIntent> = mutableEffects

    val mutableNavigation = SingleLiveEvent<Unit>()
    val navigation: LiveData<Unit> = mutableNavigation

    /**
     * Starts as true before any screen work runs.
     */
    val mutableLoading = MutableLiveData<Boolean>(true)
    val loading: LiveData<Boolean> = mutableLoading
    /**
     * These error texts are returned by the validators only for non-empty input that fails its
     * pattern.
     */
    var phoneError = ""
    var birthDateError = ""
    var nameError = ""

    val mutableResult = SingleLiveEvent<Pair<ResultMessage, () -> Unit>>()
    val result: LiveData<Pair<ResultMessage, () -> Unit>> = mutableResult

    val koreanNamePattern: Pattern = Pattern.compile("^[가-힣]+$")
    /**
     * Empty input or input shorter than two characters sets the flag false but returns an empty
     * error text. Input of two or more characters must be entirely Hangul syllables, or exactly
     * "tester" or "review". For example, "김민" passes, while "Kim" returns false with nameError.
     */
    val nameValidator: (CharSequence) -> Pair<Boolean, String> = validator@{ input ->
        if (input.isEmpty()) {
            isNameValid.value = false
        } else {
            if (input.length < 2) {
                isNameValid.value = false
            } else {
                if (koreanNamePattern.matcher(input).matches() ||
                    (input.toString() == "tester" || input.toString() == "review")
                ) {
                    isNameValid.value = true
                } else {
                    isNameValid.value = false
                    return@validator Pair(false, nameError)
                }

            }
        }
        // The flag was assigned on every path above, so the non-null assertion always finds a
        // value.
        return@validator Pair(isNameValid.value!!, "")
    }

    /**
     * The pattern reads six digits as YYMMDD: any two-digit year, a month from 01 to 12 and a day
     * from 01 to 31. For example, "990815" matches, while "991315" fails on month 13.
     */
    val birthDatePattern: Pattern = Pattern.compile("^\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12][0-9]|[3][01])")
    val birthDateValidator: (CharSequence) -> Pair<Boolean, String> = validator@{ input ->
        if (input.isEmpty()) {
            isBirthDateValid.value = false
        } else {
            // matches() already requires the whole input to fit the pattern, so the extra length
            // check also rejects longer strings.
            isBirthDateValid.value = input.length == 6 && birthDatePattern.matcher(input).matches()
            if (isBirthDateValid.value != true) {
                return@validator Pair(false, birthDateError)
            }
        }
        return@validator Pair(isBirthDateValid.value!!, "")
    }

    /**
     * The pattern allows surrounding spaces and one of six mobile prefixes. Next come optional
     * dash, parenthesis or space separators, then a 3–4 digit block and a 4-digit block. For
     * example, "010-1234-5678" and "0101234567" both match.
     */
    val phonePattern: Pattern = Pattern.compile("^\\s*(010|011|016|017|018|019)(-|\\)|\\s)*(\\d{3,4})(-|\\s)*(\\d{4})\\s*$")
    /**
     * Empty input yields false with an empty error text. A non-matching number yields false with
     * phoneError.
     */
    val phoneValidator: (CharSequence) -> Pair<Boolean, String> = validator@{ input ->
        if (input.isEmpty()) {
            isPhoneValid.value = false
        } else {
            if (phonePattern.matcher(input).matches()) {
                isPhoneValid.value = true
            } else {
                isPhoneValid.value = false
                return@validator Pair(false, phoneError)
            }
        }
        return@validator Pair(isPhoneValid.value!!, "")
    }

    /**
     * The four setters only mirror the raw text into their LiveData. They do not validate it;
     * validation happens separately in the validator lambdas.
     */
    val inputSetterOne: (CharSequence) -> Unit = { input ->
        mutableName.value = input.toString()
    }
    val inputSetterTwo: (CharSequence) -> Unit = { input ->
        mutableBirthDate.value = input.toString()
    }
    val inputSetterThree: (CharSequence) -> Unit = { input ->
        mutablePhone.value = input.toString()
    }
    val inputSetterFour: (CharSequence) -> Unit = { input ->
        mutableVerification.value = input.toString()
    }

    val mutableDone = SingleLiveEvent<Unit>()
    val done: LiveData<Unit> = mutableDone
}
