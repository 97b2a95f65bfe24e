/*
 * Backs a driver's waiting screen by fetching the nearby call list for the last known location,
 * sorting and filtering it, and publishing it to the UI through LiveData and flows. getCallList
 * loads the list and hands it to applyCallList, which sets priority and boost badges, marks new
 * calls, raises dispatch alerts and logs the view. Call updates collected in init add or remove
 * single calls in currentCallList and re-sort through sortCallList. Those updates share newItemMap
 * with applyCallList, so new-call marks survive reloads. startTimer drives a reload every ten
 * seconds, and handleError turns failures into penalty, error or lock states.
 */
package com.cyrifen.drive.driver.ui.call.waiting

import android.location.Location
import android.util.LongSparseArray

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import action.ReportAction

import com.cyrifen.base.BaseApplication
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.CallAcceptResult
import com.cyrifen.drive.driver.data.domain.CallCategories
import com.cyrifen.drive.driver.data.domain.CallEvent
import com.cyrifen.drive.driver.data.domain.CallListState
import com.cyrifen.drive.driver.data.domain.BelriTia
import com.cyrifen.drive.driver.data.domain.DispatchMode
import com.cyrifen.drive.driver.data.domain.DistanceOption
import com.cyrifen.drive.driver.data.domain.RewardGrade
import com.cyrifen.drive.driver.data.domain.SortOption
import com.cyrifen.drive.driver.data.domain.distanceOptions
import com.cyrifen.drive.driver.data.domain.radiusKm
import com.cyrifen.drive.driver.data.domain.sortLogValue
import com.cyrifen.drive.driver.data.domain.sortOptions
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.remote.websocket.ChannelEvent
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel
import com.cyrifen.drive.driver.data.repository.DriverActionRepository
import com.cyrifen.drive.driver.data.repository.DriverCallRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.LocationRepository
import com.cyrifen.drive.driver.data.repository.SearchApiRepository

import config.driverId

import id.CallListInfo

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import livedata.SingleLiveEvent

import logging.Logger

import model.CallType

import report.ReportPage

import retrofit2.HttpException

import util.ErrorParser
import util.LogHelper
import util.sortedByDistance
import util.sortedByFare
import util.sortedByTime

