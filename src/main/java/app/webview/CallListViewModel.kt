/*
 * Holds the state and one-shot events of a web-view call list screen, each mutable holder paired
 * with a read-only or aliased view that the screen observes. Construction starts a request block
 * and a collector that forwards radius indexes to the radius repository for as long as the view
 * model lives. Call info is kept in the SavedStateHandle, so it is restored together with the
 * screen. Load errors of the page itself reach the screen through mutableEvent, while errors of
 * other URLs are only logged.
 */
package app.webview

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ModeLiveData
import androidx.lifecycle.viewModelScope
import app.ui3.CallViewModel
import com.google.android.gms.common.api.ApiException
import logging.Logger
import com.cyrifen.drive.driver.data.repository.CallRadiusRepository
import com.cyrifen.drive.driver.data.repository.CallRepository2
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.data.repository.LocationDataSource
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.model.CallListMapInfo
import app.model.DeviceInformation
import app.model.ClipBoardData

class CallListViewModel(
    val driverActionRepository: DriverRepository,
    driverCallRepository: CallRepository2,
    private val recommendationCallRadiusRepository: CallRadiusRepository,
    val driverRepository: DriverRepository2,
    savedStateHandle: SavedStateHandle
) : CallViewModel() {
    val callListLiveData = MutableLiveData<String>()
    @JvmField val callListView = callListLiveData
    @JvmField val radiusEvent = ModeLiveData(1)
    val radiusEventView = radiusEvent
    val actionEvent = ModeLiveData(1)
    val actionEventView = actionEvent
    val navigationLiveData = MutableLiveData<Any>()
    val refreshEvent = ModeLiveData(1)
    val refreshEventView = refreshEvent
    val reloadEvent = ModeLiveData(1)
    val reloadEventView = reloadEvent
    /**
     * With no buffer, emit suspends until every current subscriber has taken the value, and a
     * value emitted while nobody collects is dropped.
     */
    val callFlow = MutableSharedFlow<Any>()
    val callFlowView = callFlow.asSharedFlow()
    val acceptFlow = MutableSharedFlow<Any>()
    val acceptFlowView = acceptFlow.asSharedFlow()
    val rejectFlow = MutableSharedFlow<Any>()
    val rejectFlowView = rejectFlow.asSharedFlow()
    val cancelFlow = MutableSharedFlow<Any>()
    val cancelFlowView = cancelFlow.asSharedFlow()
    val arrivalFlow = MutableSharedFlow<Any>()
    val arrivalFlowView = arrivalFlow.asSharedFlow()
    val startFlow = MutableSharedFlow<Any>()
    val startFlowView = startFlow.asSharedFlow()
    /**
     * Backed by the SavedStateHandle under this key; the empty CallListMapInfo is used only when
     * the handle holds no saved value.
     */
    val callInfoLiveData = savedStateHandle.getStateFlow(
        key = "key_call_list_info",
        initialValue = CallListMapInfo(0, false, false, "", "")
    )
    /**
     * Starts true, so the app bar shows until configureNavBarVisibility hides it.
     */
    val agreementFlow = MutableStateFlow(true)
    @JvmField val agreementFlowView = agreementFlow.asStateFlow()
    @JvmField var isAgreed = false
    val pickupFlow = MutableSharedFlow<WebViewData>()
    val pickupFlowView = pickupFlow.asSharedFlow()
    val dropFlow = MutableSharedFlow<Any>()
    val dropFlowView = dropFlow.asSharedFlow()
    val waypointFlow = MutableSharedFlow<Any>()
    val waypointFlowView = waypointFlow.asSharedFlow()
    val destinationFlow = MutableSharedFlow<Any>()
    val destinationFlowView = destinationFlow.asSharedFlow()
    val statusLiveData = ModeLiveData(1)
    val statusLiveDataView = statusLiveData
    val feeFlow = MutableSharedFlow<Any>()
    val feeFlowView = feeFlow.asSharedFlow()
    val bonusFlow = MutableSharedFlow<Any>()
    val bonusFlowView = bonusFlow.asSharedFlow()
    /**
     * One extra buffer slot lets a single value wait for a slow collector; while that slot is
     * full, emit suspends and tryEmit returns false.
     */
    val memoFlow = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND)
    val memoFlowView = memoFlow.asSharedFlow()
    val photoFlow = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND)
    val photoFlowView = photoFlow.asSharedFlow()
    val signFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND)
    val signFlowView = signFlow.asSharedFlow()
    val reportFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND)
    val reportFlowView = reportFlow.asSharedFlow()
    val noticeFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND)
    val noticeFlowView = noticeFlow.asSharedFlow()
    val alertFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND)
    val alertFlowView = alertFlow.asSharedFlow()
    val dialogFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND)
    val dialogFlowView = dialogFlow.asSharedFlow()
    val toastFlow = MutableSharedFlow<ClipBoardData>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND)
    val toastFlowView = toastFlow.asSharedFlow()
    /** JS submitInsurancePlan, for the insurance agreement screen (it confirms the plan itself). */
    val screenRouteFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    init {
        MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND)
    }

    /**
     * Each accepted-call value is mapped to its phase, and a null value maps to null.
     */
    val callListCache = driverCallRepository.acceptedCalls().map { it?.phase }
    val callListMapper = DeviceInformation()
    var isProcessing = false
    var lastCallId = ""
    var isLoading = false

    init {
        // Initializers and init blocks run in declaration order, so anything this block reads at
        // once must be declared above it.
        launchRequest(CallListViewModelBlocks(this, 0))
    }

    /**
     * Page loading, shown by the web page layout's loading header.
     */
    @JvmField val loadingLiveData = MutableLiveData(false)

    /**
     * Set when the opener gave a fixed title; page titles then do not replace it.
     */
    var isTitleFixed = false

    /**
     * Set by the page (JS setBackKeyBlock); while true the back key does nothing.
     */
    var backKeyBlocked = false

    // JS bridge events. One buffered slot lets the bridge thread post without suspending; the
    // screen collects them while it is started.
    val finishAppEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Declared like finishAppEvent, with one buffered slot and no payload.
     */
    val goHomeEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Carries a String to the screen.
     */
    val inAppBrowserEvent = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /** JS showPopupTmapLink: the page's callback and the view to return to after linking. */
    val tmapLinkPopupEvent = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1)
    /** The external navigation app is needed but not installed. */
    val tmapNotInstalledEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** The server refused the membership withdrawal (HTTP 400). */
    val badRequestEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Carries the radius index chosen on the page.
     */
    val radiusIndexEvent = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    init {
        // A radius index chosen on the page goes to the server through the repository's debounce.
        viewModelScope.launch {
            // Indexes are handled one at a time, so a slow update holds back the next one, which
            // waits in the single buffer slot.
            radiusIndexEvent.collect { recommendationCallRadiusRepository.updateRecommendCallRadius(it) }
        }
    }

    /**
     * Shows or hides the app bar of the web screens.
     */
    fun configureNavBarVisibility(visible: Boolean) {
        // A StateFlow ignores a value equal to the current one, so repeating the same visibility
        // emits nothing new.
        agreementFlow.value = visible
    }

    /**
     * Returns true when the location settings check passes. On an ApiException it emits the
     * exception on startFlow, suspending until collectors take it, and returns false. Other
     * exceptions propagate to the caller.
     */
    suspend fun fetchAndEmitError(): Boolean {
        return try {
            LocationDataSource.getInstance().checkLocationSettings()
            true
        } catch (e: ApiException) {
            startFlow.emit(e)
            false
        }
    }

    /**
     * TextUtils.equals treats two nulls as equal. For example, a failing "page/img.png" on page
     * "page" is logged and ignored, while a failure of "page" itself posts its description.
     */
    fun handleLoadError(errorCode: Int?, description: String?, failingUrl: String?, pageUrl: String?) {
        Logger.e("In $pageUrl, ($errorCode) : $description ")
        if (!TextUtils.equals(failingUrl, pageUrl)) {
            Logger.e("url :: $failingUrl")
            return
        }
        // A missing description posts an empty message instead of null.
        val message = description ?: ""
        mutableEvent.value = message
    }
}
