package app.booking.call

import analytics.AnalyticsLogger
import androidx.lifecycle.n1_2
import androidx.lifecycle.q1_2
import androidx.lifecycle.w0_2
import androidx.lifecycle.x0
import base.BaseCallViewModel
import callstate.CallUiState
import clipboard.ClipBoardHelper
import com.google.android.gms.internal.measurement.i4_2
import com.cyrifen.drive.driver.data.local.preference.DriverPreferences
import com.cyrifen.drive.driver.data.repository.DriverCallRepository
import com.cyrifen.drive.driver.data.repository.DriverChatRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import event.AnalyticsEvent
import logging.ErrorLogger
import model.AcceptedCall
import model.CancelReason
import model.OpenCalls
import model.ProductType
import model.ServiceType
import providers.ScreenProvider
import ql.e1_2
import ql.l1_2
import screen.CallScreen
import screen.IndexedScreen
import screen.MeetClientScreen
import screen.Screen
import tasks.ViewModelTask
import ticket.AcceptSource
import ticket.MemoInfo
import tl.r0_2

public final class CallViewModel(
    val savedStateHandle: n1_2,
    val callRepository: DriverCallRepository,
    val driverRepository: DriverRepository,
    val chatRepository: DriverChatRepository,
    val clipboardManager: ClipBoardHelper,
) : BaseCallViewModel() {
    var secondaryJob: l1_2? = null
    var customerPhone: String? = null
    val _screenEvent = androidx.lifecycle.j(1)
    val _cancelCallReason = androidx.lifecycle.j(1)
    val cancelCallReason = _cancelCallReason
    val _dialogEvent = androidx.lifecycle.j(1)
    val dialogEvent = _dialogEvent
    val dialPhoneEvent = androidx.lifecycle.j(1)
    val _openCallInfoEvent = androidx.lifecycle.j(1)
    val openCallInfoEvent = _openCallInfoEvent
    val _callCenterPhoneEvent = androidx.lifecycle.j(1)
    val callCenterPhoneEvent = _callCenterPhoneEvent
    val _messageEvent = androidx.lifecycle.j(1)
    val messageEvent = _messageEvent
    val _isLoading = x0(false)
    val isLoading = _isLoading
    val _finishEvent = androidx.lifecycle.j(1)
    val finishEvent = _finishEvent
    val _isRefreshing = tl.w0_2.c(false)
    val isRefreshing = r0_2(_isRefreshing)
    val _retryEvent = androidx.lifecycle.j(1)
    val retryEvent = _retryEvent
    val _chatEvent = androidx.lifecycle.j(1)
    val chatEvent = _chatEvent
    val _acceptedCall = x0<AcceptedCall>()
    val acceptedCall = _acceptedCall
    val callInfo = q1_2.l(acceptedCall, k2.y_2(24))
    val callInfoSummary = q1_2.l(callInfo, k2.y_2(25))
    val callInfoDetail = q1_2.l(callInfo, k2.y_2(26))
    val callInfoExtra = q1_2.l(callInfo, k2.y_2(27))
    val _uiEvents = tl.w0_2.b(0, 0, 7)
    val _callState = tl.w0_2.c(CallUiState.INITIAL)
    val callState = r0_2(_callState)
    val _storedSetting = tl.w0_2.c(DriverPreferences.getInstance().storedSetting)
    val _isExpanded = tl.w0_2.c(false)
    val isExpanded = r0_2(_isExpanded)
    val _memoInfo = x0<MemoInfo>()
    val memoState: w0_2<Any>

    init {
        // Recomputed whenever the memo or the accepted call changes
        val mediator = w0_2<Any>()
        val memoUpdater = MediatorUpdater(mediator, this)
        mediator.l(_memoInfo, memoUpdater)
        val callUpdater = MediatorUpdater(this, mediator)
        mediator.l(acceptedCall, callUpdater)
        memoState = mediator
    }

    val _insourcingBalance = x0<Int>()
    val insourcingBalance = _insourcingBalance
    val _toastEvent = androidx.lifecycle.j(1)
    val toastEvent = _toastEvent
    val callScreen = i4_2.u(ScreenProvider(13))
    val meetClientScreen = i4_2.u(ScreenProvider(14))
    val isNotMeetClient: Boolean
    val callHandler: CallHandler
    val countdownJob: l1_2?

    init {
        val meetClient = savedStateHandle.a<Boolean>("meetClient")
        // A missing "meetClient" key counts as not meeting the client, so getScreen() returns the
        // call screen.
        isNotMeetClient = meetClient == null || !meetClient
        callHandler = CallHandler(this, 0)
        val countdown = xi.v_2()
        countdown.a = 5
        val previousJob: e1_2? = this.countdownJob
        if (previousJob != null) {
            previousJob.d(null)
        }
        countdownJob = launchRequest(ViewModelTask(countdown, this, null, 10))
        ql.x_2.v(q1_2.j(this), null, CallCollector(this, null, 0), 3)
        ql.x_2.v(q1_2.j(this), null, CallCollector(this, null, 1), 3)

        // These values come from whatever acceptedCall holds at this moment. With no value,
        // bonuscall and opencall are "N", price is the string "null", payment_type and acceptfrom
        // are empty, service_type is "normal" and product_type is "consignment".
        val screen = getScreen()
        val callIdPair = ji.k_2("call_id", getCallId().toString())
        val bonusDetail = acceptedCall.d()?.detail
        val bonusCall = if (bonusDetail != null && bonusDetail.isBonusCall) "Y" else "N"
        val bonusCallPair = ji.k_2("bonuscall", bonusCall)
        val openCallInfo = acceptedCall.d()?.detail?.openCallInfo
        val openCall = if (openCallInfo == null || !OpenCalls.isOpen(openCallInfo)) "N" else "Y"
        val openCallPair = ji.k_2("opencall", openCall)
        val price = acceptedCall.d()?.detail?.paymentInfo?.price
        val pricePair = ji.k_2("price", price.toString())
        val paymentType = acceptedCall.d()?.detail?.paymentInfo?.paymentType?.name ?: ""
        val paymentTypePair = ji.k_2("payment_type", paymentType)
        val acceptSourceName = acceptedCall.d()?.acceptSource?.name
        val acceptFrom = acceptSourceName ?: ""
        val acceptFromPair = ji.k_2("acceptfrom", acceptFrom)
        val serviceType = acceptedCall.d()?.detail?.serviceType
        val serviceTypeName = if (serviceType == ServiceType.BUSINESS) "business" else "normal"
        val serviceTypePair = ji.k_2("service_type", serviceTypeName)
        val productType = acceptedCall.d()?.detail?.productType
        // Anything other than DRIVER, including null, is logged as consignment.
        val productTypeName = if (productType == ProductType.DRIVER) "driver" else "consignment"
        val productTypePair = ji.k_2("product_type", productTypeName)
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
        AnalyticsLogger.logScreen(screen, pairArray, true)
        launchRequest(CallRequest(this, null, 0))
        launchRequest(CallRequest(this, null, 1))
        launchWithArgs(AcceptedCallLoader(this, null), RequestErrorHandler(this, null, 0))
    }

    /**
     * Lookup order: the cached customerPhone, then the memo's second number, then its first, then
     * "". The dial event fires in every case, even with an empty number.
     */
    fun dialCustomerPhone() {
        val phone = this.customerPhone
        if (phone != null && phone.length != 0) {
            this.dialPhone(this.customerPhone)
            return
        }
        val accepted = acceptedCall.d()
        val phoneNumbers = accepted?.detail?.memo?.phoneNumbers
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
     * Each call logs the tap and emits one dial event; null is sent as "".
     */
    fun dialPhone(phoneNumber: String?) {
        val screen = this.getScreen()
        val screenEvent = AnalyticsEvent("tap.customersphone", 0)
        val callId = ji.k_2("call_id", getCallId().toString())
        val pairArray = arrayOf(callId)
        AnalyticsLogger.logEvent(screen, screenEvent, *pairArray)
        this.dialPhoneEvent.k(phoneNumber ?: "")
    }

    fun dialSecondPhone() {
        val accepted = acceptedCall.d()
        val secondPhone = accepted?.detail?.secondPhone
        val screen = this.getScreen()
        val screenEvent = AnalyticsEvent("tap.customersphone_2", 0)
        val callId = ji.k_2("call_id", getCallId().toString())
        val pairArray = arrayOf(callId)
        AnalyticsLogger.logEvent(screen, screenEvent, *pairArray)
        this.dialPhoneEvent.k(secondPhone ?: "")
    }

    /**
     * A missing "callId" yields 0, and that 0 then appears in analytics and in cancel models.
     */
    fun getCallId(): Long {
        val callId = savedStateHandle.a<Long>("callId")
        if (callId != null) {
            return callId
        }
        return 0L
    }

    /**
     * Throws NullPointerException with no accepted call. Card booster sources always give
     * CardBoosterCancel. An open call gives NoBalanceCancel when the balance is null or at most 0,
     * and InsourcingCancel otherwise. All other calls give DriverCancel.
     */
    fun createCancelCallModel(): CancelCallModel {
        val accepted = acceptedCall.d() ?: throw NullPointerException("Accepted call ticket is NULL")
        if (accepted.acceptSource != AcceptSource.CARD_BOOSTER_HONEY && accepted.acceptSource != AcceptSource.CARD_BOOSTER_PREFER) {
            if (this.isOpenCall()) {
                val balance = _insourcingBalance.d()
                // A balance not yet loaded counts as 0.
                if ((balance ?: 0) <= 0) {
                    return NoBalanceCancel
                }
            }
            if (this.isOpenCall()) {
                val cancelReason = CancelReason("INSOURCING_CALL_CANCEL", "", getCallId())
                return InsourcingCancel(cancelReason)
            }
            return DriverCancel(getCallId())
        }
        return CardBoosterCancel(getCallId())
    }

    fun getScreen(): Screen {
        if (isNotMeetClient) {
            // The cast throws if the provider returns any other screen type.
            return callScreen.value as CallScreen
        }
        return meetClientScreen.value as MeetClientScreen
    }

    /**
     * Returns false when the accepted call, its detail or its openCallInfo is missing.
     */
    fun isOpenCall(): Boolean {
        val accepted = acceptedCall.d()
        if (accepted != null) {
            val detail = accepted.detail
            if (detail != null) {
                val openCallInfo = detail.openCallInfo
                if (openCallInfo != null && OpenCalls.isOpen(openCallInfo)) {
                    return true
                }
            }
        }
        return false
    }

    fun dialCallCenter() {
        val accepted = acceptedCall.d()
        val callCenterPhone = accepted?.detail?.callCenter?.phoneNumber
        val screen = this.getScreen()
        val screenEvent = AnalyticsEvent("tap.opencallcc", 0)
        val callId = ji.k_2("call_id", getCallId().toString())
        val pairArray = arrayOf(callId)
        AnalyticsLogger.logEvent(screen, screenEvent, *pairArray)
        this._callCenterPhoneEvent.k(callCenterPhone ?: "")
    }

    fun showCallInfo() {
        val accepted = _acceptedCall.d()
        val openCallInfo = accepted?.detail?.openCallInfo
        val screen = this.getScreen()
        val screenEvent = AnalyticsEvent("tap.opencallinfo", 0)
        val callId = ji.k_2("call_id", getCallId().toString())
        val pairArray = arrayOf(callId)
        AnalyticsLogger.logEvent(screen, screenEvent, *pairArray)
        // Opening the info is logged both as a tap and as a separate screen view.
        val infoScreen = IndexedScreen(22)
        val infoPairArray = arrayOf(ji.k_2("call_id", getCallId().toString()))
        AnalyticsLogger.logScreen(infoScreen, infoPairArray, true)
        // May post null when the call has no open call info.
        this._openCallInfoEvent.k(openCallInfo)
    }

    fun showMemo() {
        val accepted = acceptedCall.d()
        // Without a detail nothing is logged or posted.
        if (accepted != null && accepted.detail != null) {
            val memo = accepted.detail!!.memo
            val screen = this.getScreen()
            val screenEvent = AnalyticsEvent("tap.opencallmemo", 0)
            val callId = ji.k_2("call_id", getCallId().toString())
            val pairArray = arrayOf(callId)
            AnalyticsLogger.logEvent(screen, screenEvent, *pairArray)
            this._memoInfo.k(memo)
        }
    }

    fun callCustomer() {
        val accepted = _acceptedCall.d()
        val phoneRequestId = accepted?.detail?.phoneRequestId
        // With a request id the numbers come from the repository, and failures go to handler
        // variant 1. An empty or missing id falls back to the local lookup.
        if (phoneRequestId != null && phoneRequestId.length != 0) {
            this.launchWithArgs({ CallPhoneLoader(this, phoneRequestId).run() }, RequestErrorHandler(this, null, 1))
            return
        }
        this.dialCustomerPhone()
    }

    public override fun onCleared() {
        super.onCleared()
        val secondary: e1_2? = this.secondaryJob
        if (secondary != null) {
            secondary.d(null)
        }
        val countdown: e1_2? = this.countdownJob
        if (countdown != null) {
            countdown.d(null)
        }
    }

    fun openChat() {
        this.launchRequest(ChatEnterTask(this, null))
        AnalyticsLogger.logEvent(this.getScreen(), AnalyticsEvent("impression.customers_chat", 0))
        // The call id is the first element here and the second is empty.
        val chatPair = ji.k_2(getCallId().toString(), "")
        this._chatEvent.k(chatPair)
        val screen = this.getScreen()
        val screenEvent = AnalyticsEvent("tap.customers_chat", 0)
        val callId = ji.k_2("call_id", getCallId().toString())
        val pairArray = arrayOf(callId)
        AnalyticsLogger.logEvent(screen, screenEvent, *pairArray)
        this.launchRequest(ViewModelTask(this, null, 9))
    }

    fun cancelCall() {
        // The NullPointerException for a missing accepted call is caught and logged, so no cancel
        // reason or tap event is emitted. Any other NullPointerException in this block is
        // swallowed the same way.
        try {
            val cancelCallModel = this.createCancelCallModel()
            this._cancelCallReason.k(cancelCallModel)
            val screen = this.getScreen()
            val screenEvent = AnalyticsEvent("tap.drivercancel", 0)
            val callId = ji.k_2("call_id", getCallId().toString())
            val pairArray = arrayOf(callId)
            AnalyticsLogger.logEvent(screen, screenEvent, *pairArray)
        } catch (nullPointerException: NullPointerException) {
            ErrorLogger.log(nullPointerException)
        }
    }
}