class WaitingViewModel(
    savedStateHandle: SavedStateHandle,
    private val driverActionRepository: DriverActionRepository,
    private val searchApiRepository: SearchApiRepository,
    private val driverCallRepository: DriverCallRepository,
    private val driverChannel: DriverChannel,
    private val driverRepository: DriverRepository
) : BaseViewModel() {

    private val driverId: Long = AppPreferences.driverId()
    /**
     * Both this flow and incomingCalls are collected in init and fed into onCallUpdated, which
     * applies each emitted call to currentCallList.
     */
    val activeCalls: Flow<BelriTia> = driverCallRepository.getActiveCalls()
    val incomingCalls: Flow<BelriTia> = driverCallRepository.getIncomingCalls()
    private val recommendCalls: Flow<BelriTia> = incomingCalls.filter { it.callType == CallType.RECOMMEND }

    private val mutableCallEvents = MutableSharedFlow<Unit>(replay = 0)
    val callEvents = mutableCallEvents
    /**
     * Only CallStatus messages pass this filter, and init turns each one into a refresh event for
     * the UI.
     */
    private val driverEvents: Flow<ChannelEvent.Message> =
        driverChannel.getMessages().filter { it is ChannelEvent.Message.CallStatus }

    /**
     * Holds a DistanceOption even though its name suggests sorting; its meters value is the search
     * radius sent to the server and converted by radiusKm for sorting.
     */
    private var sortOrder: DistanceOption = DistanceOption.M20000
    /**
     * Holds the chosen SortOption, which is used as the sort key in sortCallList despite its name.
     */
    private var searchRadius: SortOption = SortOption.DISTANCE

    val mutableCallList = MutableLiveData<List<BelriTia>>(ArrayList())

    private val mutableRefresh = SingleLiveEvent<Unit>()
    val refresh: LiveData<Unit> = mutableRefresh

    private val mutableNavigation = SingleLiveEvent<Unit>()
    val navigation: LiveData<Unit> = mutableNavigation

    private val mutableCallAccepted = SingleLiveEvent<CallAcceptResult>()
    val callAccepted: LiveData<CallAcceptResult> = mutableCallAccepted

    private val mutableSelectedCall = MutableLiveData<DistanceOption>()
    val selectedCall: LiveData<DistanceOption> = mutableSelectedCall

    private val mutableSortOrder = MutableLiveData<SortOption>()
    val sortOrderLive: LiveData<SortOption> = mutableSortOrder

    private val mutableSearchKeyword = MutableLiveData<String?>()
    val searchKeyword: LiveData<String?> = mutableSearchKeyword

    val mutableTimerTick = MutableLiveData<Int>()
    val mutablePenaltyVisible = MutableLiveData<Boolean>()

    val mutableCallRelease = SingleLiveEvent<Unit>()
    val callRelease: LiveData<Unit> = mutableCallRelease

    val callReleased = SingleLiveEvent<Unit>()
    val callUpdate = SingleLiveEvent<BelriTia>()

    val openCallEnabled = MutableLiveData<Boolean>(AppPreferences.getInstance().isOpenCallEnabled)

    private val mutableCallRefreshed = SingleLiveEvent<Unit>()
    val callRefreshed: LiveData<Unit> = mutableCallRefreshed

    private val sortAscending = MutableLiveData(true)
    val sortAscendingLive: LiveData<Boolean> = sortAscending

    private val mutableTimeFilter = MutableStateFlow(AppPreferences.getInstance().callDistance)
    val timeFilter: StateFlow<Int> = mutableTimeFilter.asStateFlow()

    private val mutableCallCountOf = MutableSharedFlow<Int>()
    val currentCalls: SharedFlow<Int> = mutableCallCountOf.asSharedFlow()

    private val mutableNewCallAlert = MutableSharedFlow<Unit>()
    val newCallAlert: SharedFlow<Unit> = mutableNewCallAlert.asSharedFlow()

    private val mutableShownCallIds = MutableSharedFlow<List<Long>>()
    val shownCallIds: SharedFlow<List<Long>> = mutableShownCallIds.asSharedFlow()

    private val mutablePenaltyMessage = MutableLiveData<String>()
    val penaltyMessage: LiveData<String> = mutablePenaltyMessage

    private val mutableCallListState = SingleLiveEvent<CallListState>()
    val callListState: LiveData<CallListState> = mutableCallListState

    val callStateChanged = SingleLiveEvent<CallListState>()

    /**
     * Maps call id to its new-call flag; applyCallList rebuilds or reuses it, and onCallUpdated
     * writes true for added calls and false for removed ones.
     */
    var newItemMap = LongSparseArray<Boolean>()

    var filterEnabled: Boolean = false

    private val mutableCallInfo = MutableStateFlow(CallListInfo())
    val callInfo: StateFlow<CallListInfo> = mutableCallInfo.asStateFlow()

    private val mutableWorkingStatusChanged =
        MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val workingStatusChanged: SharedFlow<Unit> = mutableWorkingStatusChanged.asSharedFlow()

    private val mutableOpenCallSetting = MutableStateFlow(AppPreferences.getInstance().isOpenCallEnabled)
    val openCallSetting: StateFlow<Boolean> = mutableOpenCallSetting.asStateFlow()

    private var detailJob: Job? = null
    private var timerJob: Job? = null

    private val reportBuilder: ReportPage.Waiting by lazy { ReportPage.Waiting() }

    /**
     * Seconds remaining in the reload cycle; startTimer resets it to 9 and wraps it back to 9
     * after 0.
     */
    private var countdownSeconds: Int = 9

    /**
     * Set from the last location in getCallList and read only for the lat and lon values in the
     * view log.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * When null, applyCallList falls back to the grade stored in preferences by index.
     */
    private var rewardGrade: RewardGrade? = null

    private var firstLoad: Boolean = true
    private var initialized: Boolean = true

    init {
        // Incoming and active call updates go through the same handler, so both can add or remove
        // entries in the shown list.
        launch { incomingCalls.collect { onCallUpdated(it, this@WaitingViewModel) } }
        launch { activeCalls.collect { onCallUpdated(it, this@WaitingViewModel) } }
        launch { openCallSetting.collect { openCallEnabled.value = it } }

        // Restore the sort option saved in preferences
        searchRadius = sortOptions().firstOrNull { it.ordinal == AppPreferences.getInstance().sortTypeIndex }
            ?: SortOption.DISTANCE
        mutableSortOrder.value = searchRadius

        launch {
            timeFilter.collect {
                // Maps the stored meters value onto a DistanceOption, for example a value that
                // matches no option yields M20000.
                sortOrder = computeRadiusFromValue(this@WaitingViewModel, it)
                mutableSelectedCall.value = sortOrder
            }
        }
        launch { driverEvents.collect { mutableRefresh.value = Unit } }
        launch { driverCallRepository.getCallListRefresh().collect { mutableCallRefreshed.value = Unit } }
        // Runs in its own coroutine because observing may suspend for the life of the scope.
        launch { driverCallRepository.startObserving() }
    }

    private var currentCallList: List<BelriTia> = emptyList()

    /**
     * Restarting cancels any running countdown first, so only one timer loop drives reloads at a
     * time.
     */
    fun startTimer() {
        countdownSeconds = 9
        timerJob?.cancel()
        // Counts down from 9 once per second and reloads the call list when it reaches 0
        timerJob = launch {
            // Ticks go 9, 8, ... 0, one per second: 9 hides the penalty view, 4 shows it, and 0
            // reloads the list without reusing the new-call map, giving one reload every ten
            // seconds.
            do {
                mutableTimerTick.value = countdownSeconds
                when (countdownSeconds) {
                    0 -> getCallList(false)
                    4 -> mutablePenaltyVisible.value = true
                    9 -> mutablePenaltyVisible.value = false
                }
                countdownSeconds--
                if (countdownSeconds < 0) {
                    countdownSeconds = 9
                }
                delay(1000L)
            } while (timerJob?.isCompleted != true)
        }
    }

    fun setWorkingStatus(isWorking: Boolean) {
        // Signals first and logs second, so observers learn of the change even if logging fails.
        mutableWorkingStatusChanged.tryEmit(Unit)
        val status = if (isWorking) "working" else "ready"
        LogHelper.logEvent(reportBuilder, ReportAction.Click(), Pair("status", status))
    }

    /**
     * shouldLoop true keeps the existing newItemMap when marking new calls; false rebuilds it from
     * the server's new-call ids.
     */
    fun getCallList(shouldLoop: Boolean) {
        launchWith(
            {
                Logger.d("getCallList")
                // Without a last known location the load is skipped silently, leaving the list and
                // state as they were.
                val location: Location = LocationRepository.getInstance().getLastLocation() ?: return@launchWith
                latitude = location.latitude
                longitude = location.longitude
                val items = driverActionRepository.getCallList(
                    location.latitude,
                    location.longitude,
                    BaseApplication.appMode.name,
                    sortOrder.meters
                )
                val info = items.listInfo
                // Cancelling the previous publish job ensures an older response cannot overwrite
                // the info of a newer one.
                detailJob?.cancel()
                detailJob = viewModelScope.launch { mutableCallInfo.value = info }
                applyCallList(items, shouldLoop, rewardGrade)
            },
            { e -> handleError(e) }
        )
    }

    private fun applyCallList(items: CallCategories, shouldLoop: Boolean, rewardGrade: RewardGrade?) {
        currentCallList = items.calls
        sortAscending.value = true

        // The grade comes from the argument or else from the preference index, and badges show
        // only for grades ordered above BRONZE.
        val grade: RewardGrade = rewardGrade ?: RewardGrade.values()[AppPreferences.getInstance().rewardGradeIndex]
        items.calls.forEach {
            val enabled: Boolean = grade.compareTo(RewardGrade.BRONZE) > 0
            it.priorityVisible = enabled && (it.detail?.isPriority ?: false)
            it.boostVisible = enabled && (it.detail?.isBoosted ?: false)
        }

        // Sorting publishes the new list to mutableCallList, so the new-call marking below works
        // on the sorted, filtered list rather than the raw response.
        sortCallList(items.calls, searchRadius, radiusKm(sortOrder.meters))

        val newCallIds = items.newCallIds
        // For example, with new ids 5 and 7 and shown ids 5 and 6, call 5 is marked new and call 6
        // is not.
        mutableCallList.value?.let { shownCalls ->
            if (shouldLoop) {
                shownCalls.forEach {
                    it.isNew = if (newItemMap[it.id] != null) newItemMap[it.id] else false
                }
            } else {
                val newMap = LongSparseArray<Boolean>()
                // Ids are widened to Long to match the LongSparseArray keys used for BelriTia
                // ids.
                newCallIds.forEach { newMap.put(it.toLong(), true) }
                shownCalls.forEach {
                    it.isNew = if (newMap[it.id] != null) newMap[it.id] else false
                }
                // A clone is stored so later writes from onCallUpdated do not alter the local map
                // built here.
                newItemMap = newMap.clone()
            }
        }

        var dispatchCalls = items.dispatchCalls
        if (BaseApplication.isBackground()) {
            // sortAscending was set to true at the start of this method, so this check in practice
            // follows the open-call preference.
            val showOpenCalls = AppPreferences.getInstance().isOpenCallEnabled && sortAscending.value == true
            if (!showOpenCalls) {
                dispatchCalls = dispatchCalls.filter {
                    !(it.callSource == "INSOURCING" || it.callSource == "CORPORATE")
                }
            }
            // Unless both auto-dispatch and filterEnabled are on, only AUTO-mode dispatch calls
            // can trigger a background alert.
            if (!(AppPreferences.getInstance().isAutoDispatch && filterEnabled)) {
                dispatchCalls = dispatchCalls.filter { it.dispatchMode == DispatchMode.AUTO }
            }
            if (dispatchCalls.isNotEmpty()) {
                launch { mutableNewCallAlert.emit(Unit) }
            }
        } else {
            val shownCalls = mutableCallList.value
            if (shownCalls != null) {
                // In the foreground an alert fires only when a dispatch call is already among the
                // shown calls; a set keeps each lookup constant time.
                val dispatchIds = dispatchCalls.map { it.id }.toHashSet()
                if (shownCalls.any { dispatchIds.contains(it.id) }) {
                    launch { mutableNewCallAlert.emit(Unit) }
                }
            }
        }

        if (items.hasNotice) {
            // The emitted count is the raw response size, before any radius or filter applied by
            // sorting.
            launch { mutableCallCountOf.emit(items.calls.size) }
        }

        val lat = latitude
        val lon = longitude
        val radius = radiusKm(sortOrder.meters)
        // A whole-number radius is logged without decimals, for example 3.0 becomes "3" and 2.5
        // stays "2.5".
        val wholeRadius = radius.toInt()
        LogHelper.logView(
            ReportPage.Waiting(),
            arrayOf(
                Pair("distance_id", if (radius - wholeRadius > 0.0) radius.toString() else wholeRadius.toString()),
                Pair("opencall_setting", if (openCallEnabled.value == true) "Y" else "N"),
                Pair("page", "1"),
                Pair("numberofcall", (mutableCallList.value?.size ?: 0).toString()),
                Pair(
                    "callid_list",
                    mutableCallList.value?.takeIf { it.isNotEmpty() }
                        ?.map { it.id.toString() }
                        ?.reduce { acc, s -> "$acc,$s" } ?: ""
                ),
                Pair(
                    "distance",
                    mutableCallList.value?.takeIf { it.isNotEmpty() }
                        ?.map { it.detail?.distance.toString() }
                        ?.reduce { acc, s -> "$acc,$s" } ?: ""
                ),
                Pair(
                    "is_walk",
                    mutableCallList.value?.takeIf { it.isNotEmpty() }
                        ?.map { if (it.detail?.isWalk == true) "1" else "0" }
                        ?.reduce { acc, s -> "$acc,$s" } ?: ""
                ),
                Pair("state", if (BaseApplication.isBackground()) "background" else "foreground"),
                Pair("lat", lat.toString()),
                Pair("lon", lon.toString()),
                Pair(
                    "price",
                    mutableCallList.value?.takeIf { it.isNotEmpty() }
                        ?.map { it.detail?.price.toString() }
                        ?.reduce { acc, s -> "$acc,$s" } ?: ""
                ),
                Pair(
                    "payment_type",
                    mutableCallList.value?.takeIf { it.isNotEmpty() }
                        ?.map { it.detail?.paymentInfo?.paymentType?.name }
                        ?.reduce { acc, s -> "$acc,$s" } ?: ""
                ),
                Pair("sort_selection", sortLogValue(searchRadius)),
                Pair("reward_grade", this.rewardGrade?.name ?: "")
            ),
            firstLoad
        )
        // Only the first view log of this instance is sent with the first-load flag set.
        firstLoad = false

        // These ids come from the unsorted response, so they can include calls the sorter filtered
        // out.
        val callIds = items.calls.map { it.id }.toList()
        launch { mutableShownCallIds.emit(callIds) }
    }

    /**
     * Picks the sorter for the option and passes the radius, filterEnabled and the ascending flag,
     * with a null flag treated as descending.
     */
    fun sortCallList(list: List<BelriTia>, sortOption: SortOption, radius: Double) {
        when (sortOption) {
            SortOption.FARE ->
                mutableCallList.value = list.sortedByFare(radius, filterEnabled, sortAscending.value ?: false)
            SortOption.DISTANCE ->
                mutableCallList.value = list.sortedByDistance(radius, filterEnabled, sortAscending.value ?: false)
            SortOption.TIME ->
                mutableCallList.value = list.sortedByTime(radius, filterEnabled, sortAscending.value ?: false)
            else -> Unit
        }

        // An empty list with no search keyword leaves the list state unchanged, so an earlier
        // PENALTY or ERROR state stays visible.
        if (mutableCallList.value.isNullOrEmpty() && mutableSearchKeyword.value.isNullOrEmpty()) {
            return
        }
        if (mutableCallList.value.isNullOrEmpty()) {
            mutableCallListState.value = CallListState.NO_CALL
        } else {
            mutableCallListState.value = CallListState.NORMAL
        }
    }

    private fun handleError(error: Throwable) {
        when (error) {
            is HttpException -> {
                when (error.code()) {
                    403 -> {
                        // The message falls back from message to reason to an empty string when
                        // the body cannot be parsed into a penalty.
                        val penalty = ErrorParser.parsePenalty(error.response()?.errorBody()?.string())
                        // Clearing the list and entering PENALTY also makes onCallUpdated ignore
                        // call updates until the state changes.
                        currentCallList = emptyList()
                        mutableCallListState.value = CallListState.PENALTY
                        mutablePenaltyMessage.value = penalty?.message ?: penalty?.reason ?: ""
                    }
                    423 -> {
                        // A 423 response stops periodic reloads but keeps the current list and
                        // state and only reports the error.
                        timerJob?.cancel()
                        mutableErrors.value = error
                    }
                    else -> {
                        currentCallList = emptyList()
                        mutableCallListState.value = CallListState.ERROR
                        mutableErrors.value = error
                    }
                }
            }
            else -> {
                currentCallList = emptyList()
                mutableCallListState.value = CallListState.ERROR
                mutableErrors.value = error
            }
        }
    }

    private fun onCallUpdated(call: BelriTia, viewModel: WaitingViewModel) {
        // While a penalty is shown, live call updates are ignored so they cannot repopulate the
        // list.
        if (viewModel.callListState.value != CallListState.PENALTY) {
            when (call.status) {
                CallEvent.Status.CALLING -> {
                    // Drop other calls that belong to the same request
                    viewModel.currentCallList
                        .filter { call.requestId > 0L && it.requestId == call.requestId && it.id != call.id }
                        .forEach { duplicate ->
                            viewModel.newItemMap.put(duplicate.id, false)
                            // Each duplicate removal re-sorts and republishes, so removing two
                            // calls from one request causes two UI updates.
                            val list = viewModel.currentCallList.toMutableList()
                            list.remove(duplicate)
                            viewModel.currentCallList = list
                            viewModel.sortCallList(list, viewModel.searchRadius, radiusKm(viewModel.sortOrder.meters))
                        }
                    call.priorityVisible = if (call.detail?.isPriority ?: false) {
                        // Badge visibility here reads the stored grade and ignores the rewardGrade
                        // field used by applyCallList.
                        RewardGrade.values()[AppPreferences.getInstance().rewardGradeIndex] > RewardGrade.BRONZE
                    } else {
                        false
                    }
                    call.boostVisible = if (call.detail?.isBoosted ?: false) {
                        RewardGrade.values()[AppPreferences.getInstance().rewardGradeIndex] > RewardGrade.BRONZE
                    } else {
                        false
                    }
                    // A call already in the list is not re-added, so repeated CALLING events for
                    // one id do not duplicate it.
                    if (!viewModel.currentCallList.any { it.id == call.id }) {
                        val list = viewModel.currentCallList.toMutableList()
                        list.add(call)
                        viewModel.currentCallList = list
                        viewModel.newItemMap.put(call.id, true)
                        call.isNew = true
                        viewModel.sortCallList(
                            viewModel.currentCallList,
                            viewModel.searchRadius,
                            radiusKm(viewModel.sortOrder.meters)
                        )
                    }
                }
                else -> {
                    var removed: BelriTia? = null
                    // Any status other than CALLING removes the call; the lambda records the match
                    // and clears its new flag, and any stops at the first match.
                    val exists = viewModel.currentCallList.any {
                        if (it.id == call.id) {
                            viewModel.newItemMap.put(it.id, false)
                            removed = it
                            true
                        } else {
                            false
                        }
                    }
                    if (exists) {
                        val list = viewModel.currentCallList.toMutableList()
                        list.remove(removed)
                        viewModel.currentCallList = list
                        viewModel.sortCallList(list, viewModel.searchRadius, radiusKm(viewModel.sortOrder.meters))
                    }
                }
            }
        }
    }

    private fun computeRadiusFromValue(calls: WaitingViewModel, r: Int): DistanceOption =
        distanceOptions().firstOrNull { it.meters == r } ?: DistanceOption.M20000
}
