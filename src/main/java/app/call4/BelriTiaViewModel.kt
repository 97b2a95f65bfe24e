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
import com.bumptech.glide.f_2
import com.google.android.gms.internal.measurement.d5_2
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.CallRepository
import com.cyrifen.drive.driver.data.repository.CallRepository2
import com.cyrifen.drive.driver.data.repository.ThorRepository
import com.cyrifen.map.model.Point
import com.cyrifen.map.model.WalkLineInfo
import dto.PassengerInfo
import app.fare.FareDetailState
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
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
import app.dto.CashLaterSaveOption
import app.dto.PaymentMethod
import util.getPollIntervalMillis

/**
 * 콜 티켓 화면의 콜 정보, 도보/차량 경로선과 출발/도착 마커 상태를 관리한다.
 */
internal class BelriTiaViewModel(
    savedStateHandle: SavedStateHandle,
    private val driverCallRepository: CallRepository,
    private val callRepository: CallRepository2,
    private val thorRepository: ThorRepository,
) : CallViewModel() {

    var needSyncCallList = false

    val belriTia = savedStateHandle.getLiveData<BelriTia>("call_ticket")
    private val pollIntervalMillis = AppPreferences.getPollIntervalMillis()

    private val callEndEvent = androidx.lifecycle.j<CallEndEvent>(1)

    private val _sheetStateLiveData = androidx.lifecycle.j<BelriTia>(1)
    val sheetStateLiveData = _sheetStateLiveData

    private val _startCallLiveData = androidx.lifecycle.j<Boolean>(1)
    val startCallLiveData = _startCallLiveData

    // 탭 플래그
    val isRouteVisibleLiveData = MutableLiveData(AppPreferences.getInstance().isRouteLineVisible)

    var isFirstLoad = true

    /**
     * Without replay or buffer, a value emitted here reaches only collectors active at that
     * moment.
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

    private val _isMapReadyLiveData = MutableLiveData<Unit>()
    val isMapReadyLiveData = _isMapReadyLiveData

    val destinationLiveData = belriTia.map { it?.detail?.destination?.place?.address ?: "" }

    val walkDistanceLiveData = MutableLiveData<String>()

    // 도보 경로 거리가 계산되면 그 값을, 아니면 콜 정보의 거리를 표시
    val walkDistanceTextLiveData = MediatorLiveData<String?>().also { mediator ->
        mediator.addSource(walkDistanceLiveData) { mediator.value = it }
        // Both sources write the same value, so whichever changed last is shown: a new ticket
        // replaces a computed walk distance with the call distance until a new walk route arrives.
        val callDistance = belriTia.map { it?.detail?.let { detail -> d5_2.z(detail.distance) } }
        mediator.addSource(callDistance) { mediator.value = it }
    }

    val walkRouteState = MutableStateFlow(WalkRouteState("", ""))

    /**
     * An index stored outside the CardType range throws here and fails construction.
     */
    private val paymentTypeState =
        MutableStateFlow(CardType.values()[AppPreferences.getInstance().paymentTypeIndex])

    val belriTiaState: MutableStateFlow<BelriTiaState>

    init {
        // This reads belriTia once at construction, so a later change to the saved ticket does
        // not update belriTiaState.
        val fareDetail = belriTia.value?.detail
        val fareDetailState = if (fareDetail != null) {
            val payment = fareDetail.payment
            val hasBonus = fareDetail.hasBonus
            val fare = d5_2.T(payment.fare)
            val bonus = if (hasBonus) "보너스 ${payment.bonusPoint}P 포함" else ""
            val paymentType =
                if (payment.cashLaterOption == CashLaterSaveOption.NONE && payment.method != PaymentMethod.CASH) "카드" else "현금"
            FareDetailState(fare, bonus, paymentType)
        } else {
            FareDetailState("", "", "현금")
        }

        val addressDetail = belriTia.value?.detail
        val addressDetailState = if (addressDetail != null) {
            val startAddress = addressDetail.start.place.name
            val endAddress = addressDetail.destination.place.address
            val middleWayPoints = ki.q.T0(addressDetail.waypoints.map { it.place.shortName })
            val estimatedDriveDuration = addressDetail.driveMinutes.toString()
            AddressDetailState(startAddress, estimatedDriveDuration, endAddress, middleWayPoints)
        } else {
            AddressDetailState("", "", "", emptyList())
        }

        val callSource = belriTia.value?.detail?.source ?: CallSource.TMAP

        // The same out-of-range rule applies to the stored tier index; the comparison below uses
        // declaration order, so any tier declared after BRONZE qualifies.
        val membershipTier = MembershipTier.values()[AppPreferences.getInstance().membershipTier]
        val isBraleVoEnabled = membershipTier > MembershipTier.BRONZE &&
            belriTia.value?.detail?.isBraleVoEnabled == true

        val hasPassengerInfo = belriTia.value?.passengerInfo?.let { PassengerInfo.isValid(it) } ?: false

        val isPartialPayment =
            MembershipTier.values()[AppPreferences.getInstance().membershipTier] > MembershipTier.BRONZE &&
                belriTia.value?.detail?.isPartialPayment == true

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

    private val _arrivalLiveData = MutableLiveData<Long>()
    val arrivalLiveData = _arrivalLiveData

    private val _isCallStartedLiveData = MutableLiveData(false)
    val isCallStartedLiveData = _isCallStartedLiveData

    private val _callActionState = MutableStateFlow(CallActionState(""))
    val callActionState = _callActionState.asStateFlow()

    private val belriTiaListener = BelriTiaListener(this)

    // 도보선
    private val _walkLineLiveData = MutableLiveData<WalkLineInfo>()
    val walkLineLiveData = _walkLineLiveData

    // 출발지 - 도착지 차량경로선
    val routeLineLiveData = MutableLiveData<WalkLineInfo>()

    val startMarkerLiveData = MutableLiveData<MapTextMarker>()

    val endMarkerLiveData = MutableLiveData<MapTextMarker>()

    /**
     * Kotlin runs property initializers and init blocks in textual order, and viewModelScope
     * starts these collectors immediately on the main thread, so this block must stay below every
     * property that setRouteLineSelected and requestWalkRoute touch.
     */
    init {
        viewModelScope.launch {
            belriTia.asFlow().collect {
                // Only the first ticket emission passes true, so markers and the route line are
                // drawn once; later tickets refresh only the walk distance and walk line.
                requestWalkRoute(isFirstLoad)
                isFirstLoad = false
            }
        }
        viewModelScope.launch {
            // The initial preference value also passes through here, which stores the first toggle
            // pair.
            isRouteVisibleLiveData.asFlow().collect { setRouteLineSelected(it) }
        }
        viewModelScope.launch {
            syncRequestFlow.emit(Unit)
        }
        viewModelScope.launch {
            // The button stays disabled until a walk route has been computed, which needs a known
            // location and a positive walkRadius.
            walkRouteState.collect { _isEnabledLiveData.value = it != WalkRouteState("", "") }
        }
    }

    fun startCall() {
        val ticket = belriTia.value
        // A missing ticket is recorded as a non-fatal exception and nothing is started.
        if (ticket == null) {
            CrashlyticsLogger.recordException(NullPointerException("BelriTia is NULL"))
            return
        }

        _startCallLiveData.value = true
        launchRequest {
            callRepository.requestStartCall(ticket)
        }
        _sheetStateLiveData.value = ticket
    }

    fun syncCallStatus() {
        // A null detail is not INSOURCING, so such tickets are still synced.
        val ticket = belriTia.value ?: return
        // INSOURCING 콜은 콜 상태를 동기화하지 않음
        if (ticket.detail?.source != CallSource.INSOURCING) {
            CrashlyticsLogger.log("BelriTiaViewModel", "View 요청으로 인한 콜 상태 동기화")
            launchRequest {
                driverCallRepository.syncCurrentCall(ticket)
            }
        }
    }

    fun endCall(isArrived: Boolean) {
        callEndEvent.value =
            CallEndEvent(
                isArrived = isArrived,
                needSyncCallList = needSyncCallList,
            )
    }

    fun setRouteLineSelected(isSelected: Boolean) {
        // 현재 저장된 값과 다른 상태일 때만 변경
        val current = _routeToggleLiveData.value
        // The first call always applies because no pair is stored yet; repeated equal values are
        // ignored.
        if (current == null || current.first != isSelected) {
            _routeToggleLiveData.value = Pair(isSelected, belriTia.value)
            _isRouteSelected.value = isSelected

            // The selected line draws without a tail and the other with one; only lines already
            // present are updated, later lines take their tail at creation.
            if (isSelected) {
                routeLineLiveData.value?.let { routeLineLiveData.value = it.copy(tail = false) }
                _walkLineLiveData.value?.let { _walkLineLiveData.value = it.copy(tail = true) }
            } else {
                _walkLineLiveData.value?.let { _walkLineLiveData.value = it.copy(tail = false) }
                routeLineLiveData.value?.let { routeLineLiveData.value = it.copy(tail = true) }
            }
        }
    }

    // 현재 위치에서 출발지까지 직선 도보선
    private fun showStraightWalkLine(startX: Double, startY: Double, callDetail: BelriTia.CallInfoBase) {
        _walkLineLiveData.value = WalkLineInfo(
            points = listOf(
                Point(startX, startY),
                Point(callDetail.start.position.x, callDetail.start.position.y),
            ),
            visible = true,
        )
    }

    private suspend fun updateWalkRoute(
        startX: Double,
        startY: Double,
        callDetail: BelriTia.CallInfoBase,
        isFirstRoute: Boolean,
    ) {
        val walkRoute = thorRepository.getPedestrianRoute(
            startX, startY, callDetail.start.position.x, callDetail.start.position.y,
        )
        // Division truncates, e.g. 599 gives 9 minutes.
        val walkDuration = walkRoute.routes.firstOrNull()?.let { it.time / 60 } ?: 0

        val etaTimeInfo = if (walkRoute.routes.isNotEmpty()) {
            val distance = walkRoute.routes[0].distance
            // 1km 미만은 미터, 1km 이상은 km로 표기
            if (distance < 1000.0) {
                Pair(d5_2.C(distance), walkDuration)
            } else {
                // For 1534.0 the value formatted is 1.534; 999.9 still goes through the branch
                // above.
                Pair(d5_2.z(d5_2.V(distance / 1000)), walkDuration)
            }
        } else {
            // 경로가 없으면 콜 정보의 거리로 표기
            Pair(d5_2.z(callDetail.distance), walkDuration)
        }

        val distanceText = etaTimeInfo.first
        val estimatedTimeWalk = "도보 " + etaTimeInfo.second + "분"
        walkDistanceLiveData.value = distanceText
        launchRequest {
            walkRouteState.value = WalkRouteState(estimatedTimeWalk, distanceText)
        }

        // The full walk path, walk-time marker and route line are drawn only on the first load and
        // only when a route came back.
        if (isFirstRoute && walkRoute.routes.isNotEmpty()) {
            val walkLineInfo = WalkLineInfo(points = f_2.w(walkRoute.routes[0].path))
            val isRouteSelected = routeToggleLiveData.value?.first == true
            _walkLineLiveData.value = walkLineInfo.copy(tail = isRouteSelected)
            updateMarkers(estimatedTimeWalk)
            showRouteLine()
        }
    }

    private fun showRouteLine() {
        val callDetail = belriTia.value?.detail ?: return

        // postValue applies the line later on the main thread, so routeLineLiveData.value read
        // right after this still holds the previous line.
        routeLineLiveData.postValue(
            WalkLineInfo(
                points = listOf(
                    Point(callDetail.start.position.x, callDetail.start.position.y),
                    Point(callDetail.destination.position.x, callDetail.destination.position.y),
                ), visible = true, tail = true
            )
        )
    }

    private fun requestWalkRoute(isFirstRoute: Boolean) {
        val callDetail = belriTia.value?.detail ?: return
        // A non-positive walkRadius skips pedestrian routing, leaving only the straight line;
        // without a last location neither branch draws anything.
        val walkRadius = callDetail.walkRadius
        launchAll(
            {
                val location = driverCallRepository.lastLocation() ?: return@launchAll
                if (walkRadius > 0.0) {
                    updateWalkRoute(location.x, location.y, callDetail, isFirstRoute)
                }
            },
            {
                val location = driverCallRepository.lastLocation() ?: return@launchAll
                showStraightWalkLine(location.x, location.y, callDetail)
                if (isFirstRoute) {
                    updateMarkers("")
                    showRouteLine()
                }
            },
        )
    }

    private fun updateMarkers(estimatedTimeWalk: String) {
        val callDetail = belriTia.value?.detail ?: return

        startMarkerLiveData.value = MapTextMarker(
            mode = "start",
            eta = estimatedTimeWalk.ifEmpty { d5_2.z(callDetail.distance) },
            locationX = callDetail.start.position.x,
            locationY = callDetail.start.position.y,
        )

        endMarkerLiveData.value = MapTextMarker(
            mode = "end",
            eta = "약 ${callDetail.driveMinutes}분 운행",
            locationX = callDetail.destination.position.x,
            locationY = callDetail.destination.position.y,
        )
    }
}
