/*
 * Holds the state of the screen for one accepted call and turns its actions into one-shot events
 * for the view. Most derived LiveData and the status mediator are computed from the current
 * CallInfo in callInfoView. Each action reads that value, logs an event through the client chosen
 * from saved state, and then publishes a SingleLiveEvent. The dial path first looks numbers up in
 * the repository, caches the result in dialNumber, and otherwise falls back to the numbers held in
 * the call's screen state. The cancel path builds a CancelRequest variant from the call's route,
 * category and open-call count.
 */
package com.cyrifen.drive.driver.ui.call.booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.google.android.gms.common.api.ApiException
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.CallCategory
import com.cyrifen.drive.driver.data.domain.CallCategories
import com.cyrifen.drive.driver.data.domain.CallInfo
import com.cyrifen.drive.driver.data.domain.InsourcingRequest
import com.cyrifen.drive.driver.data.domain.ProductType
import com.cyrifen.drive.driver.data.domain.ServiceType
import com.cyrifen.drive.driver.data.local.module.LocalDataModule
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverCallRepository
import com.cyrifen.drive.driver.data.repository.DriverChatRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository

import datasource.LocalDataSource

import event.CallKind

import extensions.getDriverId

import id.CallRoute
import id.ContactState
import id.ScreenState

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import listener.CallEventListener

import livedata.SingleLiveEvent

import logging.ErrorLogger

import tracker.ApiClient
import tracker.ApiScreen

import tracking.logEvent
import tracking.logScreen

/**
 * The call id and the client choice are read from the savedStateHandle keys "callId" and
 * "meetClient", not from constructor arguments.
 */
class BookingViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val driverCallRepository: DriverCallRepository,
    private val driverRepository: DriverRepository,
    private val driverChatRepository: DriverChatRepository,
    localDataModule: LocalDataModule
) : BaseViewModel() {

    /**
     * The injected module is held only through its LocalDataSource type.
     */
    private val localModule: LocalDataSource = localDataModule

    // One-shot UI events
    val acceptedCallEvent = SingleLiveEvent<CallInfo>()

    /**
     * Set only by tryCancelCall, and only when buildCancelRequest does not throw.
     */
    private val _cancelRequests = SingleLiveEvent<CancelRequest>()
    val cancelRequests: SingleLiveEvent<CancelRequest> = _cancelRequests

    private val _callIdEvent = SingleLiveEvent<Long>()
    val callIdView: SingleLiveEvent<Long> = _callIdEvent

    val phoneNumber = SingleLiveEvent<String>()

    /**
     * Nullable, so requestCancel still fires the event when the call has no category.
     */
    private val _callStatusEvent = SingleLiveEvent<CallCategory?>()
    val callStatusView: SingleLiveEvent<CallCategory?> = _callStatusEvent

    private val _addressEvent = SingleLiveEvent<String>()
    val addressView: SingleLiveEvent<String> = _addressEvent

    private val _dismissEvent = SingleLiveEvent<Unit>()
    val dismissView: SingleLiveEvent<Unit> = _dismissEvent

    /**
     * Separate from the two StateFlow flags below, so each one changes on its own and none mirrors
     * another.
     */
    private val _isLoadingState = MutableLiveData(false)
    val loadingView: MutableLiveData<Boolean> = _isLoadingState

    private val _finishEvent = SingleLiveEvent<Unit>()
    val finishView: SingleLiveEvent<Unit> = _finishEvent

    private val _isLoadingState2 = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = _isLoadingState2.asStateFlow()

    private val _insourcingState = SingleLiveEvent<InsourcingRequest>()
    val insourcingView: SingleLiveEvent<InsourcingRequest> = _insourcingState

    private val _callKeyState = SingleLiveEvent<Pair<String, String>>()
    val callKeyView: SingleLiveEvent<Pair<String, String>> = _callKeyState

    /**
     * The source for callDetailView, the three mapped values below and statusMediator.
     */
    private val _callInfoState = MutableLiveData<CallInfo>()
    val callInfoView: MutableLiveData<CallInfo> = _callInfoState

    /**
     * A missing CallInfo maps to a null detail, so the helper functions below must accept null.
     */
    val callDetailView = callInfoView.map { it?.detail }
    val callTypeLabel: LiveData<CharSequence?> = callDetailView.map { getCallTypeText(it) }
    val callDisplayText: LiveData<CharSequence?> = callDetailView.map { getDisplayCharSequene(it) }
    val callEnabled: LiveData<Boolean> = callDetailView.map { getVisibleEnableValue(it) }

    private val _remoteRefreshFlow = MutableSharedFlow<Int>()
    var timerJob: Job? = null

    /**
     * Seeded once from the stored alert timer preference when the view model is built.
     */
    private val _alertTimerState = MutableStateFlow(AppPreferences.getInstance().alertTimer)
    private val _isLoadingState0 = MutableStateFlow(false)
    val busyFlow: StateFlow<Boolean> = _isLoadingState0.asStateFlow()
    private val _infoState = MutableLiveData<ScreenState>()

    // Mediates the screen state and the call info into one ContactState
    val statusMediator = MediatorLiveData<ContactState>().apply {
        // Each source recomputes with the other's latest value, so a change to either one
        // re-emits. Until both have been set, the missing one is passed as null.
        addSource(_infoState) { value = getScreenState(it, callInfoView.value) }
        addSource(callInfoView) { value = getScreenState(_infoState.value, it) }
    }

    /**
     * buildCancelRequest treats an unset count as 0.
     */
    private val _openCallCount = MutableLiveData<Int>()
    val remainingCountView: MutableLiveData<Int> = _openCallCount

    private val _errorEvent = SingleLiveEvent<ApiException>()
    val errorView: SingleLiveEvent<ApiException> = _errorEvent

    /**
     * Lazy, so only the client that getApiClient selects is ever fetched.
     */
    private val restClientLazy = lazy { ApiClient.LegacyApiClient.getInstance() }
    private val socketClientLazy = lazy { ApiClient.SocketApiClient.getInstance() }

    // The rest client is used unless the "meetClient" flag is set
    private val useRestClient = savedStateHandle.get<Boolean>("meetClient") != true

    /**
     * Receives this view model itself.
     */
    private val callEventListener = CallEventListener(this)

    /**
     * Filled by openCallDial when the repository returns a usable number. dialCall prefers it over
     * the screen-state numbers.
     */
    var dialNumber: String? = null

    var refreshJob: Job? = null

    init {
        // Passed to getCallDetail, and the value it returns is stored back.
        var retryCount = 5
        refreshJob?.cancel(null)
        // Kept in a field so that onCleared can cancel it.
        refreshJob = launch {
            retryCount = getCallDetail(retryCount)
        }
        // These two jobs are tied to viewModelScope and are not held in fields.
        viewModelScope.launch { initializeTimer() }
        viewModelScope.launch { handleCallEvents() }

        // Values are read from callInfoView at this moment. A missing price logs as "null", and a
        // missing payment type or route logs as "". Any service type other than BUSINESS logs as
        // "normal", and any product type other than DRIVER logs as "consignment".
        logScreen(
            getApiClient(),
            arrayOf(
                "call_id" to callId().toString(),
                "bonuscall" to if (callInfoView.value?.detail?.isBonus == true) "Y" else "N",
                "opencall" to if (callInfoView.value?.detail?.category?.let { CallCategories.isOpen(it) } == true) "Y" else "N",
                "price" to callInfoView.value?.detail?.payment?.price.toString(),
                "payment_type" to (callInfoView.value?.detail?.payment?.paymentType?.name ?: ""),
                "acceptfrom" to (callInfoView.value?.route?.name ?: ""),
                "service_type" to if (callInfoView.value?.detail?.serviceType == ServiceType.BUSINESS) "business" else "normal",
                "product_type" to if (callInfoView.value?.detail?.productType == ProductType.DRIVER) "driver" else "consignment"
            ),
            true
        )

        launch { fetchCallData() }
        launch { observeCallInfo() }
    }

    override fun onCleared() {
        super.onCleared()
        // Only the jobs held in fields are cancelled here; viewModelScope jobs end with the scope.
        timerJob?.cancel(null)
        refreshJob?.cancel(null)
    }

    /**
     * Logs a status event and a screen event, then publishes the category, which may be null.
     */
    fun requestCancel() {
        val detail = _callInfoState.value?.detail
        val category = detail?.category

        val apiClient = getApiClient()
        logEvent(apiClient, CallKind.Status(), "call_id" to callId().toString())
        logScreen(ApiScreen.CallStatus(), arrayOf("call_id" to callId().toString()), true)

        _callStatusEvent.value = category
    }

    /**
     * Returns without logging when there is no CallInfo or no detail. Setting _infoState makes
     * statusMediator recompute.
     */
    fun requestDriverInfo() {
        val info = callInfoView.value
        val detail = info?.detail
        if (info == null || detail == null) return

        val screenState = detail.screenState

        val apiClient = getApiClient()
        logEvent(apiClient, CallKind.Customer(), "call_id" to callId().toString())

        _infoState.value = screenState
    }

    /**
     * Without a phoneCallId there is nothing to look up, so it falls straight back to dialCall.
     */
    fun openCallDial() {
        val phone = _callInfoState.value?.detail?.phoneCallId
        if (phone.isNullOrEmpty()) {
            dialCall()
            return
        }

        launchWith(
            {
                // A phoneCallId that is not numeric makes toLong throw inside this block.
                val callId = phone.toLong()

                val driverId = AppPreferences.getDriverId()
                val locations = driverCallRepository.getPhoneNumbers(callId, driverId)
                // The second number wins over the first. For ["0101", "0202"] it dials "0202". For
                // ["0101", ""] it dials "0101". For an empty list it falls back to dialCall.
                when {
                    locations.size > 1 && locations[1].isNotEmpty() -> {
                        dialNumber = locations[1]
                        showDialNumber(locations[1])
                    }

                    locations.isNotEmpty() && locations[0].isNotEmpty() -> {
                        dialNumber = locations[0]
                        showDialNumber(locations[0])
                    }

                    else -> {
                        dialCall()
                    }
                }
            },
            { dialCall() }
        )
    }

    /**
     * Publishes the key pair between two logged events and launches two coroutines, each given
     * this view model.
     */
    fun sendCallKey() {
        launch { sendCancel(this) }

        logEvent(getApiClient(), CallKind.KeyRequest())

        // The second element of the pair is always empty.
        _callKeyState.value = callId().toString() to ""

        logEvent(getApiClient(), CallKind.KeySend(), "call_id" to callId().toString())

        launch { notifyCancelled(this) }
    }

    /**
     * buildCancelRequest throws when there is no CallInfo. The exception is reported, and in that
     * case no request is published and no cancel event is logged.
     */
    fun tryCancelCall() {
        try {
            val request = buildCancelRequest()
            _cancelRequests.value = request

            logEvent(getApiClient(), CallKind.Cancel(), "call_id" to callId().toString())

        } catch (npe: NullPointerException) {
            ErrorLogger.report(npe)
        }
    }

    /**
     * Order of choice: the cached dialNumber, then the second number in screen state, then the
     * first. Otherwise an empty string is still published, so the view is always told something.
     */
    fun dialCall() {
        if (!dialNumber.isNullOrEmpty()) {
            showDialNumber(dialNumber)
            return
        }
        val numbers = callInfoView.value?.detail?.screenState?.phoneNumbers
        if (numbers != null) {
            when {
                numbers.size > 1 && numbers[1].isNotEmpty() -> showDialNumber(numbers[1])
                numbers.isNotEmpty() && numbers[0].isNotEmpty() -> showDialNumber(numbers[0])
                else -> showDialNumber("")
            }
        } else {
            showDialNumber("")
        }
    }

    /**
     * Always logs a Dial event. A null number is published as "".
     */
    fun showDialNumber(dialNumber: String?) {
        logEvent(getApiClient(), CallKind.Dial(), "call_id" to callId().toString())
        phoneNumber.value = dialNumber.orEmpty()
    }

    /**
     * Publishes an empty string when there is no secondary number.
     */
    fun showSecondaryNumber() {
        val secondary = callInfoView.value?.detail?.secondaryNumber
        logEvent(getApiClient(), CallKind.Secondary(), "call_id" to callId().toString())
        phoneNumber.value = secondary.orEmpty()
    }

    /**
     * Returns 0 when the saved state has no "callId".
     */
    fun callId(): Long {
        return savedStateHandle.get<Long>("callId")?.toLong() ?: 0L
    }

    /**
     * Booster routes are checked first, whatever the category. For an open call with a count of 2
     * it returns CancelOpenCall. With a count of 0 or unset it returns CancelNone. Every other
     * call becomes CancelTmapCall.
     */
    fun buildCancelRequest(): CancelRequest {
        val ticket = callInfoView.value ?: throw NullPointerException("Accepted call ticket is NULL")
        val cardBooster = ticket.route
        val requestData = if (cardBooster == CallRoute.CARD_BOOSTER_HONEY || cardBooster == CallRoute.CARD_BOOSTER_PREFER) {
            CancelRequest.CancelBoosterCall(callId())
        } else if (isOpenCall() && (_openCallCount.value ?: 0) <= 0) {
            CancelRequest.CancelNone
        } else if (isOpenCall()) {
            val requestBody = InsourcingRequest("INSOURCING_CALL_CANCEL", "", callId())
            CancelRequest.CancelOpenCall(requestBody)
        } else {
            CancelRequest.CancelTmapCall(callId())
        }
        return requestData
    }

    /**
     * The choice is fixed once, at construction, by useRestClient.
     */
    fun getApiClient(): ApiClient<CallKind> = if (useRestClient) restClientLazy.value else socketClientLazy.value

    /**
     * Returns false when the CallInfo, the detail or the category is null.
     */
    fun isOpenCall(): Boolean = callInfoView.value?.detail?.category?.let { CallCategories.isOpen(it) } == true

    /**
     * Logs a Location event, then publishes the address, or "" when there is none.
     */
    fun showAddress() {
        val addr = callInfoView.value?.detail?.location?.address
        logEvent(getApiClient(), CallKind.Location(), "call_id" to callId().toString())
        _addressEvent.value = addr.orEmpty()
    }

    /**
     * The variant tells the view which cancel flow to run. The two object variants carry no data.
     */
    sealed class CancelRequest {
        object CancelIgnored : CancelRequest()
        object CancelNone : CancelRequest()
        data class CancelTmapCall(val callId: Long) : CancelRequest()
        data class CancelOpenCall(val requestData: InsourcingRequest) : CancelRequest()
        data class CancelBoosterCall(val callId: Long) : CancelRequest()

        /**
         * Only the Tmap and open-call variants yield an id. CancelBoosterCall and the object
         * variants give "".
         */
        fun describe(): String = when (this) {
            is CancelTmapCall -> callId.toString()
            is CancelOpenCall -> requestData.callId.toString()
            else -> ""
        }
    }
}
