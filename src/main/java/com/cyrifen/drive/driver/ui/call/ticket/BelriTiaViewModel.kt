/*
 * Backs a call-ticket screen by reading the ticket stored under "call_ticket" in the saved state
 * and exposing it through LiveData, StateFlow and single-shot events. Fare, route summary and
 * badge flags are computed once at construction. Ticket status merges repository updates for this
 * ticket's callId with snapshots that the view model fetches itself after a reconnect or on view
 * request. The countdown finish and a closed call both end in emitCancel. A route request first
 * draws a straight line to pickup, then a searched route, which replaces that line only in
 * insourcing mode.
 */
package com.cyrifen.drive.driver.ui.call.ticket

import android.os.CountDownTimer
import androidx.activity.s_2
import androidx.activity.x_2
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.CallKind
import com.cyrifen.drive.driver.data.domain.CallMarker
import com.cyrifen.drive.driver.data.domain.CallState
import com.cyrifen.drive.driver.data.domain.BelriTia
import com.cyrifen.drive.driver.data.domain.DriverGrade
import com.cyrifen.drive.driver.data.domain.TextSize
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.CallRepository
import com.cyrifen.drive.driver.data.repository.DriverCallRepository
import com.cyrifen.drive.driver.data.repository.ThorRepository
import fare.FareState
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import logging.Logger
import map.MapPath
import map.MapPoint
import model.TicketBadge
import payment.FareType
import payment.PaymentMethod
import prefs.loadDriverId
import route.RouteInfoState
import route.RouteSummary
import ticket.TicketCloseEvent
import timer.TimeTextState
import uistate.CallTicketUiState

