package app.call

import android.location.Location
import app.dto.AcceptedCallDto
import app.flow2.FlowCoroutine
import app.form.GpsInfoForm
import app.location.LocationFactory
import app.mapper.RideMapper
import app.model.Call
import app.model.CallModels
import app.model.DrivingPhase
import app.preference.currentMsgId
import com.google.android.gms.internal.measurement.b4_2
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.remote.api.CallApi
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel2
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannelApi
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class DriverSocketChannel(
    private val webSocketClient: DriverChannelApi,
    private val driverApi: CallApi,
) : DriverChannel, CoroutineScope {
    /**
     * Launching anything before connect() throws, because coroutineContext reads this lateinit
     * job. Cancelling it in disconnect() stops every collector and loop started here.
     */
    private lateinit var job: CompletableJob
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val locationFactory by lazy { LocationFactory() }

    private val callMapper by lazy { RideMapper() }

    private var healthJob: Job? = null

    private var pendingJob: Job? = null

    /**
     * The first four health intervals in ms. After them, each interval grows by 10 s up to 50 s.
     */
    private val retryDelays = listOf<Long>(1000, 2000, 3000, 4000)

    private val flowCoroutine by lazy { FlowCoroutine() }

    /**
     * These shared flows keep no replay, so an emit with no subscriber is dropped.
     */
    private val _gothamCall = MutableSharedFlow<Call>()
    private val _candidateCall = MutableSharedFlow<Call>()
    /**
     * Null means no accepted call. Incoming NORMAL calls and ticket release both branch on this
     * value.
     */
    private val _acceptedCall = MutableStateFlow<Call?>(null)
    private val _modifiedCall = MutableSharedFlow<CallMf>()
    private val _completeCall = MutableSharedFlow<Unit>()
    private val _reallocateCall = MutableSharedFlow<Boolean>()
    private val _businessOff = MutableSharedFlow<Unit>()
    private val locationUpdateFlow = MutableSharedFlow<Boolean>()
    private val _liveChatMessage = MutableSharedFlow<MessageResponse>()

    /**
     * Health 메시지를 주기적으로 보낸다.
     * 이전에 시작된 Health 작업은 취소한다.
     */
    fun startHealthUpstream(healthTimeoutMessage: String?) {
        b4_2.w("startHealthUpstream")

        // Only one health loop may run; each Success socket status restarts it.
        healthJob?.cancel()
        healthJob = launch {
            // If the socket is still down after 10 s, this reconnects and ends the loop without
            // sending health. A later Success status starts a new loop.
            delay(10_000L)
            if (webSocketClient is DriverChannel2 && !webSocketClient.isConnected) {
                webSocketClient.connect(healthTimeoutMessage)
                return@launch
            }
            var delayTime = 10_000L
            var retryCount = 0
            while (isActive) {
                // Worked intervals: 1 s, 2 s, 3 s, 4 s, then 14 s, 24 s, 34 s, 44 s, then 50 s
                // from then on.
                if (delayTime <= 50_000L && retryCount < retryDelays.size) {
                    delayTime = retryDelays[retryCount]
                } else {
                    delayTime = min(delayTime + 10000L, 50_000L)
                }
                try {
                    webSocketClient.health()
                    delay(delayTime)
                    retryCount++
                } catch (t: Throwable) {
                    // A failed health call restarts the schedule at the 1 s step.
                    retryCount = 0
                }
            }
        }
    }

    override fun connect() {
        // connect() does nothing while a live job exists. After a cancel, it builds a fresh job
        // and collectors.
        if (::job.isInitialized && !job.isCancelled) {
            return
        }
        job = Job()
        launch {
            // StateFlow hands over its current value on collect, so an already connected socket
            // starts health at once.
            socketStatus.filterIsInstance<RespStatus.Success>()
                .onEach { startHealthUpstream(null) }
                .launchIn(this@DriverSocketChannel)
        }

        // 로컬 수신 콜/수락
        launch {
            // retry always returns true after 1 s, so network errors resubscribe instead of ending
            // the flow. The later catch only ends collection for errors thrown in onEach.
            webSocketClient.callFlow
                .cancellable()
                .retry {
                    // network error 시 자동 재접속
                    delay(1_000L)
                    true
                }
                .onEach { tmapCallResponse ->
                    if (tmapCallResponse.retcode != 0) {
                        // A nonzero retcode is ignored except 6513, which releases the ticket as a
                        // non-user action.
                        if (tmapCallResponse.retcode == 6513) {
                            releaseTicket(isUserAction = false)
                        }
                    } else {
                        // Only the first response element is used.
                        tmapCallResponse.response?.firstOrNull()?.let { response ->
                            when (response.callStatus) {
                                RideStatus.NORMAL -> {
                                    // With no accepted call the call is offered. With one, only a
                                    // matching rideCode and carNumber emits a reallocate event,
                                    // with isWorking inverted.
                                    if (_acceptedCall.value == null) {
                                        _gothamCall.emit(response)
                                    } else if (response.rideCode == _acceptedCall.value?.rideCode &&
                                        response.carNumber == _acceptedCall.value?.carNumber
                                    ) {
                                        // 라이드 코드와 차량 번호가 같은 경우 영업 상태 변경
                                        _reallocateCall.emit(!response.isWorking)
                                    }
                                }

                                RideStatus.LOGOUT_COOR -> {
                                    releaseTicket(isUserAction = false)
                                }

                                else -> {}
                            }
                        }
                    }
                }
                .catch { }
                .launchIn(this@DriverSocketChannel)
        }
        // 라이브 채팅 수신
        launch {
            webSocketClient.eventChatFlow
                .cancellable()
                .onEach { tmapCallResponse ->
                    tmapCallResponse.response
                        ?.firstOrNull()
                        ?.let { item -> _liveChatMessage.emit(item) }
                }
                .catch { }
                .launchIn(this@DriverSocketChannel)
        }
    }

    override fun disconnect() {
        (webSocketClient as DriverChannel2).close()
        // Passed as a user action, so an accepted call's ticket is released whatever its phase.
        releaseTicket(true)
        if (::job.isInitialized) {
            job.cancel()
        }
    }

    override suspend fun hasAcceptedBelriTia(): Boolean {
        return _acceptedCall.value != null
    }

    /**
     * No-op before connect(). Without a user action it releases only when the accepted call's
     * phase is finished. It never clears acceptedCall.
     */
    override fun releaseTicket(isUserAction: Boolean) {
        if (::job.isInitialized) {
            val acceptedCall = _acceptedCall.value
            if (acceptedCall != null && (acceptedCall.phase.isFinished() || isUserAction)) {
                launch { driverApi.releaseTicket() }
            }
        }
    }

    override suspend fun startUpdateLocation() {
        locationUpdateFlow.emit(true)
    }

    override suspend fun stopUpdateLocation() {
        locationUpdateFlow.emit(false)
    }

    override suspend fun syncCallInformation() {
        val currentMsgId = AppPreferences.currentMsgId
        val item: AcceptedCallDto? = driverApi.getActiveCall(currentMsgId)
        // A null result keeps the previous accepted call.
        if (item != null) {
            val call = callMapper.toRide(item)
            _acceptedCall.emit(call)
        }
    }

    override suspend fun updateAcceptedCall(response: AcceptedCallDto) {
        val tmapResponse = callMapper.toRide(response)
        _acceptedCall.emit(tmapResponse)
    }

    override fun updateLocation(
        mLocation: Location?,
        extraInfo: DriverChannel.ExtraInfo,
    ) {
        val acceptedCall = _acceptedCall.value
        val form: GpsInfoForm
        // Without an accepted call, or in any other phase, the driver is reported as ON_CALL.
        val drivingPhase: DrivingPhase =
            when (acceptedCall?.phase) {
                CallModels.CallPhase.ACCEPTED_N_MOVING -> DrivingPhase.MOVE_TO_START
                CallModels.CallPhase.DEPARTURE_ARRIVAL -> DrivingPhase.CLIENT_MEET
                CallModels.CallPhase.DRIVING -> DrivingPhase.MOVE_TO_END
                else -> DrivingPhase.ON_CALL
            }
        val fgBgStatus = if (extraInfo.isBackground) "B" else "F"
        // With no location fix, only the phase and the foreground/background flag are sent.
        form = mLocation?.let {
            GpsInfoForm(
                lat = it.latitude,
                lng = it.longitude,
                acc = it.accuracy,
                speed = it.speed,
                angle = it.bearing,
                driverPhase = drivingPhase,
                fgBgStatus = fgBgStatus
            )
        } ?: run {
            GpsInfoForm(
                driverPhase = drivingPhase,
                fgBgStatus = fgBgStatus
            )
        }
        launch {
            webSocketClient.sendLocation(form)
        }
    }

    override val gothamCall: Flow<Call> = _gothamCall
    override val candidateCall: Flow<Call> = _candidateCall
    override val acceptedCall: StateFlow<Call?> = _acceptedCall
    /**
     * Read at construction, so building this class with a client that isn't a DriverChannel2
     * throws.
     */
    override val socketStatus: StateFlow<RespStatus> = (webSocketClient as DriverChannel2).socketStatus
    override val modifiedCallEvent: SharedFlow<CallMf> = _modifiedCall
    override val completeCallEvent: SharedFlow<Unit> = _completeCall

    override val reallocateCallEvent: SharedFlow<Boolean> = _reallocateCall
    override val businessOffEvent: SharedFlow<Unit> = _businessOff
    override val locationUpdate: SharedFlow<Boolean> = locationUpdateFlow
    override val liveChatMessage: SharedFlow<MessageResponse> = _liveChatMessage
}
