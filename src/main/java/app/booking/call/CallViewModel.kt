/*
 * Backs the accepted-call screen: it reads the call id and the meet-client flag from the saved
 * state, holds the accepted call in LiveData with derived views of its details, and turns taps
 * into analytics events plus one-shot LiveData events the host observes. Construction starts a
 * five-second counter, observes accepted and modified calls and live chat, loads the latest chat,
 * syncs call info and logs the screen entry. The phone, call-center, memo and cancel actions all
 * read the current accepted call; only createCancelCallModel throws when it has not arrived.
 */
package app.booking.call

import app.driver.util.CallEventLogKt as AnalyticsLogger
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui3.CallViewModel as BaseCallViewModel
import app.chat.ui.MessageState
import com.cyrifen.drive.driver.data.local.module.ClipboardHelper as ClipBoardHelper
import app.model.CallSourceKt
import app.booking.call.CancelCall as CancelCallModel
import app.booking.call.CancelOpenCall as InsourcingCancel
import app.booking.call.CancelTmapCall as DriverCancel
import app.booking.call.CancelBoosterCall as CardBoosterCancel
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.CallRepository2 as DriverCallRepository
import com.cyrifen.drive.driver.data.repository.DriverChatRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2 as DriverRepository
import app.event.ActionEvent as AnalyticsEvent
import app.logging.CrashlyticsLogger as ErrorLogger
import app.model.AcceptedBelriTia as AcceptedCall
import app.model.CancelRequestData as CancelReason
import app.model.DriverType as ProductType
import app.model.AccountType2 as ServiceType
import kotlinx.coroutines.Job
import app.screen.StringRouteX as CallScreen
import app.screen.PopupRoute as IndexedScreen
import app.screen.StringRouteY as MeetClientScreen
import actionevent.Keyed as Screen
import kotlinx.coroutines.delay
import app.driver2.CardType as AcceptSource
import app.driver2.CallAdditionalInfo as MemoInfo
import app.driver2.OpenCallMemo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

