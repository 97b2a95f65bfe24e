/*
 * Holds the state of one call ticket screen. The ticket is kept in SavedStateHandle under
 * "call_ticket", and each change of it requests a walking route; the result fills the distance
 * text, the walk-time state, the walk line, the start and end markers and the
 * departure-to-destination route line. The pair in _routeToggleLiveData decides which of the two
 * lines is enabled, and the call button's enabled flag follows walkRouteState. Call-list updates
 * from driverCallRepository are merged with local sync requests and phase events into LiveData for
 * the UI. Start, sync and end actions go out through the repository or as events. The names near
 * the end re-expose the same LiveData objects and methods, so a write through any alias reaches
 * the shared object.
 */
package app.call4

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui3.CallViewModel
import callaction.CallActionState
import route.detail.AddressDetailState
import calldetail.WalkRouteState
import belritia.BelriTiaState
import format.Formats
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.CallRepository
import com.cyrifen.drive.driver.data.repository.CallRepository2
import com.cyrifen.drive.driver.data.repository.ThorRepository
import com.cyrifen.drive.driver.data.repository.getPedestrianRoute
import com.cyrifen.map.model.Point
import com.cyrifen.map.model.WalkLineInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.ModeLiveData
import app.fare.FareDetailState
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.logging.CrashlyticsLogger
import app.model.CallSource
import app.model.BelriTia
import app.driver2.CardType
import app.model.MapTextMarker
import app.model.MembershipTier
import app.model.CallModels
import app.model.Size2
import app.dto.CashLaterSaveOption
import app.dto.PaymentMethod

/**
 * 콜 티켓 화면의 콜 정보, 도보/차량 경로선과 출발/도착 마커 상태를 관리한다.
 */
