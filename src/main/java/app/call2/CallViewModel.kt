package app.call2

import android.os.Bundle
import androidx.databinding.a0_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.x0
import mvi.BaseViewModel
import app.base.ViewAction
import app.common.FlowMapper
import app.extension.getBusinessNumber
import app.model.DrivingPhase
import com.google.android.gms.internal.measurement.b4_2
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.CallRepository2
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CallViewModel(
    savedStateHandle: SavedStateHandle,
    val driverCallRepository: CallRepository2,
    val driverBusinessRepository: DriverLocationRepository
) : BaseViewModel<CallIntent, CallState>() {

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
            if (containsKey("lastState")) (getParcelable<CallState>("lastState")).also { b4_2.w("restore state $it") } else null
        }
            ?: CallState(CallScreen.WAITING)
        )

    /**
     * Read once at construction; the actions built in mapIntent keep this value.
     */
    private val businessNumber = AppPreferences.getBusinessNumber()

    internal val callStatusFlow = FlowMapper(driverCallRepository.callInfoFlow(), 2)

    private val driverCallFlow = driverCallRepository.driverCallFlow()

    private val mutableLiveState = x0<Any>()
    val liveState = mutableLiveState

    val stateLiveData = AppPreferences.Holder.getInstance().availableToWorkFlow.asLiveData()

    internal val sharedEvents = MutableSharedFlow<DrivingPhase>()
    val events = sharedEvents

    private val mutableCallEvent = androidx.lifecycle.j(1)
    val callEvent = mutableCallEvent

    private val mutableStatusEvent = androidx.lifecycle.j(1)
    val statusEvent = mutableStatusEvent

    private val mutableCallData = x0<Any>()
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
        b4_2.w("newIntent : $intent")
        // The three timed events build the same booster and differ only in the trailing number
        // passed.
        return when (intent) {
            is CancelRequested -> CancelConfirmAction(intent.from)
            is CancelRequestEvent -> CallCardBooster(businessNumber, intent.requestData, driverCallRepository)
            is CallEndEvent -> CallCardBooster(businessNumber, intent.timeMillis, driverCallRepository, 4)
            is CallStartedEvent -> CallCardBooster(businessNumber, intent.timeMillis, driverCallRepository, 5)
            is CallElapsedEvent -> CallCardBooster(businessNumber, intent.timeMillis, driverCallRepository, 3)
            CallStatusEvent.ENDED -> CallCardBooster(driverCallRepository)
            CallStatusEvent.ON_CALL -> WaitingState
            CallStatusEvent.READY -> CallCardBooster(driverBusinessRepository)
            CallStatusEvent.ACCEPTED -> BookingState
            CallStatusEvent.MOVE_TO_START -> MoveToStartAction
            CallStatusEvent.CLIENT_MEET -> MeetingState
            CallStatusEvent.MOVE_TO_END -> MovingState
            CallStatusEvent.FINISHED -> ThrottledCallAction
            CallStatusEvent.WAIT -> CheckoutState
        }
    }

    // asks the call repository to sync the current call status
    fun emitCurrentState() {
        // Step 1 makes the emitter sync the call status rather than emit the business status.
        launchRequest(DriverInfoEmitter(this, 1), a0_2(this, null, 8))
    }
}
