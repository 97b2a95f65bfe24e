package app.driver.moving

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ModeLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.cyrifen.drive.driver.data.repository.CallRepository2
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import app.screen.StringRouteP
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import app.model.AcceptedBelriTia
import app.model.AccountType2 as AccountType
import app.model.DriverType as ProductType
import app.model.AccountType as CallSource
import app.driver.util.CallEventLogKt.logEnterEvent as logEvent
import app.ui3.CallViewModel

/**
 * 배차관련 VM
 *
 */
class DriverCallViewModel(
    val driverCallRepository: CallRepository2,
    val driverRepository: DriverRepository2
) : CallViewModel() {

    /**
     * Created on first access only.
     */
    private val hiddenMenuEvents by lazy { MutableLiveData<Any>() }

    /**
     * Holds no value until a ticket is posted, so anything read in init sees null: getCallId()
     * gives 0 and the logged flags come out "N".
     */
    @JvmField val callInfoSource = MutableLiveData<AcceptedBelriTia>()
    private val callInfo: LiveData<AcceptedBelriTia> = callInfoSource

    /**
     * Returns 0L when no ticket has been set.
     */
    fun getCallId() = callInfo.value?.id ?: 0L

    /**
     * Recomputed only while observed, and only after callInfoSource has a value.
     */
    val callDetail = callInfo.map { it.callInfo }

    val openCallEvent = ModeLiveData(1)

    private val _loadingData = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean> = _loadingData

    private val _errorEvents = ModeLiveData(1)
    val errorEvents = _errorEvents //에러 이벤트

    private val _cancelEvents = ModeLiveData(1)
    val cancelEvents = _cancelEvents // 취소 이벤트

    private val _arrivalEvents = ModeLiveData(1)
    val arrivalEvents = _arrivalEvents // 도착 이벤트

    private val _completeEvents = ModeLiveData(1)
    val completeEvents = _completeEvents // 운행 완료 이벤트

    private val _pickupEvents = ModeLiveData(1)
    val pickupEvents = _pickupEvents

    private val _isBusyData = MutableStateFlow(false)
    val isBusyData = _isBusyData.asStateFlow()

    private val _finishEvents = ModeLiveData(1)
    val finishEvents = _finishEvents //즉시 종료

    //명확하게 getter/setter 구분짓기 위해서 read-only-flow 사용함
    private val _paymentFlow = MutableStateFlow(false)
    val paymentFlow = _paymentFlow.asStateFlow()

    private val _routeFlow = MutableStateFlow(false)
    val routeFlow = _routeFlow.asStateFlow()

    private val _priceFlow = MutableStateFlow(false)
    val priceFlow = _priceFlow.asStateFlow()

    val clock by lazy { StringRouteP("call/driving") }

    val onSlideComplete: () -> Unit = { launchCallHandler(1) }

    private var countdownJob: Job? = null

    init {
        // 이전 카운트다운을 취소하고 새로 시작
        var remainCount = 5
        countdownJob?.cancel()
        // Counts remainCount down from 5, one step per second, so the job runs about five seconds
        // unless cancelled.
        countdownJob = launchRequest {
            while (remainCount > 0) {
                delay(1000L)
                remainCount--
            }
        }

        viewModelScope.launch {
            // StateFlow skips equal consecutive values and the first value collected is the
            // initial false, so idx counts distinct states seen. For false then true, the
            // "payment_show" log gets idx 1.
            paymentFlow.collectIndexed { idx, state ->
                if (state) logEvent(clock, arrayOf("payment_show" to idx.toString()), true)
            }
        }

        viewModelScope.launch {
            // Same indexing as paymentFlow. For false, true, false, true, the logs get idx 1 and
            // 3.
            routeFlow.collectIndexed { idx, state ->
                if (state) logEvent(clock, arrayOf("next_path_show" to idx.toString()), true)
            }
        }

        // 배차 정보 로그
        logEvent(
            clock,
            arrayOf(
                "call_id" to getCallId().toString(),
                "bonuscall" to if (callInfo.value?.callInfo?.isBonusCall() == true) "Y" else "N",
                "opencall" to if (callInfo.value?.callInfo?.buyer == CallSource.INSOURCING) "Y" else "N",
                "price" to callInfo.value?.callInfo?.paymentInfo?.fare.toString(),
                "payment_type" to callInfo.value?.callInfo?.paymentInfo?.paymentType?.name.orEmpty(),
                "service_type" to if (callInfo.value?.callInfo?.serviceType == AccountType.BUSINESS) "business" else "normal",
                "product_type" to if (callInfo.value?.callInfo?.productType == ProductType.DRIVER) "driver" else "consignment"
            ),
            true
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown if it is still running when the ViewModel goes away.
        countdownJob?.cancel()
    }


    /*
     * The screen's events (fragment_moving, CallSheetBinding): each source is written by one
     * action of the screen and observed by MovingFragment.
     */

    /** The finish slider shows once the screen holds its accepted call (CallStatusCollector2). */
    @JvmField val slideEnabled = MutableLiveData(false)

    /** The call id after the finish slide: the host completes the drive. */
    @JvmField val pickupEventSource = ModeLiveData(1)

    /** The shared-insurance driver's accident report: the call id for the report page. */
    @JvmField val loadingState = ModeLiveData(1)

    /** The call centre tap. */
    @JvmField val errorEventSource = ModeLiveData(1)

    /** The external navigation tap: the navigation app's URI. */
    @JvmField val cancelEventSource = ModeLiveData(1)

    /** The call company's phone, tapped on an open call. */
    @JvmField val arrivalEventSource = ModeLiveData(1)

    /** The passenger changed the call (a modified-call event of the channel). */
    @JvmField val modifiedCallEvent = ModeLiveData(1)

    /** A location-settings failure the host resolves. */
    @JvmField val apiErrorEvent = ModeLiveData(1)

    val driverId: Long
        get() = AppPreferences.getInstance().driverId

    // Written by the accepted-call collector (CallStatusCollector2).
    internal val insuranceShared get() = _isBusyData
    internal val paymentFlowSource get() = _paymentFlow
    internal val routeFlowSource get() = _routeFlow

    init {
        // The accepted call (state 0) and the passenger's changes (state 1) are followed while
        // the screen lives.
        viewModelScope.launch { ViewModelCollector(0, this@DriverCallViewModel).run() }
        viewModelScope.launch { ViewModelCollector(1, this@DriverCallViewModel).run() }
    }

    /** Runs a tap's work: 0 the insurance tap, 1 the finish slide (CallLifecycleHandler). */
    fun launchCallHandler(state: Int) = launchRequest { CallLifecycleHandler(state, this).run() }

    fun onModifiedCallEvent(event: Unit) {
        modifiedCallEvent.value = event
    }
}
