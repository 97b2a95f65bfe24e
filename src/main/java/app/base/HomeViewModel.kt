/*
 * Drives the home screen: it loads driver info, checks for forced app updates and starts the VSM
 * map module, publishing results through LiveData and two shared flows. onPlaceChanged is the
 * usual entry point. It stops early when TMAP is missing; otherwise a forced update goes to status
 * and any other result leads to initVsm, which initializes VSMModule, turns on business location
 * upload and signals showLoading. refreshDriverStatus loads driver info into statusMediator, flags
 * a suspended membership on driveStart and, unless shouldShowHome was set, may emit on
 * initChannel. collectAvailableToWork reruns that refresh on each availability change.
 */
package app.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.driver.support.LicenseAbnormalTriggerCommand
import app.driver.util.DialogHelper
import app.model.DeviceInformation
import app.model.DriverInfo
import app.model.ApprovalStatus
import app.model.MembershipStatus
import app.model.UpdatePopup
import app.model.VsmProgress
import app.model.WorkUnavailableInfo
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import com.cyrifen.drive.driver.data.repository.DriveRepository
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2 as DriverRepository
import com.cyrifen.map.VSMModule
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import livedata.SingleLiveEvent

class HomeViewModel(
    savedStateHandle: SavedStateHandle,
    protected val driverBusinessRepository: DriverLocationRepository,
    protected val driverRepository: DriverRepository,
    protected val driverAppRepository: DriveRepository
) : CallViewModel() {

    // region Key

    companion object {
        const val KEY_SHOULD_SHOW_HOME = "key_should_show_home"
    }

    // endregion

    val statusMediator = MutableLiveData<DriverInfo>()
    /**
     * Read once when the view model is built, so later changes in AppPreferences are not picked up
     * here.
     */
    private val driverId = AppPreferences.getInstance().driverId

    // region Loading Data
    val loadingState = SingleLiveEvent<Unit>()
    val progressEvent = MutableLiveData<VsmProgress>()
    val showLoading = SingleLiveEvent<Unit>()
    // endregion

    // region Status Data
    private val mutableStatus = MutableLiveData<UpdatePopup>()
    val status = mutableStatus

    init {
        statusMediator.map { it.serviceStatus }
        statusMediator.map { it.insuranceStatus }
    }
    // endregion

    // region Device Event Data
    val eventQueue = DeviceInformation()

    val navigationEvent = SingleLiveEvent<Any?>()

    val cancelEvent = SingleLiveEvent<Unit>()

    val messageEvent = SingleLiveEvent<String>()
    // endregion

    // region Map Data
    // TMAP 설치 여부
    val connectedState = MutableLiveData<Boolean>()

    val alertEvent = SingleLiveEvent<Any?>()

    private val mutableDriveStart = SingleLiveEvent<WorkUnavailableInfo>()
    val driveStart = mutableDriveStart

    // Navi Guide Data
    protected val mutableGuide = MutableLiveData<Any?>()
    val guide = mutableGuide
    protected val mutableShowNavi = SingleLiveEvent<Any?>()
    val showNavi = mutableShowNavi

    // Event
    protected val mutableNotice = SingleLiveEvent<Any?>()
    val notice = mutableNotice

    // Driver Last Location
    val mutableLocation = MutableLiveData<Any?>()
    val location = mutableLocation

    val vsmState = MutableLiveData<Any?>()

    /**
     * Replay 0 with one buffered slot: an emission made while nothing collects statusFlow is not
     * kept for later collectors, and emit suspends only when a collector still has a pending
     * value.
     */
    val statusChannel = MutableSharedFlow<LicenseAbnormalTriggerCommand>(0, 1, BufferOverflow.SUSPEND)
    val statusFlow = statusChannel.asSharedFlow()

    /**
     * Configured like statusChannel, so a signal from refreshDriverStatus is lost if nothing
     * collects initFlow at that moment.
     */
    val initChannel = MutableSharedFlow<Unit>(0, 1, BufferOverflow.SUSPEND)
    val initFlow = initChannel.asSharedFlow()
    // endregion

    // region VSM Listener
    var currentPlace = ""


    /**
     * False when the key is absent from the saved state.
     */
    private val shouldShowHome = savedStateHandle.get<Boolean>(KEY_SHOULD_SHOW_HOME) ?: false

    init {
        // postValue hands the TMAP check to observers later, on the main thread.
        connectedState.postValue(DialogHelper.isTmapInstalled())
    }
    // endregion

    suspend fun fetchDriverAppInfo(appVersion: String): UpdatePopup? {
        // A null result and a non-forced update both return null, so callers only ever receive
        // updates that must be installed.
        driverAppRepository.fetchUpdateInfo(appVersion)?.let {
            if (it.isForce) {
                return it
            }
        }

        return null
    }

    /**
     * Reads vsmListener, which is assigned after the init blocks in declaration order, so this
     * must not be reached from an init block placed above that property.
     */
    protected suspend fun initVsm(isEmulator: Boolean) {
        // 서버 타입이 0이면 기본 설정으로, 그 외에는 저장된 서버 설정으로 VSM을 초기화한다
        val initListener = vsmListener
        when (HiddenSettingPref.getInstance().vsmServerType) {
            0 -> {
                VSMModule.getInstance().initialize(isEmulator, initListener)
            }
            else -> {
                // Non-zero server types also pass the stored config id and version, and isEmulator
                // is forwarded as checkReady.
                VSMModule.getInstance().initialize(
                    checkReady = isEmulator,
                    listener = initListener,
                    serverType = HiddenSettingPref.getInstance().vsmServerType,
                    configId = HiddenSettingPref.getInstance().vsmConfigId,
                    configVersion = HiddenSettingPref.getInstance().vsmConfigVersion
                )
            }
        }

        // 기사 위치 업로드 기능
        driverBusinessRepository.turnBusinessOn()
        showLoading.postValue(Unit)
    }

    fun cancelAndNotify(message: String) {
        // Does nothing when no job is stored or it has already finished; otherwise the job is
        // cancelled first, then cancelEvent and messageEvent are posted in that order.
        job?.let {
            if (it.isActive) {
                it.cancel(null)
                cancelEvent.postValue(Unit)
                messageEvent.postValue(message)
            }
        }
    }

    fun onPlaceChanged(place: String) {
        this.currentPlace = place

        // Without TMAP only loadingState is posted, and neither the update check nor VSM init
        // runs, though currentPlace has already been updated.
        if (!DialogHelper.isTmapInstalled()) {
            loadingState.postValue(Unit)
            return
        }

        launchRequest {
            val appVersion = eventQueue.appVersionName
            // A forced update blocks VSM start; initVsm(true) runs only when no forced update
            // comes back.
            val updatePopup = fetchDriverAppInfo(appVersion)
            when {
                updatePopup != null -> mutableStatus.postValue(updatePopup)
                else -> initVsm(true)
            }
        }
    }
    // endregion

    // region VSM Lambda

    private val vsmListener = VsmInitListener(this)

    // endregion

    // region Lambda

    var job: Job? = null

    fun checkForceUpdate() {
        launchRequest {
            // Same forced-update test as fetchDriverAppInfo, but VSM is not started when no update
            // is due.
            val updatePopup = driverAppRepository.fetchUpdateInfo(eventQueue.appVersionName)
            if (updatePopup != null && updatePopup.isForce) {
                mutableStatus.postValue(updatePopup)
            }
        }
    }

    fun refreshDriverStatus() {
        launchRequest {
            val driverInfo = driverRepository.refreshDriverInfo(driverId)
            // Assigned with value rather than postValue, so the read just below already sees the
            // new driver info.
            statusMediator.value = driverInfo

            statusMediator.value?.run {
                // 휴업중일 경우에 운행 진입 시 팝업 표출 하도록 함
                if (serviceStatus == MembershipStatus.SUSPEND) {
                    mutableDriveStart.postValue(
                        WorkUnavailableInfo(
                            this.name,
                            serviceStatus,
                            null,
                            businessStatus
                        )
                    )
                }
            }

            if (!shouldShowHome) {
                //초기에 접수팝업을 띄우고 홈으로 진입했을 경우에는 여기서 또다시 접수팝업을 표출하지 않도록 조치함
                when (driverInfo.serviceStatus) {
                    // When the service status is AVAILABLE, only an insurance waiting for the
                    // conclusion agreement (first or renewal) signals initChannel.
                    MembershipStatus.AVAILABLE -> {
                        when (driverInfo.insuranceStatus) {
                            ApprovalStatus.CONCLUSION_AGREEMENT_WAIT,
                            ApprovalStatus.CONCLUSION_AGREEMENT_WAIT_RENEW -> this@HomeViewModel.initChannel.emit(Unit)
                            else -> {}
                        }
                    }
                    // After a rejected renewal, UNAPPROVED and SIGN_AGREEMENT_RESULT_WAIT also
                    // signal, and any other service status never signals.
                    MembershipStatus.INSURANCE_RENEW_REJECT -> {
                        when (driverInfo.insuranceStatus) {
                            ApprovalStatus.CONCLUSION_AGREEMENT_WAIT,
                            ApprovalStatus.CONCLUSION_AGREEMENT_WAIT_RENEW,
                            ApprovalStatus.UNAPPROVED,
                            ApprovalStatus.SIGN_AGREEMENT_RESULT_WAIT -> this@HomeViewModel.initChannel.emit(Unit)
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun initVsmForDevice(): Job {
        return launchRequest {
            // The returned Job lets callers cancel or join this start. false goes in as
            // isEmulator, unlike the true passed from onPlaceChanged.
            initVsm(false)
        }
    }

    suspend fun collectAvailableToWork() {
        // Each value from availableToWorkFlow launches a new refresh request, and this call stays
        // suspended for as long as the flow is collected.
        AppPreferences.getInstance().availableToWorkFlow.collect { refreshDriverStatus() }
    }

    // endregion
}
