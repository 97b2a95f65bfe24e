package app.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.j
import androidx.lifecycle.q1_2
import androidx.lifecycle.x0
import app.driver.util.DialogHelper
import app.model.DeviceInformation
import app.model.DriverInfo
import app.model.InsuranceStatus
import app.model.MembershipStatus
import app.model.UpdatePopup
import app.model.WorkUnavailableInfo
import app.ui3.CallViewModel
import app.util.startTime
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import com.cyrifen.drive.driver.data.repository.DriveRepository
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.map.VSMModule
import ql.l1_2
import sl.a_2
import tl.b
import tl.q0_2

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

    private val statusMediator = x0<DriverInfo>()
    /**
     * Read once at construction, so every refreshDriverStatus call sends this same start time.
     */
    private val startTime = AppPreferences.startTime()

    // region Loading Data
    val loadingState = j<Unit>(1)
    val errorMessage = x0()
    val showLoading = j<Unit>(1)
    // endregion

    // region Status Data
    private val mutableStatus = x0<UpdatePopup>()
    val status = mutableStatus

    init {
        q1_2.l(statusMediator) { it.serviceStatus }
        q1_2.l(statusMediator) { it.insuranceStatus }
    }
    // endregion

    // region Device Event Data
    val eventQueue = DeviceInformation()

    val navigationEvent = j(1)

    val cancelEvent = j<Unit>(1)
    // endregion

    // region Map Data
    // TMAP 설치 여부
    val connectedState = x0<Boolean>()

    protected val alertEvent = j(1)

    private val mutableDriveStart = j<WorkUnavailableInfo>(1)
    val driveStart = mutableDriveStart

    // Navi Guide Data
    protected val mutableGuide = x0()
    val guide = mutableGuide
    protected val mutableShowNavi = j(1)
    val showNavi = mutableShowNavi

    // Event
    protected val mutableNotice = j(1)
    val notice = mutableNotice

    // Driver Last Location
    protected val mutableLocation = x0()
    val location = mutableLocation

    val vsmState = x0()

    val statusChannel = b<Unit>(0, 1, a_2.SUSPEND)
    val statusFlow = q0_2(statusChannel)

    val initChannel = b<Unit>(0, 1, a_2.SUSPEND)
    val initFlow = q0_2(initChannel)
    // endregion

    // region VSM Listener
    private var currentPlace = ""


    /**
     * A missing key reads as false, which lets refreshDriverStatus signal initChannel.
     */
    private val shouldShowHome = savedStateHandle.get<Boolean>(KEY_SHOULD_SHOW_HOME) ?: false

    init {
        // Set once here, while onPlaceChanged checks installation again on every call.
        connectedState.i(DialogHelper.isTmapInstalled())
    }
    // endregion

    suspend fun fetchDriverAppInfo(appVersion: String): UpdatePopup? {
        // Only forced updates are returned; a null or optional update yields null, so
        // onPlaceChanged goes on to initVsm.
        driverAppRepository.fetchUpdateInfo(appVersion)?.let {
            if (it.isForce) {
                return it
            }
        }

        return null
    }

    protected suspend fun initVsm(isEmulator: Boolean) {
        // 서버 타입이 0이면 기본 설정으로, 그 외에는 저장된 서버 설정으로 VSM을 초기화한다
        val initListener = vsmListener
        when (HiddenSettingPref.vsmServerType) {
            0 -> {
                VSMModule.getInstance().initialize(isEmulator, initListener)
            }
            else -> {
                VSMModule.getInstance().initialize(
                    isEmulator = isEmulator,
                    eventListener = initListener,
                    vsmServerType = HiddenSettingPref.vsmServerType,
                    vsmConfigId = HiddenSettingPref.vsmConfigId,
                    vsmConfigVersion = HiddenSettingPref.vsmConfigVersion
                )
            }
        }

        // 기사 위치 업로드 기능
        driverBusinessRepository.uploadLocationTracking()
        // Reached only after the initialize and location upload calls have returned.
        showLoading.i(Unit)
    }

    fun cancelAndNotify(message: String) {
        // Events fire only when job is set and its check passes, with cancelEvent always before
        // messageEvent.
        job?.let {
            if (it.c()) {
                it.d(null)
                cancelEvent.i(Unit)
                messageEvent.i(message)
            }
        }
    }

    fun onPlaceChanged(place: String) {
        this.currentPlace = place

        // Without TMAP, neither the update check nor VSM setup runs, and loadingState is the only
        // signal.
        if (!DialogHelper.isTmapInstalled()) {
            loadingState.i(Unit)
            return
        }

        launchRequest {
            val appVersion = eventQueue.appVersionName
            val updatePopup = fetchDriverAppInfo(appVersion)
            when {
                updatePopup != null -> mutableStatus.i(updatePopup)
                else -> initVsm(true)
            }
        }
    }
    // endregion

    // region VSM Lambda

    private val vsmListener = VsmInitListener(this)

    // endregion

    // region Lambda

    internal var job: l1_2? = null

    fun checkForceUpdate() {
        launchRequest {
            val updatePopup = driverAppRepository.fetchUpdateInfo(eventQueue.appVersionName)
            // Optional updates are dropped here too, leaving mutableStatus unchanged.
            if (updatePopup != null && updatePopup.isForce) {
                mutableStatus.i(updatePopup)
            }
        }
    }

    fun refreshDriverStatus() {
        launchRequest {
            val driverInfo = driverRepository.refreshDriverInfo(startTime)
            statusMediator.k(driverInfo)

            // The suspend check reads statusMediator back rather than using driverInfo directly.
            statusMediator.d()?.run {
                // 휴업중일 경우에 운행 진입 시 팝업 표출 하도록 함
                if (serviceStatus == MembershipStatus.SUSPEND) {
                    mutableDriveStart.i(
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
                    // When the service status is AVAILABLE, only UNREGISTERED or REJECT insurance
                    // signals initChannel.
                    MembershipStatus.AVAILABLE -> {
                        when (driverInfo.insuranceStatus) {
                            InsuranceStatus.UNREGISTERED,
                            InsuranceStatus.REJECT -> this@HomeViewModel.initChannel.e(Unit)
                            else -> {}
                        }
                    }
                    // After a rejected renewal, ACCEPT and CANCEL also signal, and any other
                    // service status never signals.
                    MembershipStatus.INSURANCE_RENEW_REJECT -> {
                        when (driverInfo.insuranceStatus) {
                            InsuranceStatus.UNREGISTERED,
                            InsuranceStatus.REJECT,
                            InsuranceStatus.ACCEPT,
                            InsuranceStatus.CANCEL -> this@HomeViewModel.initChannel.e(Unit)
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun initVsmForDevice() {
        launchRequest {
            initVsm(false)
        }
    }

    suspend fun collectAvailableToWork() {
        AppPreferences.availableToWorkFlow.a { statusChannel.e(Unit) }
    }

    // endregion
}
