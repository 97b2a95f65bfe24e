package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.j
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.data.repository.RemoteDataRepository
import util.HashHelper

class HomeViewModel(
    val accountRepository: DriverAccountRepository,
    val pointRepository: RemoteDataRepository,
    val driverRepository: DriverRepository2
) : CallViewModel() {
    val driverInfoLiveData = MutableLiveData<Any>()
    /**
     * Starts false so that the first loadPoints call passes its guard.
     */
    val isLoadingLiveData = MutableLiveData(false)
    val isNotLoadingLiveData = MutableLiveData(true)
    val errorLiveData = MutableLiveData<Any>()
    /**
     * Computed once at construction and passed to every driverRepository call made through this
     * view model.
     */
    val cacheDurationMillis = HashHelper.getCacheDuration(AppPreferences)
    val licenseEvent = j<Unit>(1)
    val profileEvent = j<Unit>(1)
    val navigationEvent = j<Any>(1)
    val insuranceEvent = j<Boolean>(1)
    /**
     * The *View aliases point to the same mutable objects, not read-only copies.
     */
    val insuranceEventView = insuranceEvent
    val pointEvent = j<Boolean>(1)
    val pointEventView = pointEvent
    val callEvent = j<Unit>(1)
    val callEventView = callEvent
    val settingEvent = j<Unit>(1)
    val settingEventView = settingEvent
    val noticeEvent = j<Unit>(1)
    val noticeEventView = noticeEvent
    val reportEvent = j<Any>(1)
    val termsEvent = j<Any>(1)
    val messageEvent = j<Any>(1)
    val messageEventSource = messageEvent
    val titleLiveData = MutableLiveData<Any>()
    val dialogEvent = j<Any>(1)
    val toastEvent = j<Any>(1)
    val toastEventView = toastEvent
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

    /**
     * Kept after every property so the loaders, which read them, never see an uninitialised field.
     * The insurance load and the service check run as separate requests.
     */
    init {
        launchWithArgs(
            block = DriverInfoLoader(this)::loadInsurance,
            onError = AccountLoadFailureHandler(this, 1)
        )
        launchRequest(ServiceCheckCoroutine(this)::run)
    }
}
