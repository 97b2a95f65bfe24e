/*
 * Holds the home screen's state as LiveData fields and one-shot events, and supplies a
 * StatusManager.Listener that routes distance, error and progress callbacks back into them.
 * openBusiness either publishes valid business info or syncs driver and business status instead. A
 * drive starts only when the lambda carried by distanceEvent is invoked; its Job is kept in
 * driveJob, which stopOperation and onProgress both check. The first init block observes a mapped
 * view of driverStatus until onCleared removes that observer.
 */
package com.cyrifen.drive.driver.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.AvailabilityStatus
import com.cyrifen.drive.driver.data.domain.BusinessIdProvider
import com.cyrifen.drive.driver.data.domain.BusinessInfo
import com.cyrifen.drive.driver.data.domain.DriveProgress
import com.cyrifen.drive.driver.data.domain.DriverState
import com.cyrifen.drive.driver.data.domain.WorkUnavailableState
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.local.preference.DrivingPreferences
import com.cyrifen.drive.driver.data.repository.DriverAppRepository
import com.cyrifen.drive.driver.data.repository.DriverBusinessRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import event.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import permission.PermissionType
import prefs.readLong
import status.StatusManager
import util.DriverCheck

class HomeViewModel(
    savedStateHandle: SavedStateHandle,
    private val driverBusinessRepository: DriverBusinessRepository,
    private val driverRepository: DriverRepository,
    private val driverAppRepository: DriverAppRepository,
) : BaseViewModel() {
    private val shouldShowHome: Boolean = savedStateHandle.b<Boolean>("key_should_show_home") ?: false

    private val initEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    val driverStatus: MutableLiveData<DriverState> = MutableLiveData()

    val preferenceValue: Long = AppPreferences.readLong()
    var driveJob: Job? = null

    val businessUnavailableEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    val driveProgress: MutableLiveData<DriveProgress> = MutableLiveData()

    val syncDoneEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val businessInfo: MutableLiveData<BusinessInfo> = MutableLiveData()
    val businessInfoView: LiveData<BusinessInfo> = businessInfo

    private val enableDrivingObserver = Observer<Boolean> { }
    private val enableDrivingView: LiveData<Boolean>

    /**
     * Initialisers run in declaration order, so driverStatus and enableDrivingObserver must stay
     * above this block or they would still be null here.
     */
    init {
        // Mapped views of the driver status; the first is kept and observed until cleared.
        enableDrivingView = driverStatus.map {
            // Only AVAILABLE counts as enabled; the preference is set to true in that case and
            // this mapping never resets it to false.
            val enableDriving = it.availabilityStatus == AvailabilityStatus.AVAILABLE
            if (enableDriving) {
                AppPreferences.getInstance().setDriverAvailable(true)
            }
            enableDriving
        }
        // A mapped LiveData runs its function only while it is observed, so this empty observer is
        // what makes the preference write happen on each driverStatus change.
        enableDrivingView.observeForever(enableDrivingObserver)
        driverStatus.map { !it.isBusy }
    }

    override fun onCleared() {
        // Pairs with observeForever in init; without it the mapping would keep observing
        // driverStatus after the ViewModel is gone.
        enableDrivingView.removeObserver(enableDrivingObserver)
        super.onCleared()
    }

    private val businessIdProvider = BusinessIdProvider()

    val distanceEvent: SingleLiveEvent<Pair<Long, () -> Unit>>  = SingleLiveEvent()
    val stopEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val homeVisible: MutableLiveData<Boolean> = MutableLiveData()
    val errorDialogEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    val workUnavailableEvent: SingleLiveEvent<WorkUnavailableState> = SingleLiveEvent()
    val workUnavailableEventView: LiveData<WorkUnavailableState> = workUnavailableEvent
    val permissions: MutableLiveData<List<PermissionType>> = MutableLiveData()
    val permissionsView: LiveData<List<PermissionType>> = permissions

    val noticeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val noticeEventView: LiveData<Unit> = noticeEvent

    val navigateEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val navigateEventView: LiveData<Unit> = navigateEvent

    val driveStartEvent: MutableLiveData<Unit> = MutableLiveData()
    val driveStartEventView: LiveData<Unit> = driveStartEvent

    val callbackEvent: MutableLiveData<String> = MutableLiveData()

    /**
     * Replay 0 with one extra buffer slot and DROP_OLDEST means emitting never suspends, a new
     * collector sees no earlier value, and a slow collector gets only the newest pending state.
     */
    private val driveFlow = MutableSharedFlow<DriverState>(0, 1, BufferOverflow.DROP_OLDEST)
    val driveFlowView = driveFlow.asSharedFlow()

    private val progressFlow = MutableSharedFlow<DriveProgress>(0, 1, BufferOverflow.DROP_OLDEST)
    val progressFlowView = progressFlow.asSharedFlow()

    private var callBackFunction: String = ""

    init {
        // homeVisible is declared above this block, so it is already initialised; it is seeded
        // once from DriverCheck.isReady().
        homeVisible.i(DriverCheck.isReady())
    }
    private suspend fun fetchBusinessInfo(businessId: String): BusinessInfo? {
        val businessInfo = driverAppRepository.getBusinessInfo(businessId)
        // A business that the repository returns but that fails isValid() is treated the same as
        // none.
        return if (businessInfo != null && businessInfo.isValid()) businessInfo else null
    }
    private suspend fun syncDriverStatus(
        enableDriving: Boolean,
    ) {
        val driveType =
            DrivingPreferences.getInstance()
                .driveType
        // Type 0 syncs with only the flag; any other type also passes actualTime and timezoneId
        // from DrivingPreferences.
        if (driveType == 0) {
            StatusManager.instance.syncDriverStatus(enableDriving, listener)
        } else {
            DrivingPreferences.getInstance()
            val actualTime = DrivingPreferences.getInstance()
                .actualTime
            val timezoneId =
                DrivingPreferences.getInstance()
                    .timezoneId
            StatusManager.instance.syncDriverStatus(enableDriving, listener, actualTime, timezoneId)
        }
        // Business status is synced after driver status, and syncDoneEvent is reached only if
        // neither call throws.
        driverBusinessRepository.syncBusinessStatus()
        syncDoneEvent.i(Unit)
    }
    fun stopOperation(callbackFunction: String) {
        val job = driveJob
        // Acts only when a drive Job exists and its c() check passes; otherwise callbackFunction
        // is ignored.
        if (job != null && job.c()) {
            job.d(null)  // No need for safe call since job is not null
            stopEvent.i(Unit)
            callbackEvent.i(callbackFunction)
        }
    }
    fun openBusiness(callBackFunction: String) {
        this.callBackFunction = callBackFunction
        // When not ready, no coroutine starts and businessUnavailableEvent is the only output.
        if (!DriverCheck.isReady()) {
            businessUnavailableEvent.i(Unit)
        } else {
            launch {
                val businessId = businessIdProvider.getBusinessId()
                val businessInfo = fetchBusinessInfo(businessId)

                if (businessInfo != null) {
                    // Qualified because the local businessInfo shadows the LiveData field.
                    this@HomeViewModel.businessInfo.i(businessInfo)
                } else {
                    // Missing or invalid info falls back to a status sync with enableDriving set
                    // to true.
                    syncDriverStatus(true)
                }
            }
        }
    }

    val listener: StatusManager.Listener = object : StatusManager.Listener {
        override fun onStartRequested(distance: Long) {
            // Nothing runs yet: onStartRequested(1200) yields Pair(1200, starter), and only
            // invoking starter launches runDrive and stores its Job in driveJob.
            distanceEvent.i(Pair(distance, {
                driveJob = launch {
                    driverRepository.runDrive()
                }
            }))
        }
        override fun onErrorDialog() {
            launch {
                errorDialogEvent.i(Unit)
            }
        }
        override fun onProgress(
            total: Int, current: Int, success: Long, fail: Long
        ) {
            // A null driveJob fails this test, so progress before a drive starts is dropped;
            // otherwise onProgress(10, 3, 2, 1) becomes DriveProgress(10, 3, 2, 1).
            if (driveJob?.c() == true)
                driveProgress.i(DriveProgress(total, current, success, fail))
        }
    }
}
