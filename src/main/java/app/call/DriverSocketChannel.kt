/*
 * Ties a socket client and a call API to the flows the driver screens read. connect() builds a
 * fresh job for this Main-dispatcher scope, starts a status collector and a message collector,
 * then opens the socket; collected messages land in the shared flows and in acceptedCallState. The
 * accepted call's phase steers both ticket release and the driving phase sent with each location.
 * Members that launch read the lateinit job, releaseTicket aside, which checks it first, so
 * connect() must run before them; disconnect() cancels the job and a later connect() starts over.
 */
package app.call

import com.cyrifen.drive.driver.data.remote.api.getActiveCall
import android.location.Location
import app.driver2.LiveChatMessage
import app.dto.AcceptedCallDto
import app.form.GpsInfoForm
import app.mapper.ReservationMapper
import app.mapper.RideMapper
import app.model.AcceptedBelriTia
import app.model.BelriTia
import app.model.CallModels
import app.model.DrivingPhase
import app.ui.InstanceProvider
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.remote.api.CallApi
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel2
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannelApi
import com.cyrifen.drive.driver.data.remote.websocket.WebSocketState
import form.HealthUpstreamForm
import logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DriverSocketChannel(
    @JvmField internal val webSocketClient: DriverChannelApi,
    @JvmField internal val driverApi: CallApi,
) : DriverChannel, CoroutineScope {
    /**
     * Created by connect() and cancelled by disconnect(); because it is part of coroutineContext,
     * cancelling it stops every coroutine launched here except those started with NonCancellable.
     */
    private lateinit var job: CompletableJob
    /**
     * Main dispatcher: collectors and emits launched here run on the main thread unless they
     * switch context.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    val callMapper by lazy { RideMapper() }

    @JvmField internal var healthJob: Job? = null

    @JvmField internal var pendingJob: Job? = null

    /**
     * Health intervals in milliseconds for the first four beats after the loop starts or after a
     * failed send; later beats grow from the last one.
     */
    internal val retryDelays = listOf<Long>(1000, 2000, 3000, 4000)

    internal val reservationMapper by lazy { ReservationMapper() }

    internal val gothamCallFlowSource = MutableSharedFlow<BelriTia>()
    internal val candidateCallFlowSource = MutableSharedFlow<BelriTia>()
    /**
     * Null while no call is accepted; hasAcceptedBelriTia, releaseTicket and updateLocation all
     * read it.
     */
    @JvmField internal val acceptedCallState = MutableStateFlow<AcceptedBelriTia?>(null)
    internal val modifiedCallFlowSource = MutableSharedFlow<Unit>()
    internal val completeCallFlowSource = MutableSharedFlow<Unit>()
    internal val reallocateCallFlowSource = MutableSharedFlow<Unit>()
    internal val businessOffFlowSource = MutableSharedFlow<Unit>()
    // The latest request is kept: the service that serves it may start after the screen asked.
    private val locationUpdateFlow = MutableSharedFlow<Boolean>(replay = 1)
    internal val liveChatFlowSource = MutableSharedFlow<LiveChatMessage>()

    /**
     * Health 메시지를 주기적으로 보낸다.
     * 이전에 시작된 Health 작업은 취소한다.
     */
    fun startHealthUpstream(connectionId: String) {
        Logger.log("startHealthUpstream")

        // Only one health loop runs at a time; a second call replaces the first.
        healthJob?.cancel()
        healthJob = launch {
            delay(10_000L)
            // If the socket has not opened within ten seconds, no loop is started and a reconnect
            // is asked instead.
            if (webSocketClient is DriverChannel2 && webSocketClient.socketStatus.value !is WebSocketState.Open) {
                reconnectWebSocket()
                return@launch
            }
            var delayTime = 10_000L
            var retryCount = 0
            while (isActive) {
                // Worked example: beats wait 1000, 2000, 3000 and 4000 ms, then 14000, 24000,
                // 34000, 44000 and 50000, which then holds; a failed send resets the count, so the
                // next wait is back to 1000.
                if (delayTime <= 50_000L && retryCount < retryDelays.size) {
                    delayTime = retryDelays[retryCount]
                } else {
                    delayTime = min(delayTime + 10000L, 50_000L)
                }
                try {
                    val health = HealthUpstreamForm(connectionId, null, 0L, 6, null)
                    (webSocketClient as DriverChannel2).sendMessage(
                        InstanceProvider.getInstance().adapter(HealthUpstreamForm::class.java).toJson(health)
                    )
                    delay(delayTime)
                    retryCount++
                } catch (t: Throwable) {
                    retryCount = 0
                    delay(delayTime)
                }
            }
        }
    }

    override fun connect() {
        // A live job means connect already ran, so a second call is a no-op; after disconnect the
        // cancelled job lets connect start over.
        if (::job.isInitialized && !job.isCancelled) {
            return
        }
        job = Job()
        launch {
            // StateFlow hands over its current value on collect: Open signs in, Failure retries.
            CallStatusCollector(this@DriverSocketChannel).run()
        }

        // 소켓 메시지 수신 (콜, 채팅, health)
        launch {
            StatusPollingJob(this@DriverSocketChannel).collectMessages()
        }
        reconnectWebSocket()
    }

    /** Opens the socket with its stored request; does nothing while a socket is held. */
    fun reconnectWebSocket() {
        (webSocketClient as DriverChannel2).connectWithStoredRequest()
    }

    override fun disconnect() {
        (webSocketClient as DriverChannel2).close()
        // Runs before the job is cancelled and passes the user flag, so any accepted call's ticket
        // is released whatever its phase.
        releaseTicket(true)
        if (::job.isInitialized) {
            job.cancel()
        }
    }

    override suspend fun hasAcceptedBelriTia(): Boolean {
        return acceptedCallState.value != null
    }

    /**
     * No-op before connect(). Without a user action it releases only when the accepted call's
     * phase is finished. A released ticket clears acceptedCall.
     */
    override fun releaseTicket(isUserAction: Boolean) {
        if (::job.isInitialized) {
            val acceptedCall = acceptedCallState.value
            if (acceptedCall != null && (acceptedCall.phase.isTerminal || isUserAction)) {
                // NonCancellable replaces the parent job, so the release and the clearing outlive
                // the job.cancel() that disconnect issues right after.
                launch(NonCancellable) {
                    driverApi.releaseTicket()
                    StatusPollingJob(this@DriverSocketChannel).clearAcceptedCall()
                }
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
        val driverId = AppPreferences.getInstance().driverId
        // A null answer leaves the current accepted call untouched rather than clearing it.
        val item: AcceptedCallDto? = driverApi.getActiveCall(driverId)
        if (item != null) {
            val call = callMapper.toRide(item)
            acceptedCallState.emit(call)
        }
    }

    override suspend fun updateAcceptedCall(response: AcceptedCallDto) {
        val tmapResponse = callMapper.toRide(response)
        acceptedCallState.emit(tmapResponse)
    }

    override suspend fun clearAcceptedCall() = StatusPollingJob(this).clearAcceptedCall()

    override fun updateLocation(
        mLocation: Location?,
        extraInfo: DriverChannel.ExtraInfo,
    ) {
        val acceptedCall = acceptedCallState.value
        val form: GpsInfoForm
        // Any phase not listed, and having no accepted call, both report as ON_CALL.
        val drivingPhase: DrivingPhase =
            when (acceptedCall?.phase) {
                CallModels.CallPhase.ACCEPTED_N_MOVING -> DrivingPhase.MOVE_TO_START
                CallModels.CallPhase.DEPARTURE_ARRIVAL -> DrivingPhase.CLIENT_MEET
                CallModels.CallPhase.DRIVING -> DrivingPhase.MOVE_TO_END
                else -> DrivingPhase.ON_CALL
            }
        val fgBgStatus = if (extraInfo.isBackground) "B" else "F"
        form = mLocation?.let {
            GpsInfoForm(
                it.latitude,
                it.longitude,
                it.accuracy,
                it.speed,
                it.bearing,
                drivingPhase,
                fgBgStatus, "on", System.currentTimeMillis()
            )
        } ?: run {
            // Without a location the form still goes out with zero coordinates, so the server
            // keeps getting the phase and the foreground state.
            GpsInfoForm(
                0.0, 0.0, 0f, 0f, 0f,
                drivingPhase,
                fgBgStatus, "on", System.currentTimeMillis()
            )
        }
        // On an open socket the form goes out as a socket message; otherwise it is posted.
        if ((webSocketClient as DriverChannel2).socketStatus.value is WebSocketState.Open) {
            webSocketClient.sendMessage(InstanceProvider.getInstance().adapter(GpsInfoForm::class.java).toJson(form))
        } else {
            // This path launches in this scope, so it needs connect() to have created the job.
            launch { LocationFormSender(this@DriverSocketChannel, form).run() }
        }
    }

    /**
     * Read-only views of the sources above; collectors see only values emitted after they
     * subscribe, except acceptedCall, which holds its latest value, and locationUpdate, which
     * replays one.
     */
    override val gothamCall: Flow<BelriTia> = gothamCallFlowSource
    override val candidateCall: Flow<BelriTia> = candidateCallFlowSource
    override val acceptedCall: StateFlow<AcceptedBelriTia?> = acceptedCallState
    override val socketStatus: StateFlow<WebSocketState> = (webSocketClient as DriverChannel2).socketStatus
    override val modifiedCallEvent: SharedFlow<Unit> = modifiedCallFlowSource
    override val completeCallEvent: SharedFlow<Unit> = completeCallFlowSource

    override val reallocateCallEvent: SharedFlow<Unit> = reallocateCallFlowSource
    override val businessOffEvent: SharedFlow<Unit> = businessOffFlowSource
    override val locationUpdate: SharedFlow<Boolean> = locationUpdateFlow
    override val liveChatMessage: SharedFlow<LiveChatMessage> = liveChatFlowSource
}
