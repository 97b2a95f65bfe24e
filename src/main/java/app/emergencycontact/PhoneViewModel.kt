package app.emergencycontact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ModeLiveData
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.repository.DriverRepository2 as DriverRepository
import java.util.regex.Pattern

class PhoneViewModel(
    val driverRepository: DriverRepository,
) : CallViewModel() {

    private val _status = MutableLiveData<String>()
    val status: LiveData<String> = _status

    /**
     * The second argument differs between the two validators, 0 here and 1 for statusWatcher, so
     * they are separately configured instances of one class.
     */
    @JvmField val phoneCheckUpdater = EmergencyContactValidator(this, 0)

    private val _error = MutableLiveData<String>()

    private val _events = ModeLiveData(1)
    /**
     * Exposes the same object as _events, so observers see every value posted to it.
     */
    val events: ModeLiveData = _events

    private val _phone = ModeLiveData(1)

    private val _completed = ModeLiveData(1)
    val completed: ModeLiveData = _completed

    // Mobile number with a 010, 011 or 016-019 prefix and optional separators
    @JvmField val phonePattern =
        Pattern.compile("^\\s*(010|011|016|017|018|019)(-|\\)|\\s)*(\\d{3,4})(-|\\s)*(\\d{4})\\s*$")

    @JvmField val statusWatcher = EmergencyContactValidator(this, 1)

    /** The number typed so far; the screen seeds it with the stored number. */
    @JvmField val mutableStatus: MutableLiveData<String> = _status

    /** Whether the typed number is a mobile number; the register button follows it. */
    @JvmField val isPhoneValid = MutableLiveData<Boolean>()

    @JvmField val isLoading: LiveData<Boolean> = loading

    /** The app bar's back tap and the system back press, both close the screen. */
    @JvmField val mutableClose: ModeLiveData = _events
    @JvmField val backPressedEvent: ModeLiveData = _events
    @JvmField val mutableEvents: ModeLiveData = _events

    /** Fires once the server has stored the number. */
    @JvmField val mutablePhone: ModeLiveData = _phone

    /** The register tap. */
    @JvmField val mutableCompleted: ModeLiveData = _completed
}
