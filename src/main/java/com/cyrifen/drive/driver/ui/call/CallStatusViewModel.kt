package com.cyrifen.drive.driver.ui.call

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.s_2
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistry.SavedStateProvider
import com.google.android.gms.common.api.ApiException
import com.cyrifen.base.architecture.mvi.MviViewModel
import com.cyrifen.drive.driver.data.domain.BusinessStep
import com.cyrifen.drive.driver.data.domain.CallDetails
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverBusinessRepository
import com.cyrifen.drive.driver.data.repository.DriverCallRepository
import event.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import permission.PermissionType
import preferences.mocRefreshInterval
import retrofit2.HttpException
import state.CallState

/**
 * 호출 처리 화면 창을 위한 view model
 *
 * @param savedStateHandle 저장된 상태를 보존하고 처리하기 위한 [SavedStateHandle] 객체.
 * @property driverCallRepository 드라이버 호출과 관련된 작업을 관리하는 데 사용되는 [DriverCallRepository] 객체.
 * @property driverBusinessRepository 드라이버 비즈니스 로직을 관리하는 데 사용되는 [DriverBusinessRepository] 객체.
 */
class CallStatusViewModel(
    savedStateHandle: SavedStateHandle,
    private val driverCallRepository: DriverCallRepository,
    private val driverBusinessRepository: DriverBusinessRepository,
) : MviViewModel<CallStatusIntent, CallStatusAction, CallState>() {

    // 상태 savedStateHandle 에 저장하기 위해 사용함.
    internal var lastState: CallState? = null
    /**
     * Set by RideStateCollector. It is true only when a call detail exists and its progress
     * reports the ride as ongoing. A null detail or null progress gives false.
     */
    internal var isRideActive = false
    /**
     * Recomputed from every emitted state, so it goes back to false as soon as a state with a
     * status other than 4 arrives.
     */
    internal var isStatusCompleted = false

    // 저장된 마지막 상태가 있으면 복원하고, 없으면 기본 상태로 시작함.
    private val initialCallState: CallState =
        savedStateHandle.b<Bundle>("callState")?.let { bundle ->
            if (bundle.containsKey("lastState")) {
                // The key check matters because the provider below writes an empty Bundle when
                // nothing was collected. A missing bundle, a missing key or a null parcel all fall
                // back to CallState(0).
                bundle.getParcelable<CallState>("lastState").also {
                    Logger.d("restore state $it")
                }
            } else {
                null
            }
        } ?: CallState(0)

    /**
     * Returns the value computed once at construction, so restoring happens once per ViewModel
     * instance.
     */
    override fun initialState(): CallState {
        return initialCallState
    }

    /**
     * Read once at construction. Actions created by this instance keep this value even if the
     * preference changes later.
     */
    private val refreshInterval = AppPreferences.mocRefreshInterval
    private val callFlow: Flow<CallDetails.Detail?> = MappedCallFlow(driverCallRepository.callInfoFlow())
    private val syncSignalFlow: Flow<Unit> = driverCallRepository.syncSignalFlow()

    /** 새로고침 신호를 받을 때마다 값을 내보내는 LiveData */
    val refreshTrigger: MutableLiveData<Unit> = MutableLiveData<Unit>()

    /** [refreshTrigger] 를 외부에 노출하기 위한 LiveData */
    val refreshTriggerLive: MutableLiveData<Unit> = refreshTrigger

    /** 앱 설정에서 만든 LiveData */
    private val preferenceLiveData = s_2.a(AppPreferences.getInstance().preferenceData())

    /**
     * 추가 이벤트를 전달하기 위한 SharedFlow
     */
    val events = MutableSharedFlow<Unit>()
    /**
     * This and the aliases below refer to the same object as the field above them, so a value sent
     * through either name reaches observers of both.
     */
    val eventFlow = events

    /**
     * API 에러를 전달하기 위한 이벤트
     */
    val apiErrors = SingleLiveEvent<ApiException>()
    val apiErrorEvent = apiErrors

    /**
     * 토스트 메시지를 전달하기 위한 이벤트
     */
    val toasts = SingleLiveEvent<String>()
    val toastEvent = toasts

    /**
     * 권한 요청 이벤트를 위한 LiveData
     */
    val permissions = MutableLiveData<List<PermissionType>>()
    val permissionsLive: MutableLiveData<List<PermissionType>> = permissions

    /**
     * All three collectors run in viewModelScope and stop when the ViewModel is cleared. The
     * provider key "callState" must stay equal to the key read when restoring.
     */
    init {
        // 최근 호출 상태를 새로고침하기 위한 구독 설정
        viewModelScope.launch {
            driverCallRepository.refreshSignalFlow().collect(CallStatusRefreshCollector(this@CallStatusViewModel))
        }

        // 현재 상태를 저장하고 완료 여부를 갱신
        viewModelScope.launch {
            stateFlow.collect(CallStateCollector(this@CallStatusViewModel))
        }

        // 현재 호출의 진행 상태를 업데이트
        viewModelScope.launch {
            callFlow.collect(RideStateCollector(this@CallStatusViewModel))
        }

        //SavedState 에 ViewModel 상태를 저장하기
        savedStateHandle.setSavedStateProvider("callState", SavedStateProvider {
            // lastState is null until the first state is collected. The empty Bundle then makes
            // the restore path start from CallState(0).
            lastState?.let {
                Logger.d("save state : $it")
                bundleOf("lastState" to it)
            } ?: Bundle()
        })
    }

    /**
     * intent 를 그에 맞는 action 으로 매핑함.
     */
    override fun mapIntent(intent: CallStatusIntent): CallStatusAction {
        Logger.d("newIntent : $intent")
        return when (intent) {
            is CallStatusIntent.Dismiss -> CallStatusAction.Dismiss(refreshInterval, driverCallRepository)
            is CallStatusIntent.Accept -> CallStatusAction.Accept(refreshInterval, intent.value, driverCallRepository)
            is CallStatusIntent.Reject -> CallStatusAction.Reject(refreshInterval, intent.value, driverCallRepository)
            is CallStatusIntent.Arrive -> CallStatusAction.Arrive(refreshInterval, intent.value, driverCallRepository)
            is CallStatusIntent.Request -> CallStatusAction.Request(refreshInterval, intent.value, driverCallRepository)
            is CallStatusIntent.Cancel -> CallStatusAction.Cancel(intent.from)
            CallStatusIntent.Refresh -> CallStatusAction.Refresh(driverCallRepository)
            CallStatusIntent.Back -> CallStatusAction.Back
            CallStatusIntent.Call -> CallStatusAction.Call(driverBusinessRepository)
            CallStatusIntent.Navigate -> CallStatusAction.Navigate
            CallStatusIntent.Complete -> CallStatusAction.Complete
            CallStatusIntent.Pickup -> CallStatusAction.Pickup
            CallStatusIntent.Ride -> CallStatusAction.Ride
            CallStatusIntent.Close -> CallStatusAction.Close
            CallStatusIntent.Done -> CallStatusAction.Done
        }
    }

    /**
     * 호출 정보를 동기화함.
     */
    internal fun syncCallInformation() {
        // Only an HTTP 404 during MOVE_TO_START, CLIENT_MEET or MOVE_TO_END triggers a reaction.
        // Every other failure is only logged.
        launchWith(
            {
                driverCallRepository.syncCall()
            },
            { t ->
                Logger.e("[FAIL] syncCallInformation : $t")
                if (t is HttpException && t.code() == 404) {
                    when (driverBusinessRepository.currentStatus().step()) {
                        BusinessStep.MOVE_TO_START,
                        BusinessStep.CLIENT_MEET,
                        BusinessStep.MOVE_TO_END, ->
                            {
                            errorEvents.k(t)

                            // 진행 중인 단계에서는 에러를 알리고 Call 인텐트를 보냄
                            send(CallStatusIntent.Call)
                        }
                        else -> {
                            // 그 밖의 단계에서는 아무것도 하지 않음.
                        }
                    }
                }
            }
        )
    }
}