class BelriTiaViewModel(
    savedStateHandle: SavedStateHandle,
    private val driverCallRepository: DriverCallRepository,
    private val callRepository: CallRepository,
    private val thorRepository: ThorRepository
) :
    BaseViewModel() {
    /**
     * Copied into every TicketCloseEvent built by emitCancel, so it must be set before the cancel
     * is emitted to take effect.
     */
    var isCancelled = false
    /**
     * Backed by SavedStateHandle under "call_ticket"; the value can be null, so every reader below
     * null-checks it and returns early or falls back to defaults.
     */
    val belriTiaState = savedStateHandle.getLiveData<BelriTia>("call_ticket")
    /**
     * Read once at construction; later changes to the stored driver id do not reach acceptCall.
     */
    val driverId = AppPreferences.loadDriverId()
    
    val errorEvent = SingleLiveEvent<TicketCloseEvent>()

    val acceptEvent = SingleLiveEvent<BelriTia>()

    val loadingEvent = SingleLiveEvent<Boolean>()

    /**
     * Holds only the online flag as it was when the view model was created.
     */
    val onlineState = MutableLiveData(AppPreferences.Holder.get().isOnline)

    /** 직전 채널 연결 상태 */
    var isFirstLoad = true
    
    /**
     * Created with default settings (no replay, no buffer), so a snapshot emitted while nothing
     * collects ticketStateFlow is dropped.
     */
    private val timerChannel: MutableSharedFlow<CallState.Snapshot> =
            MutableSharedFlow()
    /**
     * The callId filter runs per update against the current ticket, so updates arriving while
     * belriTiaState is null or holds another call are discarded. asLiveData collects only while
     * the LiveData has an active observer.
     */
    private val ticketStateFlow =
        flowOf(
            driverCallRepository.ticketUpdates()
                .filter { belriTiaState.value?.callId == it.callId }
                .map { it.status },
            timerChannel
        ).flattenMerge().asLiveData()
    val loadingDoneState = MutableLiveData<Unit>()
    val belriTiaStatus = belriTiaState.map { it.callInfo }
    val etaText = MutableLiveData<String>()
    /**
     * Whichever source changed last wins. The ticket source yields "" for a distance below 1.0 or
     * a missing callInfo (for example 0.8 gives ""), while fetchRoute later overrides it through
     * etaText.
     */
    val etaDisplay = MediatorLiveData<String>().apply {
        addSource(etaText) { value = it }
        addSource(
            belriTiaState.map { ticket ->
                ticket.callInfo?.let { info -> if (info.distance >= 1.0) x_2.y(info.distance) else "" } ?: ""
            }
        ) { value = it }
    }
    val routeInfo = MutableStateFlow(RouteInfoState("", ""))
    val textSizeState = MutableStateFlow(TextSize.values()[AppPreferences.Holder.get().textSizeIndex])
    /**
     * Built once from the ticket present at construction. Later changes to belriTiaState do not
     * rebuild this state.
     */
    val uiState = MutableStateFlow(
        run {
            // Total is extraFare plus fare when fareType is NONE, otherwise extraFare plus
            // discountedFare; for example fare 10000, discountedFare 8000, extra 2000 gives 12000
            // for NONE and 10000 otherwise.
            val fare = belriTiaState.value?.callInfo?.let { info ->
                val payment = info.payment
                val hasBonus = info.hasBonus
                val fareText =
                    if (payment.fareType == FareType.NONE) {
                        x_2.F(payment.extraFare + payment.fare)
                    } else {
                        x_2.F(payment.extraFare + payment.discountedFare)
                    }
                val bonusText = if (hasBonus) "+ 보너스 ${payment.bonusPoint} P" else ""
                // Reported as card only for a NONE fare paid by a non-cash method; every other
                // combination, and the no-ticket default, is cash.
                val payType =
                    if (payment.fareType == FareType.NONE && payment.paymentMethod != PaymentMethod.CASH) "카드" else "현금"
                FareState(fareText, bonusText, payType)
            } ?: FareState("", "", "현금")
            val summary = belriTiaState.value?.callInfo?.let { info ->
                RouteSummary(
                    info.start.address.title,
                    info.duration.toString(),
                    info.end.address.fullAddress,
                    info.waypoints.map { it.address.name }.toList()
                )
            } ?: RouteSummary("", "", "", emptyList())
            // With no ticket the call kind defaults to TMAP.
            val callKind = belriTiaState.value?.callInfo?.callKind ?: CallKind.TMAP
            // The grade index from preferences is used directly as an array index, so an
            // out-of-range stored index throws here. Both the badge and the benefit need a grade
            // above BRONZE and the ticket's own flag true.
            val hasGradeBadge =
                DriverGrade.values()[AppPreferences.Holder.get().gradeIndex] > DriverGrade.BRONZE &&
                    belriTiaState.value?.callInfo?.hasGradeBadge == true
            val isPriority = belriTiaState.value?.badge?.let { TicketBadge.isPriority(it) } ?: false
            val hasGradeBenefit =
                DriverGrade.values()[AppPreferences.Holder.get().gradeIndex] > DriverGrade.BRONZE &&
                    belriTiaState.value?.callInfo?.hasGradeBenefit == true
            CallTicketUiState(fare, summary, callKind, isPriority, hasGradeBadge, hasGradeBenefit)
        }
    )
    val insourcingState = MutableLiveData<Pair<Boolean, BelriTia?>>()

    val insourcingEvent = MutableLiveData<Boolean>()

    val isMapVisible = MutableLiveData<Boolean>(false)

    val remainingSeconds = MutableLiveData<Int>()

    val isTimerRunning = MutableLiveData<Boolean>(false)

    // Outward copies (public surface) for UI consumers
    val acceptEventPublic = acceptEvent
    val loadingEventPublic = loadingEvent
    val loadingDone = loadingDoneState
    val insourcingEventPublic = insourcingEvent
    val insourcingStateFlow = insourcingState
    val isMapVisiblePublic = isMapVisible
    val isTimerRunningPublic = isTimerRunning
    val remainingSecondsPublic = remainingSeconds

    // 1초마다 갱신되는 시간 텍스트 상태
    private val pickupState = MutableStateFlow(TimeTextState(""))
    val pickupStateFlow = pickupState.asStateFlow()

    /**
     * Runs for 9 seconds with 1-second ticks; finishing treats the ticket as timed out through
     * emitCancel(false).
     */
    val countdownTimer =
        object : CountDownTimer(9_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds rather than truncates, so 8999 ms shows 9 and 8400 ms shows 8.
                remainingSeconds.value = (millisUntilFinished / 1000f).roundToInt()
            }
            override fun onFinish() {
                this@BelriTiaViewModel.emitCancel(false)
            }
        }

    val routeEvent = MutableLiveData<MapPath>()
    val routeEventPublic = routeEvent

    val boundsEvent = MutableLiveData<MapPath>()

    val startMarkerEvent = MutableLiveData<CallMarker>()

    val endMarkerEvent = MutableLiveData<CallMarker>()

    init {
        viewModelScope.launch {
            driverCallRepository.loadingDone().collect { loadingDoneState.value = Unit }
        }
        viewModelScope.launch {
            // isFirstLoad holds the previous connection value, so a resync happens only when true
            // follows false. For the sequence true, false, true, only the third emission syncs;
            // false then true also syncs.
            driverCallRepository.connectionState().collect { isConnected ->
                // 연결이 끊겼다가 복구되면 콜 상태를 다시 동기화
                if (isConnected && !isFirstLoad) {
                    Logger.info("BelriTiaViewModel", "체널 연결 끊겼다가 다시 정상화됨")
                    belriTiaState.value?.let { ticket ->
                        val callId = ticket.callId
                        Logger.info("BelriTiaViewModel", "콜 상태 동기화")
                        // The fetched snapshot goes into timerChannel, which feeds
                        // ticketStateFlow; a null result is ignored.
                        this@BelriTiaViewModel.launch {
                            val call = callRepository.getCallState(callId)
                            call?.let { timerChannel.emit(it) }
                        }
                    }
                }
                isFirstLoad = isConnected
            }
        }
        viewModelScope.launch {
            // Any non-null close event cancels this ticket; its callId is not compared.
            driverCallRepository.callClosed().collect {
                if (it != null) {
                    emitCancel(false)
                }
            }
        }
        viewModelScope.launch {
            // The pickup time is read once; with no ticket or time the refresh loop never starts,
            // otherwise it updates the text every second until viewModelScope is cancelled.
            val time = belriTiaState.value?.time ?: return@launch
            while (true) {
                val text = x_2.e(time.timestamp)
                pickupState.update { it.copy(text = text) }
                delay(1000L)
            }
        }
    }

    fun acceptCall() {
        val ticket = belriTiaState.value ?: run {
            Logger.error(NullPointerException("BelriTia is NULL"))
            return
        }
        loadingEvent.value = true
        // launch does not wait, so acceptEvent below fires before the repository's acceptCall
        // completes.
        launch { driverCallRepository.acceptCall(driverId, ticket) }
        acceptEvent.value = ticket
    }

    fun checkCallStatus() {
        val belriTia = belriTiaState.value ?: return
        // A ticket with null callInfo also syncs, because null differs from INSOURCING.
        val needSyncCall =
                belriTia.callInfo?.callKind != CallKind.INSOURCING
        if (needSyncCall) {
            Logger.info("BelriTiaViewModel", "View 요청으로 인한 콜 상태 동기화")
            launch {
                val call = callRepository.getCallState(belriTia.callId)
                call?.let { timerChannel.emit(it) }
            }
        }
    }

    /**
     * 매칭 종료
     * - 타임 아웃 (false)
     * - 콜 종료 (false)
     */
    fun emitCancel(isCallAccept: Boolean) {
        // Every caller in this class passes false for isCallAccept.
        val error = TicketCloseEvent(isCallAccept, isCancelled)
        errorEvent.value = error
    }

    fun updateInsourcing(isInsourcing: Boolean) {
        val prev = insourcingState.value?.first
        // The first call always proceeds because prev is null; repeating the current mode does
        // nothing.
        if (prev == isInsourcing) return
        insourcingState.value = Pair(isInsourcing, belriTiaState.value)
        insourcingEvent.value = isInsourcing
        // These are the LiveData objects themselves, so their current values are read before being
        // replaced. Entering insourcing activates the walk route and deactivates the
        // pickup-to-destination bounds; leaving reverses it.
        val lastRoute = routeEvent
        val lastBounds = boundsEvent
        if (isInsourcing) {
            lastBounds.value?.let { boundsEvent.value = it.copy(isActive = false) }
            lastRoute.value?.let { routeEvent.value = it.copy(isActive = true) }
        } else {
            lastRoute.value?.let { routeEvent.value = it.copy(isActive = false) }
            lastBounds.value?.let { boundsEvent.value = it.copy(isActive = true) }
        }
    }

    fun requestRoute(isInsourcing: Boolean) {
        val callInfo = belriTiaState.value?.callInfo ?: return
        // The first lambda receives coordinates and draws a straight line before searching a
        // route. The second gets none and shows markers with fallback text plus the bounds.
        launchWithLocation(
            { latitude, longitude ->
                emitRoute(latitude, longitude, callInfo)
                fetchRoute(latitude, longitude, callInfo, isInsourcing)
            },
            {
                updateMarkers("")
                emitBounds()
            }
        )
    }

    private fun updateMarkers(eta: String) {

        val call = belriTiaState.value?.callInfo ?: return

        startMarkerEvent.value =
            CallMarker(
                key = "start",
                markerText = if (eta.isEmpty()) x_2.y(call.distance) else eta,
                latitude = call.start.coordinate.latitude,
                longitude = call.start.coordinate.longitude
            )

        endMarkerEvent.value =
            CallMarker(
                key = "end",
                markerText = "약 ${call.duration}분 운행",
                latitude = call.end.coordinate.latitude,
                longitude = call.end.coordinate.longitude,
            )
    }



    /**
     * A two-point straight path from the current position to pickup, shown until a searched route
     * replaces it.
     */
    private fun emitRoute(currentLat: Double, currentLng: Double, callInfo: BelriTia.CallInfo) {
        val points =
            listOf(
                MapPoint(currentLat, currentLng),
                MapPoint(
                    callInfo.start.coordinate.latitude,
                    callInfo.start.coordinate.longitude
                )
            )
        routeEvent.value = MapPath(points, enableAutoBounds = true)
    }
    private fun emitBounds() {
        val callInfo = belriTiaState.value?.callInfo ?: return
        val boundsPoints =
            listOf(
                MapPoint(
                    callInfo.start.coordinate.latitude,
                    callInfo.start.coordinate.longitude
                ),
                MapPoint(
                    callInfo.end.coordinate.latitude,
                    callInfo.end.coordinate.longitude
                )
            )
        // postValue delivers later on the main thread, so a read of boundsEvent.value right after
        // this call, as in updateInsourcing, can still see the old path.
        boundsEvent.postValue(MapPath(boundsPoints, enableAutoBounds = true, isActive = true))
    }

    private suspend fun fetchRoute(
        currentLat: Double,
        currentLng: Double,
        callInfo: BelriTia.CallInfo,
        isInsourcing: Boolean
    ) {
        val thorInfo =
            thorRepository.searchRoute(
                currentLat,
                currentLng,
                callInfo.start.coordinate.latitude,
                callInfo.start.coordinate.longitude
            )
        // Integer division truncates: 150 seconds gives 2 minutes. No routes gives 0.
        val minutesFromCurrent = (thorInfo.routes.firstOrNull()?.durationSeconds ?: 0) / 60
        val (distanceText, walkMinutes) =
            if (thorInfo.routes.isNotEmpty()) {
                val distance = thorInfo.routes[0].distanceMeters
                // Under 1000 m the meter value goes to x_2.z. Otherwise kilometres are rounded up
                // to one decimal: 1234 m gives ceil(12.34)/10 = 1.3, and 1201 m also gives 1.3.
                if (distance < 1000.0) {
                    x_2.z(distance) to minutesFromCurrent
                } else {
                    x_2.y(ceil(distance / 1000 * 10) / 10.0) to minutesFromCurrent
                }
            } else {
                // Without a searched route the ticket's distance is used and walking minutes stay
                // 0.
                x_2.y(callInfo.distance) to minutesFromCurrent
            }
        val newEta = "도보 ${walkMinutes}분"
        etaText.value = distanceText
        launch {
            routeInfo.emit(RouteInfoState(newEta, distanceText))
        }
        // Only insourcing with a found route replaces the straight line. The path's active flag
        // follows the current insourcing selection, and the markers then show the walking minutes.
        if (isInsourcing && thorInfo.routes.isNotEmpty()) {
            val points = s_2.j(thorInfo.routes[0].geometry)
            val isSelected = insourcingState.value?.first == true
            routeEvent.value = MapPath(points, false, isSelected)
            updateMarkers("도보 ${walkMinutes}분")
            emitBounds()
        }
    }

}