class BelriTiaViewModel(
    savedStateHandle: SavedStateHandle,
    internal val driverCallRepository: CallRepository2,
    internal val callRepository: CallRepository,
    private val thorRepository: ThorRepository,
) : CallViewModel() {

    /**
     * Passed into the CloseTicket event by endCall, so it must be set before endCall runs to take
     * effect.
     */
    var needSyncCallList = false

    /**
     * Backed by SavedStateHandle, so the ticket survives process recreation, and writes to it
     * re-trigger the route collector in the second init block.
     */
    @JvmField val belriTia = savedStateHandle.getLiveData<BelriTia>("call_ticket")
    private val driverId = AppPreferences.getInstance().driverId

    private val callEndEvent = ModeLiveData(1)

    private val _sheetStateLiveData = ModeLiveData(1)
    /**
     * Exposes callEndEvent, which endCall fills with a CloseTicket, not _sheetStateLiveData.
     */
    val sheetStateLiveData: LiveData<Any?> = callEndEvent

    private val _startCallLiveData = ModeLiveData(1)
    val startCallLiveData = _startCallLiveData

    // 탭 플래그
    @JvmField val isRouteVisibleLiveData = MutableLiveData(true)

    @JvmField var isFirstLoad = true

    /**
     * Has no replay, so an emit with no subscriber is lost; the init block waits for a subscriber
     * before emitting.
     */
    private val syncRequestFlow = MutableSharedFlow<Unit>()

    // 콜 목록 변경과 동기화 요청을 하나의 이벤트로 합친다
    @OptIn(FlowPreview::class)
    val callUpdateLiveData = flowOf(
        driverCallRepository.callUpdates()
            .filter { belriTia.value != null }
            .map { },
        syncRequestFlow,
    ).flattenMerge().asLiveData()

    /**
     * Nothing in this class writes it; it is only exposed, also as isMapReadyLiveDataAlias.
     */
    private val _isMapReadyLiveData = MutableLiveData<Unit>()
    val isMapReadyLiveData = _isMapReadyLiveData

    /**
     * Falls back to an empty string when the ticket, its call info or its destination address is
     * null.
     */
    val destinationLiveData = belriTia.map { it?.callInfo?.destination?.addressInfo?.fullAddress ?: "" }

    val walkDistanceLiveData = MutableLiveData<String>()

    // 도보 경로 거리가 계산되면 그 값을, 아니면 콜 정보의 거리를 표시
    val walkDistanceTextLiveData = MediatorLiveData<String?>().also { mediator ->
        mediator.addSource(walkDistanceLiveData) { mediator.value = it }
        // Re-emits whenever the ticket changes, so the text shows whichever source changed last. A
        // fetched walk distance can therefore be replaced by the ticket's kmToDeparture until the
        // next route result.
        val callDistance = belriTia.map { it?.callInfo?.let { detail -> Formats.formatKm(detail.kmToDeparture) } }
        mediator.addSource(callDistance) { mediator.value = it }
    }

    /**
     * The pair of empty strings marks "no route yet"; the fourth coroutine in the second init
     * block compares against exactly this value to decide whether the button is enabled.
     */
    val walkRouteState = MutableStateFlow(WalkRouteState("", ""))

    /**
     * The stored text size is used as an ordinal index into Size2, so it must lie within that
     * enum's range or construction throws.
     */
    private val paymentTypeState =
        MutableStateFlow(Size2.values()[AppPreferences.getInstance().callCardTextSize])

    val belriTiaState: MutableStateFlow<BelriTiaState>

    init {
        // This reads belriTia once at construction, so a later change to the saved ticket does
        // not update belriTiaState.
        val fareDetail = belriTia.value?.callInfo
        val fareDetailState = if (fareDetail != null) {
            val payment = fareDetail.paymentInfo
            val hasBonus = fareDetail.isBonusCall
            val fare = Formats.formatAmount(payment.fare)
            val bonus = if (hasBonus) "보너스 ${payment.bonusPoint}P 포함" else ""
            // For example, subtype NONE with a card payment gives "카드"; any other subtype, or a
            // CASH payment, gives "현금".
            val paymentType =
                if (payment.paymentSubType == CashLaterSaveOption.NONE && payment.paymentType != PaymentMethod.CASH) "카드" else "현금"
            FareDetailState(fare, bonus, paymentType)
        } else {
            FareDetailState("", "", "현금")
        }

        val addressDetail = belriTia.value?.callInfo
        val addressDetailState = if (addressDetail != null) {
            val startAddress = addressDetail.departure.addressInfo.addressWithDisplayName
            val endAddress = addressDetail.destination.addressInfo.fullAddress
            val middleWayPoints = addressDetail.waypoints.map { it.addressInfo.lowerWithDisplayName }.toList()
            val estimatedDriveDuration = addressDetail.timeToDestination.toString()
            AddressDetailState(startAddress, estimatedDriveDuration, endAddress, middleWayPoints)
        } else {
            AddressDetailState("", "", "", emptyList<String>())
        }

        val callSource = belriTia.value?.callInfo?.buyer ?: CallSource.TMAP

        // Ordinal lookup like paymentTypeState, and the > comparison follows the enum's
        // declaration order, so only tiers declared after BRONZE count.
        val membershipTier = MembershipTier.values()[AppPreferences.getInstance().driverGrade]
        val isBraleVoEnabled = membershipTier > MembershipTier.BRONZE &&
            belriTia.value?.callInfo?.isHoneyCall == true

        // False when there is no ticket or no acceptFrom value.
        val hasPassengerInfo = belriTia.value?.acceptFrom?.let { CardType.Companion.isCardBooster(it) } ?: false

        // Uses the same grade check as isBraleVoEnabled, but combined with isPreferredCall instead
        // of isHoneyCall.
        val isPartialPayment =
            MembershipTier.values()[AppPreferences.getInstance().driverGrade] > MembershipTier.BRONZE &&
                belriTia.value?.callInfo?.isPreferredCall == true

        belriTiaState = MutableStateFlow(
            BelriTiaState(
                fareDetailState,
                addressDetailState,
                callSource,
                hasPassengerInfo,
                isBraleVoEnabled,
                isPartialPayment,
            )
        )
    }

    private val _routeToggleLiveData = MutableLiveData<Pair<Boolean, BelriTia?>>()
    val routeToggleLiveData = _routeToggleLiveData

    private val _isRouteSelected = MutableLiveData<Boolean>()
    val isRouteSelected = _isRouteSelected

    // 콜 요청/도착 버튼 활성화 여부
    private val _isEnabledLiveData = MutableLiveData(false)
    val isEnabledLiveData = _isEnabledLiveData

    private val _arrivalLiveData = MutableLiveData<Int>()
    @JvmField val arrivalLiveData = _arrivalLiveData

    private val _isCallStartedLiveData = MutableLiveData(false)
    val isCallStartedLiveData = _isCallStartedLiveData

    private val _callActionState = MutableStateFlow(CallActionState(""))
    val callActionState = _callActionState.asStateFlow()

    /**
     * Receives this ViewModel while the constructor is still running, so it sees only the
     * properties initialized above it.
     */
    val belriTiaListener = NineSecondCountdown(this)

    // 도보선
    private val _walkLineLiveData = MutableLiveData<WalkLineInfo>()
    val walkLineLiveData = _walkLineLiveData

    // 출발지 - 도착지 차량경로선
    val routeLineLiveData = MutableLiveData<WalkLineInfo>()

    val startMarkerLiveData = MutableLiveData<MapTextMarker>()

    val endMarkerLiveData = MutableLiveData<MapTextMarker>()

    /**
     * viewModelScope runs on Dispatchers.Main.immediate, so these coroutines can start before the
     * constructor finishes. This block must therefore stay below every property it touches.
     */
    init {
        viewModelScope.launch {
            belriTia.asFlow().collect {
                // Only the first emission passes true, and updateWalkRoute draws lines and markers
                // only in that case. Later ticket changes refresh only the distance and time
                // texts.
                requestWalkRoute(isFirstLoad)
                isFirstLoad = false
            }
        }
        viewModelScope.launch {
            // The LiveData starts as true, so the walk line is selected on the first collection,
            // and setRouteLineSelected ignores repeats of the current value.
            isRouteVisibleLiveData.asFlow().collect { setRouteLineSelected(it) }
        }
        viewModelScope.launch {
            // Waits until callUpdateLiveData is actively observed, since asLiveData collects only
            // then, so the first sync event reaches the UI instead of being dropped.
            syncRequestFlow.subscriptionCount.first { it > 0 }
            syncRequestFlow.emit(Unit)
        }
        viewModelScope.launch {
            walkRouteState.collect { _isEnabledLiveData.value = it != WalkRouteState("", "") }
        }
    }

    /**
     * Sets the loading flag, sends the start request and then publishes the ticket on
     * _sheetStateLiveData, which is exposed as startCallLiveDataAlias.
     */
    fun startCall() {
        val ticket = belriTia.value
        if (ticket == null) {
            CrashlyticsLogger.recordException(NullPointerException("BelriTia is NULL"))
            return
        }

        _startCallLiveData.value = true
        launchRequest {
            driverCallRepository.requestStartCall(ticket)
        }
        _sheetStateLiveData.value = ticket
    }

    fun syncCallStatus() {
        // A ticket without call info counts as not INSOURCING, so it is still synced.
        val ticket = belriTia.value ?: return
        // INSOURCING 콜은 콜 상태를 동기화하지 않음
        if (ticket.callInfo?.buyer != CallSource.INSOURCING) {
            CrashlyticsLogger.logMessage("BelriTiaViewModel", "View 요청으로 인한 콜 상태 동기화")
            launchRequest {
                driverCallRepository.syncCurrentCall(ticket)
            }
        }
    }

    fun endCall(isArrived: Boolean) {
        callEndEvent.value =
            CloseTicket(isArrived, needSyncCallList)
    }

    /**
     * Keeps exactly one of the two lines enabled: true enables the walk line and disables the
     * route line, false does the reverse. A line that has not been set yet stays unset.
     */
    fun setRouteLineSelected(isSelected: Boolean) {
        // 현재 저장된 값과 다른 상태일 때만 변경
        val current = _routeToggleLiveData.value
        // The first call always writes, because the toggle starts as null.
        if (current == null || current.first != isSelected) {
            _routeToggleLiveData.value = Pair(isSelected, belriTia.value)
            _isRouteSelected.value = isSelected

            if (isSelected) {
                routeLineLiveData.value?.let { routeLineLiveData.value = it.copy(enabled = false) }
                _walkLineLiveData.value?.let { _walkLineLiveData.value = it.copy(enabled = true) }
            } else {
                _walkLineLiveData.value?.let { _walkLineLiveData.value = it.copy(enabled = false) }
                routeLineLiveData.value?.let { routeLineLiveData.value = it.copy(enabled = true) }
            }
        }
    }

    // 현재 위치에서 출발지까지 직선 도보선
    private fun showStraightWalkLine(startX: Double, startY: Double, callDetail: BelriTia.Information) {
        // startX goes into the same Point slot as the departure latitude. The line is a straight
        // two-point segment with no route fetch.
        _walkLineLiveData.value = WalkLineInfo(
            vertices = listOf(
                Point(startX, startY),
                Point(callDetail.departure.coordinate.latitude, callDetail.departure.coordinate.longitude),
            ),
            showStraight = true,
        )
    }

    private suspend fun updateWalkRoute(
        startX: Double,
        startY: Double,
        callDetail: BelriTia.Information,
        isFirstRoute: Boolean,
    ) {
        val walkRoute = thorRepository.getPedestrianRoute(
            startX, startY, callDetail.departure.coordinate.latitude, callDetail.departure.coordinate.longitude,
        )
        // The first route's duration divided by 60, e.g. 540 gives 9; it is 0 when no route came
        // back.
        val walkDuration = walkRoute.routes.firstOrNull()?.let { it.duration / 60 } ?: 0

        val etaTimeInfo = if (walkRoute.routes.isNotEmpty()) {
            // For example, 850 is shown with formatMeters, while 2340 becomes 2.34, passes through
            // roundUpTenth and is then shown with formatKm.
            val distance = walkRoute.routes[0].distance
            // 1km 미만은 미터, 1km 이상은 km로 표기
            if (distance < 1000.0) {
                Pair(Formats.formatMeters(distance), walkDuration)
            } else {
                Pair(Formats.formatKm(Formats.roundUpTenth(distance / 1000)), walkDuration)
            }
        } else {
            // 경로가 없으면 콜 정보의 거리로 표기
            Pair(Formats.formatKm(callDetail.kmToDeparture), walkDuration)
        }

        val distanceText = etaTimeInfo.first
        val estimatedTimeWalk = "도보 " + etaTimeInfo.second + "분"
        // Feeds walkDistanceTextLiveData, which then shows this value until the ticket changes.
        walkDistanceLiveData.value = distanceText
        launchRequest {
            walkRouteState.value = WalkRouteState(estimatedTimeWalk, distanceText)
        }

        // Without a route, or on a later ticket change, the lines and markers from the first load
        // stay as they are.
        if (isFirstRoute && walkRoute.routes.isNotEmpty()) {
            val walkLineInfo = WalkLineInfo(vertices = walkRoute.routes[0].vertices.map { Point(it.latitude, it.longitude) })
            // The walk line starts enabled only when the toggle is already set to true.
            val isRouteSelected = routeToggleLiveData.value?.first == true
            _walkLineLiveData.value = walkLineInfo.copy(enabled = isRouteSelected)
            updateMarkers(estimatedTimeWalk)
            showRouteLine()
        }
    }

    /**
     * Exits without drawing when the ticket has no call info.
     */
    private fun showRouteLine() {
        val callDetail = belriTia.value?.callInfo ?: return

        // Uses postValue, so the line is applied on a later main-thread pass, after the walk line
        // and markers set synchronously above.
        routeLineLiveData.postValue(
            WalkLineInfo(
                vertices = listOf(
                    Point(callDetail.departure.coordinate.latitude, callDetail.departure.coordinate.longitude),
                    Point(callDetail.destination.coordinate.latitude, callDetail.destination.coordinate.longitude),
                ), showStraight = true, enabled = true
            )
        )
    }

    private fun requestWalkRoute(isFirstRoute: Boolean) {
        val callDetail = belriTia.value?.callInfo ?: return
        // Within 5 km of the departure the walking route is fetched, farther away a straight line
        // is drawn (checkLocationDistance); without a last location nothing is drawn.
        launchRequest {
            checkLocationDistance(callDetail.kmToDeparture, callDetail, isFirstRoute)
        }
    }

    private fun updateMarkers(estimatedTimeWalk: String) {
        val callDetail = belriTia.value?.callInfo ?: return

        // The empty-text fallback matters for callers of updateRouteMarkers; from updateWalkRoute
        // the text always starts with "도보".
        startMarkerLiveData.value = MapTextMarker(
            "start",
            estimatedTimeWalk.ifEmpty { Formats.formatKm(callDetail.kmToDeparture) },
            callDetail.departure.coordinate.latitude,
            callDetail.departure.coordinate.longitude,
        )

        // The label uses timeToDestination as minutes, e.g. 25 becomes "약 25분 운행".
        endMarkerLiveData.value = MapTextMarker(
            "end",
            "약 ${callDetail.timeToDestination}분 운행",
            callDetail.destination.coordinate.latitude,
            callDetail.destination.coordinate.longitude,
        )
    }

    // The names the ticket fragments, bindings and composables use for the state above.

    /** Phases of this call: the channel's call-list events for it and the looked-up phase. */
    val callPhaseFlow = MutableSharedFlow<CallModels.CallPhase>()

    /**
     * Keeps only updates whose id matches the current ticket's id and maps each to its phase.
     * While there is no ticket, the comparison is against null.
     */
    @OptIn(FlowPreview::class)
    val routeStateFlow = flowOf(
        driverCallRepository.callUpdates()
            .filter { it.id == belriTia.value?.id }
            .map { it.phase },
        callPhaseFlow,
    ).flattenMerge().asLiveData()

    /** Fires on each call-list change the channel delivers while the ticket is shown. */
    @JvmField val routeInfoLiveData = MutableLiveData<Unit>()

    /** Set by the recommend ticket when it was opened to be accepted and followed by the status screen. */
    var isAutoAccepted = false

    /**
     * These aliases point at the same objects as the fields above: this one carries the ticket
     * from startCall, and the next one carries its true loading flag.
     */
    val startCallLiveDataAlias: LiveData<Any?> = _sheetStateLiveData
    val loadingLiveDataAlias: LiveData<Any?> = _startCallLiveData
    val isMapReadyLiveDataAlias = isMapReadyLiveData
    /**
     * These three names and isWalkLineShownLiveDataAlias share one LiveData, so a value written
     * through any of them is seen by all.
     */
    @JvmField val isWalkLineShownLiveData = _routeToggleLiveData
    val isWalkLineShownLiveDataAlias = _routeToggleLiveData
    @JvmField val startMode = _routeToggleLiveData
    val routeLineLiveDataAlias = routeLineLiveData
    val walkLineInfoLiveData = walkLineLiveData
    val routeEventChannel = MutableLiveData<Unit>()
    /**
     * Emits null while the ticket or its call info is null.
     */
    @JvmField val callInformation = belriTia.map { it?.callInfo }
    @JvmField val hintText = walkDistanceTextLiveData
    /**
     * Reads the address part of belriTiaState.
     */
    @JvmField val routeSummaryLiveData = belriTiaState.asLiveData().map { it.addressDetailState }

    /**
     * Plain delegates that forward to the methods above under the names their callers use.
     */
    fun requestCallStart() = startCall()

    fun updateSheetState(fromButton: Boolean) = endCall(fromButton)

    fun setStartMode(isSelected: Boolean) = setRouteLineSelected(isSelected)

    fun requestRoute(isFirstRoute: Boolean) = requestWalkRoute(isFirstRoute)

    // The names the route helpers (LocationDistanceCheck.kt, LocationUpdateLoader.kt) use.
    internal suspend fun fetchRouteInfo(lat: Double, lon: Double, info: BelriTia.Information, isFirstRoute: Boolean) =
        updateWalkRoute(lat, lon, info, isFirstRoute)

    /**
     * Draws the straight line from the given position to the departure, used when no fetched route
     * is drawn.
     */
    internal fun addWalkLine(lat: Double, lon: Double, info: BelriTia.Information) = showStraightWalkLine(lat, lon, info)

    internal fun drawRouteLine() = showRouteLine()

    internal fun updateRouteMarkers(estimatedTimeWalk: String) = updateMarkers(estimatedTimeWalk)

    /**
     * Placed after every property, so the flows started here find all fields initialized.
     */
    init {
        // Call-list changes, channel reconnection (resync of the phase) and this driver's accepted
        // call (which closes the ticket).
        viewModelScope.launch { syncCallStatusFlows(0) }
        viewModelScope.launch { syncCallStatusFlows(1) }
        viewModelScope.launch { syncCallStatusFlows(2) }
    }
}
