package app.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.driver.util.CallEventLogKt.logEnterEvent as logEvent
import app.screen.FinishDriveRoute as CheckoutEvent
import app.ui3.CallViewModel
import app.call2.ModeType
import app.model.AcceptedBelriTia
import app.model.CallModels
import com.cyrifen.base.BaseApplication
import app.model.DriverType as ProductType
import app.model.AccountType2 as ServiceType
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel
import com.cyrifen.drive.driver.data.repository.CallRepository2 as DriverCallRepository
import com.cyrifen.drive.driver.ui.call.checkout.bottom.model.BottomCheckoutState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class CheckoutViewModel @Inject constructor(
    val driverCallRepository: DriverCallRepository,
    @JvmField val driverChannel: DriverChannel
) : CallViewModel() {

    @JvmField var lastTimestamp: Long? = null

    val _bottomState = MutableLiveData<AcceptedBelriTia.CallInformation>()
    /**
     * Writes go through _bottomState, while other code gets this read-only view.
     */
    @JvmField val bottomState: LiveData<AcceptedBelriTia.CallInformation> = _bottomState

    val _fare = androidx.lifecycle.ModeLiveData(1)
    val fare = _fare

    val _distance = androidx.lifecycle.ModeLiveData(1)
    val distance = _distance

    val _time = androidx.lifecycle.ModeLiveData(1)
    val time = _time

    /** The checkout's events as the checkout screen takes them (CheckoutActionHandler 0 to 4). */
    /** A call to the call centre; no control of this checkout asks for it. */
    val initEvents = androidx.lifecycle.ModeLiveData(1)

    /** "Complete" (an open call, or the checklist's OK): back to the call list. */
    val requestEvents = _distance

    /** "Next": the driving-completion checklist of the call. */
    val validateEvents = _time

    /** The fare icon: the fare's detail (payment method and fare information) in its dialog. */
    val finishEvents = androidx.lifecycle.ModeLiveData(1).also { event ->
        event.addSource(_fare) {
            val info = bottomState.value
            val fareInfo = info?.callFareInfo
            if (fareInfo != null) event.value = Pair(info.paymentInfo.paymentType, fareInfo)
        }
    }

    /** The fare icon's tap, logged. */
    val moveTermsEvents = _fare

    val _error = androidx.lifecycle.ModeLiveData(1)

    val _isLoading = androidx.lifecycle.ModeLiveData(1)

    /**
     * Starts as BottomCheckoutState.Initial and keeps upstream active for 5000 ms after the last
     * collector leaves, so a brief resubscription does not restart it.
     */
    val bottomStateFlow: StateFlow<BottomCheckoutState> = bottomState
        .map(BottomCheckoutState.Companion::of)
        .asFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), BottomCheckoutState.Initial)

    /**
     * The driver's mode with the app's status: WALK while the driver's call is accepted and not
     * yet met (the walk to its departure the call map draws), DRIVE otherwise.
     */
    val appStatusFlow = combine(driverCallRepository.acceptedCalls(), BaseApplication.appStatusFlow) { call, status ->
        Pair(if (call?.phase == CallModels.CallPhase.ACCEPTED_N_MOVING) ModeType.WALK else ModeType.DRIVE, status)
    }

    /**
     * bottomState is read once, during construction. If it holds null, price logs "null",
     * payment_type logs an empty string, service_type logs "normal" and product_type logs
     * "consignment".
     */
    init {
        // The two kinds run in separate coroutines: kind 0 collects accepted calls and kind 1
        // stops location updates.
        launchRequest { ViewModelCoroutine(0, this).run() }
        launchRequest { ViewModelCoroutine(1, this).run() }

        // Report the accepted call's price, payment type, service type and product type.
        logEvent(
            CheckoutEvent(),
            arrayOf(
                Pair("price", bottomState.value?.paymentInfo?.fare.toString()),
                Pair("payment_type", bottomState.value?.paymentInfo?.paymentType?.name ?: ""),
                Pair(
                    "service_type",
                    if (bottomState.value?.serviceType == ServiceType.BUSINESS) "business" else "normal"
                ),
                Pair(
                    "product_type",
                    if (bottomState.value?.productType == ProductType.DRIVER) "driver" else "consignment"
                )
            ),
            true
        )
    }
}
