/*
 * Backs the web view screen by turning page errors, page-open requests and repository call status
 * into LiveData and SharedFlow events the screen observes. The call list lives in
 * SavedStateHandle, so it is restored after process recreation. The init block starts watching
 * call state at construction and drives callLoading. The screen reports failures through
 * onReceivedError and asks for new pages through openWebView.
 */
package com.cyrifen.drive.driver.ui.webview

import android.text.TextUtils
import android.webkit.WebChromeClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.common.api.ApiException
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.CallListInfo
import com.cyrifen.drive.driver.data.domain.CallSession
import com.cyrifen.drive.driver.data.domain.CallStatus
import com.cyrifen.drive.driver.data.repository.CallRadiusProvider
import com.cyrifen.drive.driver.data.repository.DriverActionRepository
import com.cyrifen.drive.driver.data.repository.DriverCallRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.RecommendationCallRadiusRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import livedata.SingleLiveEvent
import logging.Logger
import model.OpenWebView

class WebViewModel(
    val driverActionRepository: DriverActionRepository,
    driverCallRepository: DriverCallRepository,
    val recommendationCallRadiusRepository: RecommendationCallRadiusRepository,
    val driverRepository: DriverRepository,
    savedStateHandle: SavedStateHandle

) : BaseViewModel() {

    companion object {
        private const val KEY_CALL_LIST_INFO = "key_call_list_info"
    }

    var isReloading = false
    var isBackPressed = false
    var isLoadingPage = false

    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle

    private val finishEvent = SingleLiveEvent<Unit>()
    val finish: SingleLiveEvent<Unit> = finishEvent

    /**
     * Each event carries a string and a callback lambda; the observer receives both together, so
     * it can run the callback once it has handled the string.
     */
    private val jsCallEvent = SingleLiveEvent<Pair<String, () -> Unit>>()
    val jsCall: SingleLiveEvent<Pair<String, () -> Unit>> = jsCallEvent

    private val fileChooserEvent = MutableLiveData<WebChromeClient.FileChooserParams>()

    /**
     * Set by openWebView before its event is emitted, so the name is already stored when
     * collectors receive it.
     */
    private var callbackFunctionName = ""

    private val reloadEvent = SingleLiveEvent<Unit>()
    val reload: SingleLiveEvent<Unit> = reloadEvent

    private val backEvent = SingleLiveEvent<Unit>()
    val back: SingleLiveEvent<Unit> = backEvent

    /**
     * These flows have no replay or buffer: an emit with no active collector is lost, and with
     * collectors it suspends until each one receives the value.
     */
    private val _closeWebViewEvent = MutableSharedFlow<Unit>()
    val closeWebViewEvent = _closeWebViewEvent.asSharedFlow()

    private val _goHomeEvent = MutableSharedFlow<Unit>()
    val goHomeEvent = _goHomeEvent.asSharedFlow()

    private val _showDialogEvent = MutableSharedFlow<Unit>()
    val showDialogEvent = _showDialogEvent.asSharedFlow()

    private val _requestPermissionEvent = MutableSharedFlow<Unit>()
    val requestPermissionEvent = _requestPermissionEvent.asSharedFlow()

    private val _openExternalEvent = MutableSharedFlow<Unit>()
    val openExternalEvent = _openExternalEvent.asSharedFlow()

    private val _radiusError = MutableSharedFlow<ApiException>()
    val radiusError: SharedFlow<ApiException> = _radiusError.asSharedFlow()

    private val _showCallListEvent = MutableSharedFlow<Unit>()
    val showCallListEvent: SharedFlow<Unit> = _showCallListEvent.asSharedFlow()

    private val _refreshCallListTabEvent = MutableSharedFlow<Unit>()
    val refreshCallListTabEvent = _refreshCallListTabEvent.asSharedFlow()

    private val _refreshCallListEvent = MutableSharedFlow<Unit>()
    val refreshCallListEvent = _refreshCallListEvent.asSharedFlow()

    private val callLoadingEvent = SingleLiveEvent<Boolean>()
    val callLoading: SingleLiveEvent<Boolean> = callLoadingEvent

    private val _aroundCarEvent = MutableSharedFlow<Unit>()
    val aroundCarEvent = _aroundCarEvent.asSharedFlow()

    private val _hideCallEvent = MutableSharedFlow<Unit>()
    val hideCallEvent = _hideCallEvent.asSharedFlow()

    /**
     * One extra slot with DROP_OLDEST means emit never suspends and tryEmit always succeeds. For
     * example, if A then B are emitted while a collector is busy, A is discarded and the collector
     * sees only B.
     */
    private val _showCallEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val showCallEvent = _showCallEvent.asSharedFlow()

    val receiveCallEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST).asSharedFlow()

    private val _showPaidCallEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val showPaidCallEvent = _showPaidCallEvent.asSharedFlow()

    private val _callStateEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val callStateEvent = _callStateEvent.asSharedFlow()

    private val _acceptLoadingEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val acceptLoadingEvent = _acceptLoadingEvent.asSharedFlow()

    private val _showLoadingEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val showLoadingEvent = _showLoadingEvent.asSharedFlow()

    private val _hideCallOfferEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val hideCallOfferEvent = _hideCallOfferEvent.asSharedFlow()

    private val _hideLoadingEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val hideLoadingEvent = _hideLoadingEvent.asSharedFlow()

    /**
     * Read from SavedStateHandle under KEY_CALL_LIST_INFO, so values written to that key update
     * this flow. CallListInfo(0, false, false) is used when nothing was saved.
     */
    val callList = savedStateHandle.getStateFlow(KEY_CALL_LIST_INFO, CallListInfo(0, false, false))

    /**
     * Starts true, so anything reading loadingFlag sees loading until the value is changed.
     */
    private val _loadingFlag = MutableStateFlow(true)
    val loadingFlag = _loadingFlag.asStateFlow()

    /**
     * A null call info maps to a null state, which the init block treats as not loading.
     */
    val callStates = driverCallRepository.callInfo().map { it?.state() }
    val callSession = CallSession()

    init {

        // 취소·실패가 아닌 콜 상태가 있으면 로딩 표시
        launch {
            callStates.collect {
                // null gives false, CANCELED or FAILED gives false, and any other status gives
                // true. The loading indicator therefore follows the most recent call state.
                callLoadingEvent.value = (it != null && it != CallStatus.CANCELED && it != CallStatus.FAILED)
            }
        }
    }

    // ApiException은 radiusError로 전달하고 false 반환
    private suspend fun loadCallRadius(): Boolean {
        return try {
            // The provider built here is discarded after fetch; only whether fetch finishes
            // without ApiException decides the result.
            CallRadiusProvider.create().apply {
                fetch()
            }
            true
        } catch (e: ApiException) {
            // radiusError has no buffer, so this suspends until its collectors receive the
            // exception. Exceptions other than ApiException are not caught here and propagate to
            // the caller.
            _radiusError.emit(e)
            false
        }
    }

    /**
     * No buffer, so an emit made while no screen is collecting is lost.
     */
    val _openWebView = MutableSharedFlow<OpenWebView>()
    val openWebView = _openWebView.asSharedFlow()


    fun onReceivedError(errorCode: Int?, description: String?, failingUrl: String?, currentUrl: String?) {

        // Every error is logged, including those for other URLs.
        Logger.e("In $currentUrl, ($errorCode) : $description ")
        // 현재 페이지의 오류만 메시지로 표시
        if (!TextUtils.equals(failingUrl, currentUrl)) {
            Logger.e("url :: $failingUrl")
            return
        }

        // A null description posts an empty string, so a message event is still sent.
        messageEvents.value = description ?: ""
    }

    fun openWebView(url: String, title: String, hasTitleBar: Boolean, callbackFunction: String) {
        callbackFunctionName = callbackFunction
        // Emitting inside launch keeps openWebView non-suspending for its callers while the emit
        // waits for collectors.
        launch {
            _openWebView.emit(OpenWebView(url, title, hasTitleBar, callbackFunction))
        }
    }
}
