/*
 * Keeps the state of the call-waiting screen and publishes it through LiveData and flows. Each
 * list response goes through applyCallList, which marks honey, preferred and new calls, runs
 * refreshFilteredCalls to filter and sort by the chosen radius and sort type, and sets callList
 * with a matching screen state. handleCallCardAction makes the same kind of change one card at a
 * time on currentCalls. Failed fetches go through handleCallError, which picks PENALTY or ERROR by
 * HTTP status. The init block starts several background tasks and restores the saved sort order.
 */
package app.call.waiting

import android.util.LongSparseArray
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ModeLiveData
import androidx.lifecycle.MutableLiveData
import analytics.AnalyticsEvent
import app.webview.UrlBuilderKt
import app.calllist.CallListTask
import app.driver.util.parseResponse
import app.driver.util.PointFilters
import app.driver.util.CallEventLogKt.logActionEvent
import app.driver.util.CallEventLogKt.logEnterEvent
import app.driver2.CallCardBooster
import app.model.AssignMode
import app.model.CallListInfo
import app.model.CallModels
import app.model.BelriTia
import app.model.BelriTiaMapper
import app.model.DriverState
import app.model.MembershipTier
import app.model.RadiusType
import app.dto.DispatchMode
import app.model.CallDetailFragment as SortOptions
import app.model.SortType
import app.model.CallSourceKt
import app.model.DriveFilter
import app.screen.CallListRoute
import app.ui3.CallViewModel
import logging.Logger
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.remote.websocket.WebSocketState
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel
import com.cyrifen.drive.driver.data.repository.CallRepository2
import com.cyrifen.drive.driver.data.repository.CurrentLocationRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.HttpException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * The repositories and the driver channel are public vals, so the task objects started with this
 * view model can reach them.
 */
