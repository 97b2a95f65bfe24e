/*
 * Holds the emergency-contact form state: typed text flows through onPhoneInput into phoneNumber,
 * while onPhoneValidate checks the same text against the mobile-number pattern and stores the
 * outcome in isPhoneValid. Submit, dismiss and error are one-shot events for the screen to
 * observe.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.contact

import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.repository.DriverRepository
import event.SingleLiveEvent
import java.util.regex.Pattern

class EmergencyContactViewModel(private val driverRepository: DriverRepository) : BaseViewModel() {
   

   
    val onPhoneInput = PhoneInputForwarder()
   
    val onPhoneValidate = PhoneNumberValidator()

   
    // mobile prefix, 3-4 digit middle part and 4 digit tail, separated by dashes, brackets or spaces
    private val phonePattern = Pattern.compile("^\\s*(010|011|016|017|018|019)(-|\\)|\\s)*(\\d{3,4})(-|\\s)*(\\d{4})\\s*$")

    val phoneNumber = MutableLiveData<String>()
    /**
     * Same LiveData object as phoneNumber, not a copy, so observers of either see every value.
     */
    val phoneNumberFlow = phoneNumber
    val isPhoneValid = MutableLiveData<Boolean>()


    inner class PhoneInputForwarder : (CharSequence) -> Unit {
        override fun invoke(p1: CharSequence) {
            phoneNumber.value = p1.toString()
        }
    }

    inner class PhoneNumberValidator : (CharSequence) -> Pair<Boolean, String> {
        override fun invoke(p1: CharSequence): Pair<Boolean, String> {
            if (p1.isEmpty()) {
                isPhoneValid.value = false
                return Pair(false, "")
            }

            // Separators are optional, so 01012345678 and 010-123-5678 both match, while a 02
            // prefix or a 3-digit tail fails.
            val result = phonePattern.matcher(p1).matches()
            isPhoneValid.value = result
            return Pair(result, "")
        }
    }

    val submitEvent = SingleLiveEvent<Unit>()
    val submitEventFlow = submitEvent

    val dismissEvent = SingleLiveEvent<Unit>()

    val errorEvent = SingleLiveEvent<Unit>()
    val errorEventFlow = errorEvent
}