public final class CallViewModel(
    val savedStateHandle: SavedStateHandle,
    val callRepository: DriverCallRepository,
    val driverRepository: DriverRepository,
    val chatRepository: DriverChatRepository,
    val clipboardManager: ClipBoardHelper,
) : BaseCallViewModel() {
    /*
     * The booking screen's events beside the ones below: each is posted by one of the screen's
     * actions (BookingActionRunner, CallStateCollector, ...) and observed by BookingFragment.
     */

    /** The accepted call's id after the slide: the host sends the arrival or the start of the drive. */
    @JvmField val selectedCallId = androidx.lifecycle.ModeLiveData(1)

    /** A location-settings failure the host resolves. */
    @JvmField val apiError = androidx.lifecycle.ModeLiveData(1)

    /** The newest chat message, on one line; the chat panel shows the last one when it starts. */
    @JvmField val chatMessageFlow = MutableSharedFlow<MessageState>(replay = 1)

    /** The walking map to the departure. */
    @JvmField val viewMapTicket = androidx.lifecycle.ModeLiveData(1)

    /** The arrival button and the start slider open once the screen holds its accepted call (CallStateCollector). */
    @JvmField val slideEnabled = MutableLiveData(false)

    /** Seconds left of an open call's cancel time; Closed ends the cancel dialog. */
    @JvmField val remainingSeconds = MutableLiveData<Int>()
    /**
     * Receives Closed.INSTANCE from countDown when the counter reaches zero, for the host to end
     * the cancel dialog.
     */
    @JvmField val closeEvent = androidx.lifecycle.ModeLiveData(1)
    var detachJob: Job? = null

    /** The reason picked on the cancel screen: the host cancels with it. */
    @JvmField val eventLiveData = androidx.lifecycle.ModeLiveData(1)

    /** The passenger changed the call. */
    @JvmField val modifiedCallEvent = androidx.lifecycle.ModeLiveData(1)

    val eventLogger: Screen
        get() = getScreen()

    /**
     * True on the way to meet the passenger (route "call/acceptedandmoving"): the bindings' meet
     * state offers the arrival button ("tap.arrivaldeparture"), the walking map and the pickup in
     * front; after the arrival the start slider.
     */
    val isMeetClient: Boolean
        get() = isNotMeetClient

    /** Shared insurance of the driver, read with each accepted call (CallStateCollector). */
    val callEnabled = MutableStateFlow(false)

    /**
     * Cancelled in onCleared when set.
     */
    var secondaryJob: Job? = null
    /**
     * Set by CallPhoneLoader with the fetched number; dialCustomerPhone prefers it over the call's
     * safe numbers while it is non-empty.
     */
    var customerPhone: String? = null
    val _screenEvent = androidx.lifecycle.ModeLiveData(1)
    val _cancelCallReason = androidx.lifecycle.ModeLiveData(1)
    val cancelCallReason = _cancelCallReason
    val _dialogEvent = androidx.lifecycle.ModeLiveData(1)
    val dialogEvent = _dialogEvent
    val dialPhoneEvent = androidx.lifecycle.ModeLiveData(1)
    val _openCallInfoEvent = androidx.lifecycle.ModeLiveData(1)
    val openCallInfoEvent = _openCallInfoEvent
    val _callCenterPhoneEvent = androidx.lifecycle.ModeLiveData(1)
    val callCenterPhoneEvent = _callCenterPhoneEvent
    val _messageEvent = androidx.lifecycle.ModeLiveData(1)
    val messageEvent = _messageEvent
    val _isLoading = MutableLiveData(false)
    val isLoading = _isLoading
    val _finishEvent = androidx.lifecycle.ModeLiveData(1)
    val finishEvent = _finishEvent
    val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()
    val _retryEvent = androidx.lifecycle.ModeLiveData(1)
    val retryEvent = _retryEvent
    val _chatEvent = androidx.lifecycle.ModeLiveData(1)
    val chatEvent = _chatEvent
    /**
     * Every action below reads .value directly, so until the first value arrives they see null and
     * fall back as each one describes.
     */
    val _acceptedCall = MutableLiveData<AcceptedCall>()
    val acceptedCall = _acceptedCall
    /**
     * These derived LiveData stay empty until acceptedCall has a value; callInfo itself may be
     * null, hence the safe calls in the next three maps.
     */
    val callInfo = acceptedCall.map { it.callInfo }
    val callInfoSummary = callInfo.map { it?.departure }
    val callInfoDetail = callInfo.map { it?.destination }
    val callInfoExtra = callInfo.map { it?.callAdditionalInfo }
    val _uiEvents = MutableSharedFlow<Unit>()
    val _callState = MutableStateFlow(false)
    val callState = _callState.asStateFlow()
    /**
     * Read once at construction, so a later change to the preference is not seen by this flow.
     */
    val _storedSetting = MutableStateFlow(AppPreferences.getInstance().showChatToolTip)
    val _isExpanded = MutableStateFlow(false)
    val isExpanded = _isExpanded.asStateFlow()
    val _memoInfo = MutableLiveData<MemoInfo>()
    val memoState: MediatorLiveData<Any>

    /**
     * This block has to follow the _memoInfo and acceptedCall declarations: property initializers
     * and init blocks run top to bottom, so if it were placed earlier, both sources would still be
     * null when added.
     */
    init {
        // Recomputed whenever the memo or the accepted call changes
        val mediator = MediatorLiveData<Any>()
        val memoUpdater = CallStateUpdater(mediator, this)
        // A MediatorLiveData listens to its sources only while it has an active observer, so the
        // updaters run only while something observes memoState.
        mediator.addSource(_memoInfo) { memoUpdater.invoke(it) }
        val callUpdater = CallStateUpdater(this, mediator)
        mediator.addSource(acceptedCall) { callUpdater.invoke(it) }
        // memoState is a val with no initializer, so this is its one assignment and it must happen
        // in this block.
        memoState = mediator
    }

    /**
     * createCancelCallModel reads it for open calls, where an unset value counts as zero.
     */
    val _insourcingBalance = MutableLiveData<Int>()
    val insourcingBalance = _insourcingBalance
    val _toastEvent = androidx.lifecycle.ModeLiveData(1)
    val toastEvent = _toastEvent
    /**
     * Created on first use by getScreen, which already runs during the second init block.
     */
    val callScreen = lazy { CallScreen("call/acceptedandmoving") }
    val meetClientScreen = lazy { MeetClientScreen("call/departurearrival") }
    /**
     * Assigned in the second init block from the saved meetClient flag.
     */
    val isNotMeetClient: Boolean
    /**
     * Wraps onSlideComplete in launchRequest, so each invocation starts its own request.
     */
    val callHandler: () -> Unit
    var countdownJob: Job? = null

    /**
     * Must stay after the lazy screen fields: getScreen, called below, reads them, and a block
     * placed above their declarations would see them uninitialized.
     */
    init {
        val meetClient = savedStateHandle.get<Boolean>("meetClient")
        // Only an explicit true gives false; a missing or false flag both give true, so getScreen
        // picks the accepted-and-moving route.
        isNotMeetClient = meetClient == null || !meetClient
        callHandler = { launchRequest { onSlideComplete() } }
        // countdown lives only in this block and its lambda, so nothing outside the coroutine
        // reads it.
        var countdown = 5
        val previousJob: Job? = this.countdownJob
        if (previousJob != null) {
            previousJob.cancel(null)
        }
        // Five one-second waits, about five seconds in all; onCleared cancels the job if it is
        // still running.
        countdownJob = launchRequest { while (countdown > 0) { delay(1000L); countdown-- } }
        // Both observers run on viewModelScope and end with it when the view model is cleared.
        viewModelScope.launch { observeAcceptedCalls() }
        viewModelScope.launch { observeModifiedCalls() }

        // Every pair below is read from the accepted call as it stands at this moment; any field
        // it does not yet have is logged with its fallback.
        val screen = getScreen()
        // A missing callId is logged as "0".
        val callIdPair = Pair("call_id", getCallId().toString())
        val bonusDetail = acceptedCall.value?.callInfo
        val bonusCall = if (bonusDetail != null && bonusDetail.isBonusCall) "Y" else "N"
        val bonusCallPair = Pair("bonuscall", bonusCall)
        val openCallInfo = acceptedCall.value?.callInfo?.buyer
        // "Y" only when a buyer exists and counts as outsourced.
        val openCall = if (openCallInfo == null || !CallSourceKt.isOutsourced(openCallInfo)) "N" else "Y"
        val openCallPair = Pair("opencall", openCall)
        val price = acceptedCall.value?.callInfo?.paymentInfo?.fare
        // A nullable toString: a missing fare is logged as the text "null", not as an empty value.
        val pricePair = Pair("price", price.toString())
        // Missing payment info or type logs an empty string.
        val paymentType = acceptedCall.value?.callInfo?.paymentInfo?.paymentType?.name ?: ""
        val paymentTypePair = Pair("payment_type", paymentType)
        val acceptSourceName = acceptedCall.value?.acceptFrom?.name
        val acceptFrom = acceptSourceName ?: ""
        val acceptFromPair = Pair("acceptfrom", acceptFrom)
        val serviceType = acceptedCall.value?.callInfo?.serviceType
        // Anything but BUSINESS, including null, logs "normal".
        val serviceTypeName = if (serviceType == ServiceType.BUSINESS) "business" else "normal"
        val serviceTypePair = Pair("service_type", serviceTypeName)
        val productType = acceptedCall.value?.callInfo?.productType
        // Anything but DRIVER, including null, logs "consignment".
        val productTypeName = if (productType == ProductType.DRIVER) "driver" else "consignment"
        val productTypePair = Pair("product_type", productTypeName)
        val pairArray = arrayOf(
            callIdPair,
            bonusCallPair,
            openCallPair,
            pricePair,
            paymentTypePair,
            acceptFromPair,
            serviceTypePair,
            productTypePair,
        )
        AnalyticsLogger.logEnterEvent(screen, pairArray, true)
        viewModelScope.launch { observeLiveChat() }
        launchRequest { loadLatestChat() }
        // Failures of the sync go to the error logger instead of the caller.
        launchWithArgs({ callRepository.syncCallInfo() }) { ErrorLogger.recordException(it) }
    }

    /**
     * Picks a number in this order: the stored customerPhone, then the second safe number, then
     * the first. With none usable it still dials an empty string, so the host always gets an
     * event. Example: with no stored phone, safe numbers ["A", ""] dial "A".
     */
    fun dialCustomerPhone() {
        val phone = this.customerPhone
        if (phone != null && phone.length != 0) {
            this.dialPhone(this.customerPhone)
            return
        }
        val accepted = acceptedCall.value
        val phoneNumbers = accepted?.callInfo?.callAdditionalInfo?.passengerSafeNumberList
        if (phoneNumbers != null) {
            if (phoneNumbers.size > 1 && phoneNumbers[1].length > 0) {
                this.dialPhone(phoneNumbers[1])
                return
            }
            if (!phoneNumbers.isEmpty() && phoneNumbers[0].length > 0) {
                this.dialPhone(phoneNumbers[0])
                return
            }
            this.dialPhone("")
            return
        }
        this.dialPhone("")
    }

    /**
     * Every dial through here logs tap.customersphone with the call id before posting, and a null
     * number is posted as an empty string.
     */
    fun dialPhone(phoneNumber: String?) {
        val screen = this.getScreen()
        val screenEvent = AnalyticsEvent("tap.customersphone", 0)
        val callId = Pair("call_id", getCallId().toString())
        val pairArray = arrayOf(callId)
        AnalyticsLogger.logActionEvent(screen, screenEvent, *pairArray)
        this.dialPhoneEvent.value = phoneNumber ?: ""
    }

    /**
     * Bypasses dialPhone, so it logs its own event name; the number is callPassengerMdn, or an
     * empty string when there is none.
     */
    fun dialSecondPhone() {
        val accepted = acceptedCall.value
        val secondPhone = accepted?.callInfo?.callPassengerMdn
        val screen = this.getScreen()
        val screenEvent = AnalyticsEvent("tap.customersphone_2", 0)
        val callId = Pair("call_id", getCallId().toString())
        val pairArray = arrayOf(callId)
        AnalyticsLogger.logActionEvent(screen, screenEvent, *pairArray)
        this.dialPhoneEvent.value = secondPhone ?: ""
    }

    /**
     * Falls back to 0 when the saved state has no callId, so analytics and cancel models then
     * carry 0.
     */
    fun getCallId(): Long {
        val callId = savedStateHandle.get<Long>("callId")
        if (callId != null) {
            return callId
        }
        return 0L
    }

    /**
     * Card-booster sources get CardBoosterCancel; an open call without a positive insourcing
     * balance gets Idle; an open call with one gets InsourcingCancel; anything else gets
     * DriverCancel. Example: an open call from another source with balance 3 gives
     * InsourcingCancel, and the same call with the balance unset gives Idle.
     */
    fun createCancelCallModel(): CancelCallModel {
        // Throws when no call has arrived; cancelCall catches this.
        val accepted = acceptedCall.value ?: throw NullPointerException("Accepted call ticket is NULL")
        if (accepted.acceptFrom != AcceptSource.CARD_BOOSTER_HONEY && accepted.acceptFrom != AcceptSource.CARD_BOOSTER_PREFER) {
            if (this.isOpenCall()) {
                val balance = _insourcingBalance.value
                if ((balance ?: 0) <= 0) {
                    return Idle.INSTANCE
                }
            }
            // An open call reaches this point only with a positive balance, because the branch
            // above returns otherwise.
            if (this.isOpenCall()) {
                val cancelReason = CancelReason("INSOURCING_CALL_CANCEL", "", getCallId())
                return InsourcingCancel(cancelReason)
            }
            return DriverCancel(getCallId())
        }
        return CardBoosterCancel(getCallId())
    }

    /**
     * Picks the route from isNotMeetClient; each route value is created lazily on its first use
     * here.
     */
    fun getScreen(): Screen {
        if (isNotMeetClient) {
            return callScreen.value as CallScreen
        }
        return meetClientScreen.value as MeetClientScreen
    }

    /**
     * True only when the accepted call, its call info and its buyer all exist and the buyer counts
     * as outsourced.
     */
    fun isOpenCall(): Boolean {
        val accepted = acceptedCall.value
        if (accepted != null) {
            val detail = accepted.callInfo
            if (detail != null) {
                val openCallInfo = detail.buyer
                if (openCallInfo != null && CallSourceKt.isOutsourced(openCallInfo)) {
                    return true
                }
            }
        }
        return false
    }

    fun dialCallCenter() {
        val accepted = acceptedCall.value
        val callCenterPhone = accepted?.callInfo?.callCompany?.companyPhone
        val screen = this.getScreen()
        val screenEvent = AnalyticsEvent("tap.opencallcc", 0)
        val callId = Pair("call_id", getCallId().toString())
        val pairArray = arrayOf(callId)
        AnalyticsLogger.logActionEvent(screen, screenEvent, *pairArray)
        // Posts an empty string when the call, its company or the phone is missing.
        this._callCenterPhoneEvent.value = callCenterPhone ?: ""
    }

    fun showCallInfo() {
        val accepted = _acceptedCall.value
        val openCallInfo = accepted?.callInfo?.buyer
        val screen = this.getScreen()
        val screenEvent = AnalyticsEvent("tap.opencallinfo", 0)
        val callId = Pair("call_id", getCallId().toString())
        val pairArray = arrayOf(callId)
        AnalyticsLogger.logActionEvent(screen, screenEvent, *pairArray)
        // Logs an entry to a second screen, besides the tap on this one, before posting the buyer,
        // which may be null.
        val infoScreen = IndexedScreen(22)
        val infoPairArray = arrayOf(Pair("call_id", getCallId().toString()))
        AnalyticsLogger.logEnterEvent(infoScreen, infoPairArray, true)
        this._openCallInfoEvent.value = openCallInfo
    }

    /**
     * Does nothing, not even logging, until the accepted call has call info; otherwise setting
     * _memoInfo drives the memoState mediator.
     */
    fun showMemo() {
        val accepted = acceptedCall.value
        if (accepted != null && accepted.callInfo != null) {
            val memo = accepted.callInfo!!.callAdditionalInfo
            val screen = this.getScreen()
            val screenEvent = AnalyticsEvent("tap.opencallmemo", 0)
            val callId = Pair("call_id", getCallId().toString())
            val pairArray = arrayOf(callId)
            AnalyticsLogger.logActionEvent(screen, screenEvent, *pairArray)
            this._memoInfo.value = memo
        }
    }

    /**
     * With an accepted call id, it fetches the passenger numbers first, and if that request fails
     * the handler falls back to dialCustomerPhone; with no accepted call it dials that way
     * straight away.
     */
    fun callCustomer() {
        val accepted = _acceptedCall.value
        val phoneRequestId = accepted?.id?.toString()
        if (phoneRequestId != null && phoneRequestId.length != 0) {
            this.launchWithArgs({ CallPhoneLoader(this, phoneRequestId).run() }) { dialCustomerPhone() }
            return
        }
        this.dialCustomerPhone()
    }

    /**
     * Jobs started on viewModelScope end with the scope; these two are cancelled here by hand.
     */
    public override fun onCleared() {
        super.onCleared()
        val secondary: Job? = this.secondaryJob
        if (secondary != null) {
            secondary.cancel(null)
        }
        val countdown: Job? = this.countdownJob
        if (countdown != null) {
            countdown.cancel(null)
        }
    }

    /**
     * Resets the booking state, logs an impression and a tap, and posts the call id paired with an
     * empty string for the host to open the chat. It then reloads the latest chat message.
     */
    fun openChat() {
        this.launchRequest { resetBookingState() }
        AnalyticsLogger.logActionEvent(this.getScreen(), AnalyticsEvent("impression.customers_chat", 0))
        val chatPair = Pair(getCallId().toString(), "")
        this._chatEvent.value = chatPair
        val screen = this.getScreen()
        val screenEvent = AnalyticsEvent("tap.customers_chat", 0)
        val callId = Pair("call_id", getCallId().toString())
        val pairArray = arrayOf(callId)
        AnalyticsLogger.logActionEvent(screen, screenEvent, *pairArray)
        this.launchRequest { loadLatestChat() }
    }

    /**
     * The model is posted before the tap is logged; when no call has arrived, the
     * NullPointerException is recorded and neither step happens.
     */
    fun cancelCall() {
        try {
            val cancelCallModel = this.createCancelCallModel()
            this._cancelCallReason.value = cancelCallModel
            val screen = this.getScreen()
            val screenEvent = AnalyticsEvent("tap.drivercancel", 0)
            val callId = Pair("call_id", getCallId().toString())
            val pairArray = arrayOf(callId)
            AnalyticsLogger.logActionEvent(screen, screenEvent, *pairArray)
        } catch (nullPointerException: NullPointerException) {
            ErrorLogger.recordException(nullPointerException)
        }
    }

    /**
     * The open call's cancel countdown: shows the seconds left, the first wait takes the
     * remainder of the current second, and Closed is posted after the last second.
     */
    suspend fun countDown(seconds: Int, firstInterval: Long) {
        var remaining = seconds
        var interval = firstInterval
        // Trace with seconds 2 and firstInterval 300: shows 2 and waits 300 ms; shows 1, waits
        // 1000 ms, remaining reaches 0 and Closed is posted; then shows 0 and waits one more
        // second before the loop ends. With seconds 0, remaining never equals 0 after the
        // decrement, so Closed is not posted.
        while (remaining >= 0) {
            // Setting a LiveData value requires the main thread, so this function must run on it.
            remainingSeconds.value = remaining
            remaining--
            delay(interval)
            // Only the first wait uses firstInterval; every later one is a full second.
            interval = 1000L
            if (remaining == 0) closeEvent.value = Closed.INSTANCE
        }
    }
}
