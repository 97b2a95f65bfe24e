package app.call2

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import mvi.BaseViewModel
import mvi.StateHolderOwner as ViewAction
import kotlinx.coroutines.flow.map
import mvi.RegisterAction as CallIntent
import app.model.DrivingPhase
import logging.Logger
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.CallRepository2
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.AcceptedBelriTia
import app.model.CallModels
import app.model.DriverStatus
import com.google.android.gms.common.api.ApiException
import app.dialog.PermissionDialogs
import com.cyrifen.drive.driver.ui.call.checkout.bottom.model.BottomCheckoutState
import kotlinx.coroutines.launch

class CallViewModel(
    savedStateHandle: SavedStateHandle,
    val driverCallRepository: CallRepository2,
    val driverBusinessRepository: DriverLocationRepository
) : BaseViewModel() {

    /**
     * Written into the saved bundle on each save and read back as the initial state.
     */
    var lastState: CallState? = null

    var isDeparted:Boolean=false

    var isArrived:Boolean=false

    // state restored from the saved "callState" bundle, otherwise a fresh waiting state
    private val currentState: CallState =
        (savedStateHandle.get<Bundle>("callState")?.run {
            // A missing key and a null parcel both end in the WAITING state.
            if (containsKey("lastState")) (getParcelable<CallState>("lastState")).also { Logger.d("restore state $it") } else null
        }
            ?: CallState(CallScreen.WAITING)
        )

    /**
     * Read once at construction; the actions built in mapIntent keep this value.
     */
    private val businessNumber get() = driverCallRepository.acceptedCalls().value?.id ?: 0L

    internal val callStatusFlow = driverCallRepository.acceptedCalls().map { it?.status }

    private val driverCallFlow = driverCallRepository.acceptedCalls()

    private val mutableLiveState = MutableLiveData<Any>()
    val liveState = mutableLiveState

    val stateLiveData = AppPreferences.getInstance().availableToWorkFlow.asLiveData()

    internal val sharedEvents = MutableSharedFlow<DrivingPhase>()
    val events = sharedEvents

    private val mutableCallEvent = androidx.lifecycle.ModeLiveData(1)
    val callEvents = mutableCallEvent

    private val mutableStatusEvent = androidx.lifecycle.ModeLiveData(1)
    val statusEvent = mutableStatusEvent

    private val mutableCallData = MutableLiveData<Any>()
    val callData = mutableCallData

    init {
        // Each collect never returns, so the three flows need three launches; collecting them in
        // one coroutine would reach only the first.
        viewModelScope.launch(block = CallStateCollector(this, 0))
        viewModelScope.launch(block = CallStateCollector(this, 1))
        viewModelScope.launch(block = CallStateCollector(this, 2))
        // The provider runs at save time, so the bundle holds whatever lastState is then, possibly
        // null.
        savedStateHandle.setSavedStateProvider("callState") {
            Bundle().apply { putParcelable("lastState", lastState) }
        }
    }

    override fun createInitialState(): CallState = currentState

    override fun mapIntent(intent: CallIntent): ViewAction {
        Logger.d("newIntent : $intent")
        // The three timed events build the same booster and differ only in the trailing number
        // passed.
        return when (intent) {
            is CancelRequested -> CancelFlow(intent.from)
            is CancelRequestEvent -> CallRequestFlow(businessNumber, intent.requestData, driverCallRepository)
            is CallEndedEvent -> CallRequestFlow(businessNumber, intent.timeMillis, driverCallRepository, 5)
            is CallStartedEvent -> CallRequestFlow(businessNumber, intent.timeMillis, driverCallRepository, 4)
            is CallElapsedEvent -> CallRequestFlow(businessNumber, intent.timeMillis, driverCallRepository, 3)
            CallStatusEvent.ENDED -> CallRequestFlow(driverCallRepository)
            CallStatusEvent.ON_CALL -> WaitingState.WAITING_INSTANCE
            CallStatusEvent.READY -> CallRequestFlow(driverBusinessRepository)
            CallStatusEvent.ACCEPTED -> BookingState.BOOKING_INSTANCE
            CallStatusEvent.MOVE_TO_START -> BookingStateHolder.BOOKING_INSTANCE
            CallStatusEvent.CLIENT_MEET -> MeetingState.MEETING_INSTANCE
            CallStatusEvent.MOVE_TO_END -> MovingState.MOVING_INSTANCE
            CallStatusEvent.FINISHED -> CompleteBySystemState.COMPLETE_BY_SYSTEM_INSTANCE
            CallStatusEvent.WAIT -> CheckoutState.CHECKOUT_INSTANCE
            else -> throw IllegalArgumentException("not a call intent: $intent")
        }
    }

    // asks the call repository to sync the current call status
    fun emitCurrentState() {
        // Step 1 makes the emitter sync the call status rather than emit the business status.
        launchWithArgs(DriverInfoEmitter(this, 1)) { Logger.e("[FAIL] syncCallStatus : $it") }
    }

    /**
     * The screens' events and the server's call phases, as intents of this view model: each one
     * maps to the owner of the next screen state (mapIntent).
     */
    fun sendEvent(event: CallEvent) = processIntent(event)

    /** The checkout screen's name for sendEvent, used when it returns to the call list. */
    fun updateStatus(event: CallEvent) = processIntent(event)

    /**
     * A location-settings failure (Play services ApiException) the host activity resolves with
     * the system dialog; the booking and moving screens post theirs here too.
     */
    @JvmField val apiErrorEvent = androidx.lifecycle.ModeLiveData(1)
    @JvmField val apiError = apiErrorEvent

    /**
     * The permissions the screen checks each time the app returns to the foreground; the host
     * opens the permission guide when one of them is denied.
     */
    @JvmField val mutableEffect = MutableLiveData<List<PermissionDialogs>>()
    val effect = mutableEffect

    /**
     * True while the driver holds a call that has not ended: the host then stays open even when
     * the driver may no longer work.
     */
    val active: Boolean
        get() = driverCallRepository.acceptedCalls().value?.phase?.isTerminal() == false

    /** The driver's business status, read by the waiting screen once it arrived. */
    val driverStatusFlow = MutableStateFlow<DriverStatus?>(null)

    /** Checks the device's location settings; a failure the user can resolve goes to the host. */
    suspend fun requestLocation() {
        try {
            driverCallRepository.refreshLocation()
        } catch (e: ApiException) {
            apiErrorEvent.value = e
        }
    }

    /** The waiting screen's alert: the call card it showed is closed, the list shows again. */
    fun closeCallCard() = sendEvent(CallStatusEvent.ON_CALL)

    /** A call the driver accepted (from the list or a ticket) opens the booking screen. */
    fun onCallAccepted(call: AcceptedBelriTia?) {
        if (call?.phase == CallModels.CallPhase.ACCEPTED_N_MOVING) sendEvent(CallStatusEvent.ACCEPTED)
    }

    /** Loads the business status once; the waiting screen reads it from driverStatusFlow. */
    suspend fun collectDriverStatus() {
        try {
            driverStatusFlow.value = driverBusinessRepository.fetchDriverStatus()
        } catch (e: Throwable) {
            mutableAction.value = e
        }
    }

    /** The checkout's bottom panel: the driver's money for the finished call, as the checkout screen sets it. */
    val bottomCheckoutState = MutableStateFlow<BottomCheckoutState>(BottomCheckoutState.Initial)

    fun setBottomCheckout(state: BottomCheckoutState) {
        bottomCheckoutState.value = state
    }

    /** The host's bottom layout, as the checkout asks: OnFinish once the driver walks to a call. */
    val bottomLayoutAction = MutableLiveData<BottomLayoutActionHandler>()
}
