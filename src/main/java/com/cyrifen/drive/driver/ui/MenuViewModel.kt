/*
 * Backs a driver menu screen by exposing the driver's profile image, account state and saved point
 * balance as LiveData, plus one-shot events for navigation and UI feedback. At construction, the
 * init block starts one account-status fetch: success fills driverInfo and failure emits once on
 * sharedEvents.
 */
package com.cyrifen.drive.driver.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map

import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.DriverState
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.AccountRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.PointRepository

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import livedata.SingleLiveEvent

class MenuViewModel(
    savedStateHandle: SavedStateHandle,
    private val driverRepository: DriverRepository,
    private val pointRepository: PointRepository,
    private val accountRepository: AccountRepository,
) : BaseViewModel() {
    val storedDriverId = AppPreferences.storedDriverId

    // Failed fetches map to null
    val profileImageBytes =
        toLiveData { driverRepository.fetchProfileImage() }.map { it.getOrNull() }

    /**
     * Set only when the init fetch succeeds, so it holds no value after a failure.
     */
    val driverInfo = MutableLiveData<DriverState>()

    val openSettingsEvent = SingleLiveEvent<Unit>()

    val openPointEvent = SingleLiveEvent<Unit>()

    val openCouponEvent = SingleLiveEvent<Unit>()

    val openNoticeEvent = SingleLiveEvent<Unit>()

    val openFaqEvent = SingleLiveEvent<Unit>()

    val openInquiryEvent = SingleLiveEvent<Unit>()

    val openProfileEvent = SingleLiveEvent<Unit>()

    val openVehicleEvent = SingleLiveEvent<Unit>()

    val openLogoutEvent = SingleLiveEvent<Unit>()

    val openWithdrawEvent = SingleLiveEvent<Unit>()

    val openHistoryEvent = SingleLiveEvent<Unit>()

    /**
     * Backed by the saved state under the key "remainPoint", so the value survives process
     * recreation; it has no value until something stores an Int under that key.
     */
    val remainPoint = savedStateHandle.getLiveData<Int>("remainPoint")

    val refreshEvent = MutableLiveData<Unit>()

    private val _pendingEventView = SingleLiveEvent<Unit>()
    val pendingEventView = _pendingEventView

    private val _errorEventView = SingleLiveEvent<Unit>()
    val errorEventView = _errorEventView

    private val messageEvent = SingleLiveEvent<Unit>()

    private val _toastEventView = SingleLiveEvent<Unit>()
    val toastEventView = _toastEventView

    private val _dialogEventView = SingleLiveEvent<Unit>()
    val dialogEventView = _dialogEventView

    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit never suspends or fails, and a burst
     * keeps only the newest event; with no replay, an emission made while nothing is collecting is
     * not delivered.
     */
    private val eventFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val sharedEvents = eventFlow.asSharedFlow()

    init {
        // The work runs inside launch, so the constructor returns before the fetch completes.
        launch {
            driverRepository.fetchGetAccountStatus()
                .onSuccess { driverInfo.value = it }
                .onFailure { eventFlow.tryEmit(Unit) }
        }
    }
}
