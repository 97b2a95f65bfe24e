package app.call.waiting

import android.util.LongSparseArray
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.j
import androidx.lifecycle.x0
import app.analytics.LogEvent
import app.calllist.CallListTask
import app.driver.util.AppUtils
import app.driver.util.HashHelper
import app.driver.util.PointFilters
import app.driver.util.logActionEvent
import app.driver.util.logEnterEvent
import app.driver2.CallCardBooster
import app.model.AssignMode
import app.model.CallListInfo
import app.model.CallModels
import app.model.BelriTia
import app.model.BelriTiaMapper
import app.model.DriverState
import app.model.MembershipTier
import app.model.RadiusType
import app.model.RadiusTypes
import app.model.SortOptions
import app.model.SortType
import app.model.filterAutoCallsIfManualMode
import app.model.filterOutCallsWhenDrivingPrecondition
import app.screen.CallListRoute
import app.ui3.CallViewModel
import com.google.android.gms.internal.measurement.b4_2
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel
import com.cyrifen.drive.driver.data.repository.CallRepository2
import com.cyrifen.drive.driver.data.repository.CurrentLocationRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.HttpException

class CallCardViewModel(
    savedStateHandle: SavedStateHandle,
    val driverActionRepository: DriverRepository,
    val searchApiRepository: CurrentLocationRepository,
    val driverCallRepository: CallRepository2,
    val driverChannel: DriverChannel,
    val driverRepository: DriverRepository2,
    ) : CallViewModel() {

    var refreshJob: Job? = null
    var callJob: Job? = null
    var currentLat: Double = 0.0
    var currentLon: Double = 0.0
    var rewardGrade: MembershipTier? = null
    var scopeJob: Job? = null
    var manualMode: Boolean = false

    val callTimeoutMillis = HashHelper.readLong(AppPreferences.Companion)
    val candidateCalls = driverCallRepository.candidateCalls()
    val gothamCalls = driverCallRepository.gothamCalls()

    val mappedDriverStatus = MappedFlow(gothamCalls, 0)
    val eventFlow = MutableSharedFlow<Unit>(replay = 0)
    val events = eventFlow
    val callStatusState = MappedFlow(driverChannel.socketStatus, 1)
    var radiusType = RadiusType.M20000
    var sortType = SortType.DISTANCE
    val callList = x0<List<BelriTia>>(ArrayList<BelriTia>())
    val errorEvent = j<String>(1)
    val errorState = errorEvent
    val refreshLiveData = j<Unit>(1)
    val refreshState = refreshLiveData
    val messageEvent = j<String>(1)
    val messageState = messageEvent
    val selectedCallLiveData = x0<BelriTia?>()
    val selectedCallState = selectedCallLiveData
    val sortTypeLiveData = x0<SortType>()
    val sortSelectionState = sortTypeLiveData
    val filterLiveData = x0<String>()
    val filterState = filterLiveData
    val priceLiveData = x0<String>()
    val noticeLiveData = x0<String>()
    val callCardEvent = j<Unit>(1)
    val callCardEventState = callCardEvent
    val popupEvent = j<Unit>(1)
    val dialogEvent = j<Unit>(1)
    val openCallSettingLiveData = x0(AppPreferences.instance.openCall2)
    val alertEvent = j<Unit>(1)
    val alertState = alertEvent
    val callListActive = x0(true)
    val callListActiveState = callListActive
    val manualModeFlow = MutableStateFlow(AppPreferences.instance.driverManualMode)
    val manualModeState = manualModeFlow.asStateFlow()
    val scrollFlow = MutableSharedFlow<Unit>()
    val scrollEvents = scrollFlow.asSharedFlow()
    val toastFlow = MutableSharedFlow<Unit>()
    val toastEvents = toastFlow.asSharedFlow()
    val reloadFlow = MutableSharedFlow<Unit>()
    val reloadEvents = reloadFlow.asSharedFlow()
    val penaltyMessageLiveData = x0<String>()
    val penaltyMessage = penaltyMessageLiveData
    val callStateLiveData = j<DriverState>(1)
    val callStateState = callStateLiveData
    val boosterEvent = j<Unit>(1)
    var selectedCallIds = LongSparseArray<Boolean>()
    val boosterFlow = MutableStateFlow(CallCardBooster())
    val boosterState = boosterFlow.asStateFlow()
    val boosterTapFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val boosterTapEvents = boosterTapFlow.asSharedFlow()
    val openCallFlow = MutableStateFlow(AppPreferences.instance.openCall2)
    val openCallState = openCallFlow.asStateFlow()
    val analyticsLazy = lazy { CallListRoute() }
    var callCount: Int = 9
    var firstTrack = true
    var firstLoad = true

    init {
        launchRequest(CallCardTask(this, null, 0))
        launchRequest(CallCardTask(this, null, 1))
        launchRequest(CallCardObserveTask(this, null))
        // restore the saved sort order, falling back to distance
        val savedSortType = SortOptions.all().firstOrNull {
            it.ordinal == AppPreferences.instance.callSortType
        } ?: SortType.DISTANCE
        sortType = savedSortType
        sortTypeLiveData.k(savedSortType)
        launchRequest(CallCardTask(this, null, 7))
        launchRequest(CallCardTask(this, null, 2))
        launchRequest(CallCardTask(this, null, 3))
        launchRequest(CallCardTask(this, null, 4))
    }

    var currentCalls: List<BelriTia> = emptyList()

    /**
     * A 403 is a penalty, 423 only stops polling, and every other failure clears the list and
     * reports an error.
     */
    fun handleCallError(error: Throwable) {
        when {
            error is HttpException -> {
                when (error.code()) {
                    403 -> {
                        // The penalty text comes from the error body: defaultDisplayMessage first,
                        // then message, then an empty string.
                        val errorBody = error.response()?.errorBody()?.string()
                        val callPenalty = AppUtils.parseResponse(errorBody)
                        currentCalls = emptyList()
                        callStateLiveData.k(DriverState.PENALTY)
                        penaltyMessageLiveData.k(callPenalty?.defaultDisplayMessage ?: (callPenalty?.message ?: ""))
                    }

                    423 -> {
                        // Only the polling job is cancelled here; the current calls and the driver
                        // state stay as they were.
                        callJob?.cancel()
                        messages.k(error)
                    }

                    else -> {
                        currentCalls = emptyList()
                        callStateLiveData.k(DriverState.ERROR)
                        messages.k(error)
                    }
                }
            }

            else -> {
                currentCalls = emptyList()
                callStateLiveData.k(DriverState.ERROR)
                messages.k(error)
            }
        }
    }

    /**
     * A meter value that matches no radius type falls back to M20000.
     */
    fun findRadiusType(meter: Int): RadiusType {
        return RadiusTypes.all().firstOrNull { it.meter == meter } ?: RadiusType.M20000
    }

    fun applyCallList(info: CallListInfo, isFirst: Boolean, grade: MembershipTier?) {
        currentCalls = info.callList
        callListActive.k(true)
        for (call in info.callList) {
            // With no grade passed in, the stored grade index is used; only tiers above BRONZE may
            // see honey or preferred calls.
            call.isRealHoneyCall = (grade
                ?: MembershipTier.values()[AppPreferences.instance.driverGrade2]) > MembershipTier.BRONZE && call.callInfo?.isHoneyCall == true
            call.isRealPreferredCall = (grade
                ?: MembershipTier.values()[AppPreferences.instance.driverGrade2]) > MembershipTier.BRONZE && call.callInfo?.isPreferredCall == true
        }

        // The list must be filtered before callList is read below, so the new-call marks land on
        // the freshly filtered tickets.
        refreshFilteredCalls(
            callsFromNetwork = info.callList,
            type = sortType,
            distanceKm = radiusType.meter * 0.001
        )

        val newIds = info.newCallIds
        val currentList = callList.d()
        if (currentList != null) {
            // On the first load the marks come from the ids kept so far; later loads replace them
            // with this response's new ids.
            if (isFirst) {
                currentList.forEach { call ->
                    call.isNew = selectedCallIds[call.id] == true
                }
            } else {
                val newCallIds = LongSparseArray<Boolean>().apply {
                    newIds.forEach { id -> put(id.toLong(), true) }
                }
                currentList.forEach { call ->
                    call.isNew = newCallIds[call.id] == true
                }
                // A copy is stored, so later put calls on selectedCallIds do not change
                // newCallIds.
                selectedCallIds = newCallIds.clone()
            }
        }

        var newCalls = info.newCalls
        // In the background only calls the driver could actually receive should trigger task 6.
        if (BaseApplication.background) {
            val openCallOn = AppPreferences.instance.openCall2 && callListActive.d() == true
            if (!openCallOn) {
                newCalls = newCalls.filter { newCall ->
                    newCall.callType != "INSOURCING" && newCall.callType != "CORPORATE"
                }.toList()
            }
            // Manual calls are kept only when both the manual mission setting and manualMode are
            // on; otherwise only AUTO calls count.
            if (!AppPreferences.instance.wantManualMission2 || !manualMode) {
                newCalls = newCalls.filter { newCall ->
                    newCall.transmission == AssignMode.AUTO
                }.toList()
            }
            if (newCalls.isNotEmpty()) {
                launchRequest(CallCardTask(this, null, 6))
            }
        } else {
            val currentFilteredList = callList.d()
            if (currentFilteredList != null) {
                val nextCallIds = newCalls.map { it.id }.toHashSet()
                // In the foreground task 6 runs only when a new call is also in the filtered,
                // visible list.
                if (currentFilteredList.isNotEmpty() && currentFilteredList.any { call ->
                        nextCallIds.contains(
                            call.id
                        )
                    }) {
                    launchRequest(CallCardTask(this, null, 6))
                }
            }
        }

        if (info.requestReverseGeo) {
            launchRequest(CallListTask(this, null, 3))
        }

        val isBackground = if (BaseApplication.background) "background" else "foreground"
        CallListRoute().logEnterEvent(
            Pair(
                "distance_id",
                (radiusType.meter * 0.001).let {
                    // Whole kilometres are logged without a decimal part: 20000 m gives "20" and
                    // 1500 m gives "1.5".
                    if (it - it.toInt() > 0.0) it.toString() else it.toInt().toString()
                }
            ),
            Pair(
                "opencall_setting",
                if (openCallSettingLiveData.d() == true) "Y" else "N"
            ),
            Pair("page", "1"),
            Pair(
                "numberofcall",
                (callList.d()?.size ?: 0).toString()
            ),
            Pair(
                "callid_list",
                callList.d()
                    ?.takeIf { it.isNotEmpty() }
                    ?.map { it.id.toString() }
                    ?.reduce { acc, s -> "$acc,$s" } ?: ""
            ),
            Pair(
                "distance",
                callList.d()
                    ?.takeIf { it.isNotEmpty() }
                    ?.map { it.callInfo?.distanceToDeparture.toString() }
                    ?.reduce { acc, s -> "$acc,$s" } ?: ""
            ),
            Pair(
                "is_walk",
                callList.d()
                    ?.takeIf { it.isNotEmpty() }
                    ?.map { call ->
                        if (call.callInfo?.isRPDistanceToDeparture == true) "1" else "0"
                    }
                    ?.reduce { acc, s -> "$acc,$s" } ?: ""
            ),
            Pair("state", isBackground),
            Pair("lat", currentLat.toString()),
            Pair("lon", currentLon.toString()),
            Pair(
                "price",
                callList.d()
                    ?.takeIf { it.isNotEmpty() }
                    ?.map { call -> call.callInfo?.fare.toString() }
                    ?.reduce { acc, s -> "$acc,$s" } ?: ""
            ),
            Pair(
                "payment_type",
                callList.d()
                    ?.takeIf { it.isNotEmpty() }
                    ?.map<BelriTia, String?> { call ->
                        call.callInfo?.paymentInfo?.paymentCategory?.name
                    }
                    ?.reduce { acc, s -> "$acc,$s" } ?: ""
            ),
            Pair("sort_selection", SortOptions.toDisplayName(sortType)),
            Pair("reward_grade", rewardGrade?.name ?: ""),
            isFirstEvent = firstTrack
        )
        // Only the first log of this view model is sent as the first event.
        firstTrack = false

        val callIds = info.callList.map { it.id }.toList()
        launchRequest(CallListTask(this, callIds, null, 2))
    }

    fun handleCallCardAction(candidate: BelriTia) {
        // While a penalty is shown, pushed call changes are ignored.
        if (callStateState.d() == DriverState.PENALTY) {
            return
        }

        if (candidate.phase == CallModels.CallPhase.CALLING) {
            // drop other calls that share the same root call
            val filteredList = currentCalls.filter {
                it.id != candidate.id && candidate.rootCallId > 0 && it.rootCallId == candidate.rootCallId
            }
            filteredList.forEach {
                selectedCallIds.put(it.id, false)
                currentCalls = currentCalls.toMutableList().apply {
                    remove(it)
                }
                // The list is filtered again after each removal, so the visible list never keeps a
                // removed sibling.
                refreshFilteredCalls(
                    callsFromNetwork = currentCalls,
                    type = sortType,
                    distanceKm = radiusType.meter * 0.001
                )
            }
            val callInfo = candidate.callInfo
            candidate.isRealHoneyCall = callInfo?.isHoneyCall == true &&
                    MembershipTier.values()[AppPreferences.instance.driverGrade2] > MembershipTier.BRONZE
            val callInfo2 = candidate.callInfo
            candidate.isRealPreferredCall = callInfo2?.isPreferredCall == true &&
                    MembershipTier.values()[AppPreferences.instance.driverGrade2] > MembershipTier.BRONZE

            // A call that is already listed is neither added twice nor marked new again.
            if (currentCalls.none { it.id == candidate.id }) {
                currentCalls = currentCalls.toMutableList().apply {
                    add(candidate)
                }
                selectedCallIds.put(candidate.id, true)
                candidate.isNew = true
                refreshFilteredCalls(
                    callsFromNetwork = currentCalls,
                    type = sortType,
                    distanceKm = radiusType.meter * 0.001
                )
            }
        } else {
            // Any phase other than CALLING removes the call from the list.
            val existingCall = currentCalls.firstOrNull {
                it.id == candidate.id
            }
            if (existingCall != null) {
                selectedCallIds.put(existingCall.id, false)
                currentCalls = currentCalls.toMutableList().apply {
                    remove(existingCall)
                }
                refreshFilteredCalls(
                    callsFromNetwork = currentCalls,
                    type = sortType,
                    distanceKm = radiusType.meter * 0.001
                )
            }
        }
    }

    fun getAnalytics(): CallListRoute {
        return analyticsLazy.value
    }

    fun refreshFilteredCalls(
        callsFromNetwork: List<BelriTia>,
        type: SortType,
        distanceKm: Double,
    ) {
        // Branches follow the SortType ordinal: 0 filters by distance, 1 by arrival timeout, 2 by
        // fare. Any other ordinal throws.
        when (type.ordinal) {
            1 -> {
                val manual = manualMode
                val active = callListActive.d() ?: false
                // A ticket without callInfo is never in range and is dropped.
                val inRange = callsFromNetwork.filter {
                    it.callInfo?.let { callInfo ->
                        BelriTiaMapper.isWithinRange(
                            callInfo,
                            distanceKm
                        )
                    } ?: false
                }
                // Earliest arrival timeout comes first; ties go to the nearer departure, and a
                // missing distance counts as 0.
                val sorted = inRange.sortedWith(
                    compareBy<BelriTia> { it.arrivalTimeoutMs.toLong() }
                        .thenBy { it.callInfo?.distanceToDeparture ?: 0.0 }
                )
                callList.k(
                    filterOutCallsWhenDrivingPrecondition(
                        filterAutoCallsIfManualMode(sorted, PointFilters.manualModeCondition(manual)),
                        PointFilters.drivingCondition(active)
                    ).toMutableList()
                )
            }

            0 -> {
                val manual = manualMode
                val active = callListActive.d()
                callList.k(
                    PointFilters.filterByDistance(
                        calls = callsFromNetwork,
                        maxDistanceKm = distanceKm,
                        allowManualMode = manual,
                        isBackground = active ?: false
                    )
                )
            }

            2 -> {
                val manual = manualMode
                val active = callListActive.d() ?: false
                val inRange = callsFromNetwork.filter {
                    it.callInfo?.let { callInfo ->
                        BelriTiaMapper.isWithinRange(
                            callInfo,
                            distanceKm
                        )
                    } ?: false
                }
                // Lowest fare comes first, with a missing fare counted as 0; ties go to the
                // earlier arrival timeout.
                val sorted = inRange.sortedWith(
                    compareBy<BelriTia> { it.callInfo?.fare ?: 0 }
                        .thenBy { it.arrivalTimeoutMs.toLong() }
                ).toMutableList()
                callList.k(
                    filterOutCallsWhenDrivingPrecondition(
                        filterAutoCallsIfManualMode(sorted, PointFilters.manualModeCondition(manual)),
                        PointFilters.drivingCondition(active)
                    ).toMutableList()
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // With no calls and no filter text, the driver state is left unchanged instead of
        // switching to NO_CALL.
        if (
            callList.d().isNullOrEmpty() &&
            filterLiveData.d().isNullOrEmpty()
        ) {
            return
        }
        if (callList.d().isNullOrEmpty()) {
            callStateLiveData.k(DriverState.NO_CALL)
        } else {
            callStateLiveData.k(DriverState.NORMAL)
        }
    }

    fun restartCallSearch() {
        // The counter goes back to its start value, so a restarted search counts from 9 again.
        callCount = 9
        // The previous job is cancelled first, so only one search job runs at a time.
        callJob?.cancel()
        callJob = launchRequest(CallCardTask(this, null, 9))
    }

    fun sendCallCardStatusEvent(isWorking: Boolean) {
        // tryEmit never suspends; when the single buffer slot is already full, this tap is dropped
        // while the analytics event is still logged.
        boosterTapFlow.tryEmit(Unit)
        getAnalytics().logActionEvent(
            LogEvent("tap.callcard_booster", 2),
            Pair("status", if (isWorking) "working" else "ready")
        )
    }

    override fun onCleared() {
        super.onCleared()
        // scopeJob is cancelled explicitly, because it may run outside the view model's own scope.
        scopeJob?.cancel()
        b4_2.s("Wiating onCleared")
    }
}
