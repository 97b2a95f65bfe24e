/*
 * Keeps the state of the call screen while a call is in motion, fed by flows from the call
 * repository. On creation it starts moveCall in a job it keeps, collects observeCall to publish
 * the call, the driver-availability result and the bonus and open-call flags, and collects
 * observeCallEnd to fire a one-shot end event. It then logs a screen view built from whatever call
 * mutableCallData holds at that moment, so with no call yet the id is 0 and the flags are "N".
 * onCleared cancels the kept job.
 */
package com.cyrifen.drive.driver.ui.call.moving

import analytics.AnalyticsTrackers.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ApiException
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.CallInfo
import com.cyrifen.drive.driver.data.domain.ProductType
import com.cyrifen.drive.driver.data.domain.ServiceType
import com.cyrifen.drive.driver.data.domain.isOpenCall
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverCallRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import events.CallEvents.OpenCallEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import tracking.trackEvent
import tracking.trackScreen
import usecase.checkDriverAvailable

internal class MovingViewModel(
    private val driverCallRepository: DriverCallRepository,
    private val driverRepository: DriverRepository
) : BaseViewModel() {

    /**
     * Holds the ID returned by getID(), not the preferences object. It is read once, on first use,
     * which is the first non-null call emission.
     */
    private val preferences by lazy { AppPreferences.getInstance().getID() }

    val mutableCallData = MutableLiveData<CallInfo>()
    val callData: LiveData<CallInfo> = mutableCallData

    /**
     * Derived from callData, so it updates on every assignment to mutableCallData. A call whose
     * detail is null yields null.
     */
    val callDetail = callData.map { data -> data.detail }

    val messageEvent = SingleLiveEvent<String>()

    val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> = mutableMessage

    val mutableNavigateEvent = SingleLiveEvent<Unit>()
    val navigateEvent: SingleLiveEvent<Unit> = mutableNavigateEvent

    val mutableErrorEvent = SingleLiveEvent<String>()
    val errorEvent: SingleLiveEvent<String> = mutableErrorEvent

    val mutableBonusEvent = SingleLiveEvent<String>()
    val bonusEvent: SingleLiveEvent<String> = mutableBonusEvent

    val mutableCallEndEvent = SingleLiveEvent<Unit>()
    val callEndEvent: SingleLiveEvent<Unit> = mutableCallEndEvent

    val mutableElapsedTime = SingleLiveEvent<Long>()
    val elapsedTime: SingleLiveEvent<Long> = mutableElapsedTime

    val mutableLoading = MutableLiveData(false)
    val loadingState: LiveData<Boolean> = mutableLoading

    val mutableException = SingleLiveEvent<ApiException>()
    val exception: SingleLiveEvent<ApiException> = mutableException

    val mutableAcceptedState = MutableStateFlow(false)
    val acceptedState: StateFlow<Boolean> = mutableAcceptedState.asStateFlow()

    val mutableBonusState = MutableStateFlow(false)
    val bonusState: StateFlow<Boolean> = mutableBonusState.asStateFlow()

    val mutableOpenState = MutableStateFlow(false)
    val openState: StateFlow<Boolean> = mutableOpenState.asStateFlow()

    private val analyticsTracker by lazy { AnalyticsTracker() }

    private var collectJob: Job? = null


    /**
     * Each invocation starts a new coroutine running dismissCall, so the view can call it without
     * suspending.
     */
    val onDismissAction: () -> Unit = {
        launch {
            dismissCall()
        }
    }

    init {
        var count = 5
        collectJob?.cancel()
        // Keeping the Job lets onCleared cancel this work.
        collectJob = launch {
            moveCall(count = count, viewModelScope = this)
        }
        // This collector runs for the life of viewModelScope and is cancelled with it.
        viewModelScope.launch {
            driverCallRepository
                .observeCall()
                .collect { data ->
                    if (data != null) {
                        // Null emissions are skipped, so the last non-null call stays published.
                        mutableCallData.value = data

                        val driverId = preferences
                        // The availability check runs before the bonus and open flags are updated.
                        // Its result is published as acceptedState.
                        val isAccepted = checkDriverAvailable(driverRepository, driverId, data.detail?.category)
                        mutableAcceptedState.value = isAccepted
                        // A missing detail, bonus or amount counts as 0. For example, an amount of
                        // 0 gives false and an amount of 500 gives true.
                        mutableBonusState.update { (data.detail?.bonus?.amount ?: 0L) > 0L }

                        // let is applied without ?., so category may be null here. The == true
                        // check treats null as not open.
                        data.detail?.category.let { category ->
                            // 오픈콜인 경우 오픈 상태로 표시하고 이벤트를 기록한다.
                            if (category?.isOpenCall() == true) {
                                // Nothing in this class sets openState back to false. Each
                                // open-call emission also logs another OpenCallEvent.
                                mutableOpenState.value = true
                                getAnalyticsTracker().trackEvent(OpenCallEvent())
                            }
                        }
                    }
                }
        }

        viewModelScope.launch {
            driverCallRepository
                .observeCallEnd()
                .collect {
                    // Every end emission fires the one-shot event again, whatever the emitted
                    // value.
                    mutableCallEndEvent.value = Unit
                }
        }

        // 콜 정보와 함께 화면 진입을 기록한다.
        getAnalyticsTracker().trackScreen(
            arrayOf(
                Pair("call_id", getCallId().toString()),
                Pair("bonuscall", if(mutableCallData.value?.detail?.isBonus == true) "Y" else "N"),
                Pair("opencall", if(mutableCallData.value?.detail?.category?.isOpenCall() == true) "Y" else "N"),
                Pair("price", mutableCallData.value?.detail?.payment?.price.toString()),
                Pair("payment_type", mutableCallData.value?.detail?.payment?.method?.name?:""),
                Pair("service_type", if(mutableCallData.value?.detail?.serviceType == ServiceType.BUSINESS) "business" else "normal"),
                Pair("product_type", if(mutableCallData.value?.detail?.productType == ProductType.DRIVER) "driver" else "consignment")
            ),
            true
        )
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope collectors are cancelled by the framework; this cancels only the
        // separately launched moveCall job.
        collectJob?.cancel()
    }


    fun getCallId(): Long {
        // Returns 0 until a call has been published.
        return mutableCallData.value?.id ?: 0L
    }

    /**
     * Creates the tracker on first access and returns that same instance afterward.
     */
    fun getAnalyticsTracker(): AnalyticsTracker {
        return analyticsTracker
    }

}
