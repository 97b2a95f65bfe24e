/*
 * Holds state for the main my-info screen: the account, point status, loading flags and one-shot
 * events for clicks, messages, retry, logout, withdrawal, contract, sign-out, switch and manual.
 * Construction starts three load blocks from the tasks package, and each is handed this ViewModel.
 * The points and account blocks go to launchWith together, and the driver block goes to launch on
 * its own. Each *Flow field is the same object as the event it mirrors.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.main

import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.DriverAccount
import com.cyrifen.drive.driver.data.domain.DriverState
import com.cyrifen.drive.driver.data.domain.PointRequest
import com.cyrifen.drive.driver.data.domain.PointResponse
import com.cyrifen.drive.driver.data.domain.PointStatus
import com.cyrifen.drive.driver.data.repository.AccountRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.PointRepository
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import event.SingleLiveEvent
import prefs.getLastSyncTime
import tasks.LoadAccountBlock
import tasks.LoadDriverBlock
import tasks.LoadPointsBlock

class MyInfoMainViewModel(
    private val accountRepository: AccountRepository,
    private val driverRepository: DriverRepository,
    val pointRepository: PointRepository
) : BaseViewModel() {

    var requestTime = 0L
    var count = 0

    val driverAccount = MutableLiveData<DriverAccount>()
    val isLoading = MutableLiveData(false)
    val isInitial = MutableLiveData(true)
    val pointState = MutableLiveData<DriverState>()
    /**
     * Read once, when the ViewModel is constructed.
     */
    val lastSyncTime = AppPreferences.getLastSyncTime()
    val clickAccountEvent = SingleLiveEvent<Unit>()
    val clickPointEvent = SingleLiveEvent<Unit>()
    /**
     * Each emission pairs a point request with its response.
     */
    val clickIconEvent = SingleLiveEvent<Pair<PointRequest, PointResponse>>()
    val messageEvent = SingleLiveEvent<String>()
    val messageEventFlow = messageEvent
    val retryEvent = SingleLiveEvent<Unit>()
    val retryEventFlow = retryEvent
    val logoutEvent = SingleLiveEvent<Unit>()
    val logoutEventFlow = logoutEvent
    val withdrawEvent = SingleLiveEvent<Unit>()
    val withdrawEventFlow = withdrawEvent
    val contractEvent = SingleLiveEvent<Unit>()
    val contractEventFlow = contractEvent
    val pointLiveEvent = SingleLiveEvent<String>()
    val pointErrorLiveEvent = SingleLiveEvent<String>()
    val signOutEvent = SingleLiveEvent<Unit>()
    val signOutEventFlow = signOutEvent
    val accountState = MutableLiveData<PointStatus>()
    val switchEvent = SingleLiveEvent<Unit>()
    val manualEvent = SingleLiveEvent<Unit>()
    val manualEventFlow = manualEvent

    val driverName = MutableLiveData<String>()// 기사 이름
    /**
     * These four are plain vars rather than LiveData, so writes to them are not observable.
     */
    var phoneNumber = "" // 기사 연락처
    var address = "" // 기사 주소
    var job = "" // 기사 직업
    var birthdate = "" // 기사 생년월일



    init {
        // Runs once per instance, so these loads start as soon as the ViewModel is constructed.
        launchWith(
            LoadPointsBlock(this, null),
            LoadAccountBlock(this, null),
        )
        launch(LoadDriverBlock(this, null))
    }
}
