package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ModeLiveData
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.data.repository.RemoteDataRepository

class HomeViewModel(
    @JvmField
    val accountRepository: DriverAccountRepository,
    val pointRepository: RemoteDataRepository,
    @JvmField
    val driverRepository: DriverRepository2
) : CallViewModel() {
    @JvmField
    val driverInfoLiveData = MutableLiveData<Any>()
    /**
     * Starts false so that the first loadPoints call passes its guard.
     */
    @JvmField
    val isLoadingLiveData = MutableLiveData(false)
    val isNotLoadingLiveData = MutableLiveData(true)
    @JvmField
    val errorLiveData = MutableLiveData<Any>()
    /**
     * Computed once at construction and passed to every driverRepository call made through this
     * view model.
     */
    val driverId = AppPreferences.getInstance().driverId
    val licenseEvent = ModeLiveData(1)
    val profileEvent = ModeLiveData(1)
    val navigationEvent = ModeLiveData(1)
    @JvmField
    val insuranceEvent = ModeLiveData(1)
    /**
     * The *View aliases point to the same mutable objects, not read-only copies.
     */
    val insuranceEventView = insuranceEvent
    @JvmField
    val pointEvent = ModeLiveData(1)
    val pointEventView = pointEvent
    /** The emergency contact row (named apart from CallViewModel's callEvent). */
    @JvmField
    val contactEvent = ModeLiveData(1)
    val callEventView = contactEvent
    @JvmField
    val settingEvent = ModeLiveData(1)
    val settingEventView = settingEvent
    val noticeEvent = ModeLiveData(1)
    val noticeEventView = noticeEvent
    val reportEvent = ModeLiveData(1)
    val termsEvent = ModeLiveData(1)
    @JvmField
    val messageEvent = ModeLiveData(1)
    val messageEventSource = messageEvent
    val titleLiveData = MutableLiveData<Any>()
    val dialogEvent = ModeLiveData(1)
    val toastEvent = ModeLiveData(1)
    val toastEventView = toastEvent
    @JvmField
    val headerLiveData = MutableLiveData<Any>()
    var lastCheckTime = 0L
    var retryCount = 0
    /**
     * These titles start empty; unless they are set before loadInsurance picks the header, the
     * header becomes an empty string.
     */
    var insuranceTitle = ""
    var insuranceSubtitle = ""
    var pointTitle = ""
    var defaultTitle = ""

    /*
     * The taps of MyPageBinding. The hidden-settings gesture is ten taps on the member-number
     * text within 800 ms of each other.
     */
    @JvmField
    var tapCount = 0

    @JvmField
    var lastTapTime = 0L

    @JvmField
    val multiTapEvent: ModeLiveData = settingEvent

    /** The app bar's back tap. */
    @JvmField
    val profileClickEvent = ModeLiveData(1)

    /** A tap on the insurance row that has a policy to show. */
    @JvmField
    val insuranceInfoEvent: ModeLiveData = insuranceEvent

    /** Every tap on the insurance row (logged). */
    @JvmField
    val insuranceClickEvent = ModeLiveData(1)

    /** The member-number copy tap, with the member (driver) number. */
    @JvmField
    val driverIdEvent = ModeLiveData(1)

    /** The emergency contact row. */
    @JvmField
    val licenseClickEvent: ModeLiveData = contactEvent

    /** The point (withdrawal) account row, when an account is registered. */
    @JvmField
    val accountClickEvent: ModeLiveData = pointEvent

    /** The charging (virtual) account row. */
    @JvmField
    val refundClickEvent = ModeLiveData(1)

    /** Failures of the account load other than "no account". */
    @JvmField
    val accountLiveData = ModeLiveData(1)

    /** The registered point account (MyInfoClickHandler's name for driverInfoLiveData). */
    val accountData: MutableLiveData<Any> = driverInfoLiveData

    /**
     * Kept after every property so the loaders, which read them, never see an uninitialised field.
     * The insurance load and the service check run as separate requests.
     */
    init {
        launchWithArgs(
            block = DriverInfoLoader(this)::loadInsurance,
            handler = AccountLoadFailureHandler(this, null, 1) as suspend (Throwable) -> Unit
        )
        launchRequest(ServiceCheckCoroutine(this)::run)
    }

    /** Loads the driver's information again, as at start (after a licence change request). */
    fun reloadDriverInfo() {
        launchWithArgs(
            block = DriverInfoLoader(this)::loadInsurance,
            handler = AccountLoadFailureHandler(this, null, 1) as suspend (Throwable) -> Unit
        )
    }
}