class CallCardViewModel(
    savedStateHandle: SavedStateHandle,
    val driverActionRepository: DriverRepository,
    val searchApiRepository: CurrentLocationRepository,
    val driverCallRepository: CallRepository2,
    val driverChannel: DriverChannel,
    val driverRepository: DriverRepository2,
    ) : CallViewModel() {

    /**
     * The immediate list load; loadCallList cancels the previous one before starting another, so
     * at most one runs.
     */
    @JvmField
    var refreshJob: Job? = null
    /**
     * The running call search; restartCallSearch cancels and replaces it, a 423 response cancels
     * it, and callSearchJob exposes it without a setter.
     */
    var callJob: Job? = null
    /**
     * These start at 0.0 and go unchanged into the enter event's lat and lon fields, so 0.0 is
     * logged until something sets them.
     */
    var currentLat: Double = 0.0
    var currentLon: Double = 0.0
    /**
     * Only logged, as reward_grade, with an empty string while null; applyCallList uses its own
     * grade argument for the call flags.
     */
    var rewardGrade: MembershipTier? = null
    var scopeJob: Job? = null
    /**
     * Read by the filters in refreshFilteredCalls and by the background new-call check; it is
     * separate from manualModeFlow.
     */
    var manualMode: Boolean = false

    val driverId = AppPreferences.getInstance().driverId
    val candidateCalls = driverCallRepository.candidateCalls()
    val gothamCalls = driverCallRepository.gothamCalls()

    /**
     * Only gotham calls whose callValueType is RECOMMEND pass.
     */
    val mappedDriverStatus = gothamCalls.filter { it.callValueType == DispatchMode.RECOMMEND }
    /**
     * With replay 0 and no buffer, a subscriber only sees values emitted while it collects; events
     * is this same object rather than a read-only view.
     */
    val eventFlow = MutableSharedFlow<Unit>(replay = 0)
    val events = eventFlow
    /**
     * Passes on only the Failure states of the socket status.
     */
    val callStatusState = driverChannel.socketStatus.filterIsInstance<WebSocketState.Failure>()
    @JvmField
    var radiusType = RadiusType.M20000
    @JvmField
    var sortType = SortType.DISTANCE
    /**
     * Holds the filtered, sorted list that is shown; it starts empty and is replaced on each
     * refreshFilteredCalls.
     */
    val callList = MutableLiveData<List<BelriTia>>(ArrayList<BelriTia>())
    val errorEvent = ModeLiveData(1)
    /**
     * This and the other paired names below point to the same objects as their partners, so a
     * value set on either one reaches both.
     */
    val errorState = errorEvent
    val refreshLiveData = ModeLiveData(1)
    val refreshState = refreshLiveData
    val messageEvent = ModeLiveData(1)
    val messageState = messageEvent
    val selectedCallLiveData = MutableLiveData<RadiusType>()
    @JvmField
    val selectedCallState = selectedCallLiveData
    val sortTypeLiveData = MutableLiveData<SortType>()
    val sortSelectionState = sortTypeLiveData
    val filterLiveData = MutableLiveData<String>()
    @JvmField
    val filterState = filterLiveData
    val priceLiveData = MutableLiveData<String>()
    val noticeLiveData = MutableLiveData<String>()
    val callCardEvent = ModeLiveData(1)
    val callCardEventState = callCardEvent
    val popupEvent = ModeLiveData(1)
    val dialogEvent = ModeLiveData(1)
    @JvmField
    val openCallSettingLiveData = MutableLiveData(AppPreferences.getInstance().openCall)
    val alertEvent = ModeLiveData(1)
    val alertState = alertEvent
    /**
     * Starts true and is set true again on every applyCallList; the filters read it, and
     * backgroundState shares it.
     */
    val callListActive = MutableLiveData(true)
    val callListActiveState = callListActive
    /**
     * Seeded from the wantManualMission preference; the filters read the manualMode field, not
     * this flow.
     */
    val manualModeFlow = MutableStateFlow(AppPreferences.getInstance().wantManualMission)
    val manualModeState = manualModeFlow.asStateFlow()
    val scrollFlow = MutableSharedFlow<Unit>()
    val scrollEvents = scrollFlow.asSharedFlow()
    val toastFlow = MutableSharedFlow<Unit>()
    val toastEvents = toastFlow.asSharedFlow()
    val reloadFlow = MutableSharedFlow<Unit>()
    val reloadEvents = reloadFlow.asSharedFlow()
    val penaltyMessageLiveData = MutableLiveData<String>()
    val penaltyMessage = penaltyMessageLiveData
    val callStateLiveData = ModeLiveData(1)
    @JvmField
    val callStateState = callStateLiveData
    val boosterEvent = ModeLiveData(1)
    /**
     * Call id to whether the card counts as new; applyCallList replaces it with a clone on a
     * non-first list, and card actions update single ids.
     */
    var selectedCallIds = LongSparseArray<Boolean>()
    val boosterFlow = MutableStateFlow(CallCardBooster())
    val boosterState = boosterFlow.asStateFlow()
    /**
     * The single extra buffer slot lets tryEmit in sendCallCardStatusEvent succeed without
     * suspending while one tap waits; a further tap while that slot is full makes tryEmit return
     * false, and the tap is dropped.
     */
    val boosterTapFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val boosterTapEvents = boosterTapFlow.asSharedFlow()
    val openCallFlow = MutableStateFlow(AppPreferences.getInstance().openCall)
    val openCallState = openCallFlow.asStateFlow()
    /**
     * One CallListRoute, created on the first getAnalytics call and reused; applyCallList builds a
     * new CallListRoute for each enter event instead.
     */
    val analyticsLazy = lazy { CallListRoute() }
    @JvmField
    var callCount: Int = 9
    /**
     * Passed with the first enter event only; applyCallList clears it right after logging.
     */
    var firstTrack = true
    var firstLoad = true

    // Taps of the waiting screen, each handled by the fragment: business off, the list settings,
    // the menus page and the call-card settings.
    @JvmField
    val searchLiveData = ModeLiveData(1)
    @JvmField
    val callListSettingLiveData = ModeLiveData(1)
    @JvmField
    val walkLiveData = ModeLiveData(1)
    @JvmField
    val loadingLiveData = ModeLiveData(1)

    /** A tapped call card; the waiting screen opens its ticket. */
    @JvmField
    val callSelected = ModeLiveData(1)

    /** Whether the call-card settings tooltip shows; false once those settings were opened. */
    val sortFlow = MutableStateFlow(AppPreferences.getInstance().showRecommendCallSettingTooltip)
    @JvmField
    val sortState: StateFlow<Boolean> = sortFlow.asStateFlow()

    @JvmField
    val callErrorState = penaltyMessage
    @JvmField
    val backgroundState = callListActive
    @JvmField
    val sortTypeState = sortSelectionState

    /** The call ids of the latest list response. */
    val shownCallIds = MutableSharedFlow<List<Long>>()

    val callSearchJob: Job?
        get() = callJob

    /**
     * The sort order is restored between the first tasks and the later ones, so tasks 7, 2, 3 and
     * 4 start after sortType holds the saved value. For example, a stored userSort of 1 selects
     * the SortType with ordinal 1, while an ordinal that matches no value falls back to DISTANCE.
     */
    init {
        launchRequest(CallCardTask(this, null, 0))
        launchRequest(CallCardTask(this, null, 1))
        launchRequest(CallCardObserveTask(this, null))
        // restore the saved sort order, falling back to distance
        val savedSortType = SortType.values().firstOrNull {
            it.ordinal == AppPreferences.getInstance().userSort
        } ?: SortType.DISTANCE
        sortType = savedSortType
        sortTypeLiveData.setValue(savedSortType)
        launchRequest(CallCardTask(this, null, 7))
        launchRequest(CallCardTask(this, null, 2))
        launchRequest(CallCardTask(this, null, 3))
        launchRequest(CallCardTask(this, null, 4))
    }

    /**
     * The unfiltered calls from the last response plus single-card edits; every refilter starts
     * from it, and it is emptied on any error except 423.
     */
    var currentCalls: List<BelriTia> = emptyList()

    /**
     * A 403 puts the screen in PENALTY with a message parsed from the error body:
     * defaultDisplayMessage first, then message, then an empty string. A 423 cancels the search
     * and forwards the error but keeps the list and state. Any other HTTP code, or any other
     * throwable, empties the calls, sets ERROR and forwards the error through mutableAction.
     */
    fun handleCallError(error: Throwable) {
        when {
            error is HttpException -> {
                when (error.code()) {
                    403 -> {
                        val errorBody = error.response()?.errorBody()?.string()
                        val callPenalty = parseResponse(errorBody)
                        currentCalls = emptyList()
                        callStateLiveData.setValue(DriverState.PENALTY)
                        penaltyMessageLiveData.setValue(callPenalty?.defaultDisplayMessage ?: (callPenalty?.message ?: ""))
                    }

                    423 -> {
                        callJob?.cancel()
                        mutableAction.setValue(error)
                    }

                    else -> {
                        currentCalls = emptyList()
                        callStateLiveData.setValue(DriverState.ERROR)
                        mutableAction.setValue(error)
                    }
                }
            }

            else -> {
                currentCalls = emptyList()
                callStateLiveData.setValue(DriverState.ERROR)
                mutableAction.setValue(error)
            }
        }
    }

    /**
     * A meter value with no matching RadiusType, for example 1500 when no value has that meter,
     * gives M20000.
     */
    fun findRadiusType(meter: Int): RadiusType {
        return RadiusType.values().firstOrNull { it.meter == meter } ?: RadiusType.M20000
    }

    /**
     * Runs in this order: flag the calls, refilter into callList, mark new calls, decide on task 6
     * for new calls, then optionally start reverse geocoding, log the enter event and pass the
     * response's ids on.
     */
    fun applyCallList(info: CallListInfo, isFirst: Boolean, grade: MembershipTier?) {
        currentCalls = info.callList
        callListActive.setValue(true)
        for (call in info.callList) {
            // A null grade falls back to the stored driverGrade, read as a MembershipTier ordinal;
            // a BRONZE driver never gets either flag, even when the call is marked honey or
            // preferred.
            call.isRealHoneyCall = (grade
                ?: MembershipTier.values()[AppPreferences.getInstance().driverGrade]) > MembershipTier.BRONZE && call.callInfo?.isHoneyCall == true
            call.isRealPreferredCall = (grade
                ?: MembershipTier.values()[AppPreferences.getInstance().driverGrade]) > MembershipTier.BRONZE && call.callInfo?.isPreferredCall == true
        }

        // Filtering happens before the new-call marking, so the marks land on the list just
        // published.
        refreshFilteredCalls(
            callsFromNetwork = info.callList,
            type = sortType,
            distanceKm = radiusType.meter * 0.001
        )

        val newIds = info.newCallIds
        val currentList = callList.value
        if (currentList != null) {
            // On a first list, the marks come from the existing selectedCallIds. Otherwise they
            // come from this response's newCallIds, which then replace selectedCallIds. For
            // example, newCallIds [5, 8] with shown ids 5 and 7 marks 5 as new, leaves 7 unmarked,
            // and leaves selectedCallIds holding 5 and 8.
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
                selectedCallIds = newCallIds.clone()
            }
        }

        var newCalls = info.newCalls
        // In the background, INSOURCING and CORPORATE calls are dropped unless open call is on and
        // the list is active, and only AUTO calls are kept unless both manual settings are on; any
        // call left starts task 6.
        if (BaseApplication.background) {
            val openCallOn = AppPreferences.getInstance().openCall && callListActive.value == true
            if (!openCallOn) {
                newCalls = newCalls.filter { newCall ->
                    newCall.callType != "INSOURCING" && newCall.callType != "CORPORATE"
                }.toList()
            }
            if (!AppPreferences.getInstance().wantManualMission || !manualMode) {
                newCalls = newCalls.filter { newCall ->
                    newCall.transmission == AssignMode.AUTO
                }.toList()
            }
            if (newCalls.isNotEmpty()) {
                launchRequest(CallCardTask(this, null, 6))
            }
        } else {
            // In the foreground, task 6 starts only when a shown call's id is among the new calls'
            // callIds.
            val currentFilteredList = callList.value
            if (currentFilteredList != null) {
                val nextCallIds = newCalls.map { it.callId }.toHashSet()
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
        // Each list field joins the shown calls' values with commas and is an empty string for an
        // empty list; takeIf keeps reduce away from empty lists, and a missing value is written as
        // the text null.
        logEnterEvent(CallListRoute(), arrayOf(
            Pair(
                "distance_id",
                (radiusType.meter * 0.001).let {
                    // A whole number of kilometres drops its fraction: 20000 m gives 20.0 and is
                    // logged as 20, while 1500 m gives 1.5 and is logged as 1.5.
                    if (it - it.toInt() > 0.0) it.toString() else it.toInt().toString()
                }
            ),
            Pair(
                "opencall_setting",
                if (openCallSettingLiveData.value == true) "Y" else "N"
            ),
            Pair("page", "1"),
            Pair(
                "numberofcall",
                (callList.value?.size ?: 0).toString()
            ),
            Pair(
                "callid_list",
                callList.value
                    ?.takeIf { it.isNotEmpty() }
                    ?.map { it.id.toString() }
                    ?.reduce { acc, s -> "$acc,$s" } ?: ""
            ),
            Pair(
                "distance",
                callList.value
                    ?.takeIf { it.isNotEmpty() }
                    ?.map { it.callInfo?.distanceToDeparture.toString() }
                    ?.reduce { acc, s -> "$acc,$s" } ?: ""
            ),
            Pair(
                "is_walk",
                callList.value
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
                callList.value
                    ?.takeIf { it.isNotEmpty() }
                    ?.map { call -> call.callInfo?.fare.toString() }
                    ?.reduce { acc, s -> "$acc,$s" } ?: ""
            ),
            Pair(
                "payment_type",
                callList.value
                    ?.takeIf { it.isNotEmpty() }
                    ?.map<BelriTia, String?> { call ->
                        call.callInfo?.paymentInfo?.paymentCategory?.name
                    }
                    ?.reduce { acc, s -> "$acc,$s" } ?: ""
            ),
            Pair("sort_selection", SortOptions.toDisplayName(sortType)),
            Pair("reward_grade", rewardGrade?.name ?: ""),
            ), firstTrack
        )
        firstTrack = false

        // These are the ids of the whole response, not only the filtered calls.
        val callIds = info.callList.map { it.id }.toList()
        launchRequest(CallListTask(this, callIds, null, 2))
    }

    /**
     * Ignored while the screen is in PENALTY. A CALLING candidate first removes the other calls
     * that share its positive rootCallId, then gets its flags from the stored grade and is added
     * and marked new if it is absent. Any other phase removes the matching card. Each change is
     * refiltered right away.
     */
    fun handleCallCardAction(candidate: BelriTia) {
        if (callStateState.value == DriverState.PENALTY) {
            return
        }

        if (candidate.phase == CallModels.CallPhase.CALLING) {
            // drop other calls that share the same root call
            val filteredList = currentCalls.filter {
                // A rootCallId of 0 or below matches nothing, so no sibling is removed.
                it.id != candidate.id && candidate.rootCallId > 0 && it.rootCallId == candidate.rootCallId
            }
            // The list is refiltered once per removed sibling, so callList follows each removal.
            filteredList.forEach {
                selectedCallIds.put(it.id, false)
                currentCalls = currentCalls.toMutableList().apply {
                    remove(it)
                }
                refreshFilteredCalls(
                    callsFromNetwork = currentCalls,
                    type = sortType,
                    distanceKm = radiusType.meter * 0.001
                )
            }
            val callInfo = candidate.callInfo
            candidate.isRealHoneyCall = callInfo?.isHoneyCall == true &&
                    MembershipTier.values()[AppPreferences.getInstance().driverGrade] > MembershipTier.BRONZE
            val callInfo2 = candidate.callInfo
            candidate.isRealPreferredCall = callInfo2?.isPreferredCall == true &&
                    MembershipTier.values()[AppPreferences.getInstance().driverGrade] > MembershipTier.BRONZE

            // A candidate already in the list is not added again, and its isNew mark stays as it
            // was.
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

    /**
     * Calls without callInfo never pass the range check in the fare and driving-time branches.
     * After callList is set, the state becomes NO_CALL or NORMAL, except that an empty list with
     * empty filter text leaves the state unchanged.
     */
    fun refreshFilteredCalls(
        callsFromNetwork: List<BelriTia>,
        type: SortType,
        distanceKm: Double,
    ) {
        // Branches follow the SortType ordinal: 0 filters by distance, 1 by fare, 2 by driving
        // time. Any other ordinal throws.
        when (type.ordinal) {
            2 -> {
                val manual = manualMode
                val active = callListActive.value ?: false
                val inRange = callsFromNetwork.filter {
                    it.callInfo?.let { callInfo ->
                        BelriTiaMapper.isWithinRange(
                            callInfo,
                            distanceKm
                        )
                    } ?: false
                }
                // Shortest driving time comes first; ties go to the nearer departure, and a
                // missing distance counts as 0.
                val sorted = inRange.sortedWith(
                    compareBy<BelriTia> { it.callInfo?.timeToDestination ?: 0 }
                        .thenBy { it.callInfo?.distanceToDeparture ?: 0.0 }
                )
                // The sorted calls then pass the auto filter, keyed on manual mode, and the
                // call-source filter, keyed on whether the list is active.
                callList.setValue(
                    CallSourceKt.filterByCallSource(
                        DriveFilter.filterAuto(sorted, PointFilters.isAllowedByFlagA(manual)),
                        PointFilters.isAllowedByFlagB(active)
                    ).toMutableList()
                )
            }

            // The distance branch hands the range check, the ordering and both flags to
            // filterByDistance.
            0 -> {
                val manual = manualMode
                val active = callListActive.value
                callList.setValue(
                    PointFilters.filterByDistance(
                        callsFromNetwork,
                        distanceKm,
                        manual,
                        active ?: false
                    )
                )
            }

            1 -> {
                val manual = manualMode
                val active = callListActive.value ?: false
                val inRange = callsFromNetwork.filter {
                    it.callInfo?.let { callInfo ->
                        BelriTiaMapper.isWithinRange(
                            callInfo,
                            distanceKm
                        )
                    } ?: false
                }
                // Lowest fare comes first, with a missing fare counted as 0; ties go to the
                // shorter driving time.
                val sorted = inRange.sortedWith(
                    compareBy<BelriTia> { it.callInfo?.fare ?: 0 }
                        .thenBy { it.callInfo?.timeToDestination ?: 0 }
                ).toMutableList()
                callList.setValue(
                    CallSourceKt.filterByCallSource(
                        DriveFilter.filterAuto(sorted, PointFilters.isAllowedByFlagA(manual)),
                        PointFilters.isAllowedByFlagB(active)
                    ).toMutableList()
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }

        if (
            callList.value.isNullOrEmpty() &&
            filterLiveData.value.isNullOrEmpty()
        ) {
            return
        }
        if (callList.value.isNullOrEmpty()) {
            callStateLiveData.setValue(DriverState.NO_CALL)
        } else {
            callStateLiveData.setValue(DriverState.NORMAL)
        }
    }

    /** The checklist page of the driver's last call, while it waits to be filled in. */
    val checkListUrlFlow = MutableSharedFlow<String>()

    /**
     * Asks whether a finished call still waits for its checklist; if so its page is handed to the
     * screen. The screen shows progress while it asks.
     */
    suspend fun refreshCheckList() {
        // The finally block turns progress off even when the fetch throws; the exception still
        // reaches the caller.
        mutableLoading.setValue(true)
        try {
            val callId = driverRepository.fetchActiveCallChecklist().activeChecklistCallId
            // A null or zero id emits nothing. For example, callId 42 gives a page on the
            // driving-completion-checklist path with callId=42 and openBy=calllist.
            if (callId != null && callId > 0L) {
                checkListUrlFlow.emit(
                    UrlBuilderKt.createBaseBuilder().appendPath("driving-completion-checklist")
                        .appendQueryParameter("callId", callId.toString())
                        .appendQueryParameter("openBy", "calllist").build().toString()
                )
            }
        } finally {
            mutableLoading.setValue(false)
        }
    }

    /**
     * Cancelling before relaunching keeps only one search running.
     */
    fun restartCallSearch() {
        callCount = 9
        callJob?.cancel()
        callJob = launchRequest(CallCardTask(this, null, 9))
    }

    /**
     * Launches a call-list fetch; a failure goes to handleCallError instead of ending the view
     * model's scope. A cancelled fetch is no failure.
     */
    fun launchWithFallback(block: suspend () -> Unit): Job = launchRequest {
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancel() on the returned job still stops the fetch.
            throw e
        } catch (e: Throwable) {
            handleCallError(e)
        }
    }

    /** Loads the list at once, then restarts the ten-second search. */
    fun loadCallList() {
        refreshJob?.cancel()
        refreshJob = launchWithFallback(GetCallListLambda(this, false))
        restartCallSearch()
    }

    /**
     * The tap goes to boosterTapFlow without suspending, and the event is logged with status
     * working or ready.
     */
    fun sendCallCardStatusEvent(isWorking: Boolean) {
        boosterTapFlow.tryEmit(Unit)
        logActionEvent(getAnalytics(),
            AnalyticsEvent("tap.callcard_booster", 2),
            Pair("status", if (isWorking) "working" else "ready")
        )
    }

    /**
     * Cancels scopeJob when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        scopeJob?.cancel()
        Logger.d("Wiating onCleared")
    }
}
