/*
 * Feeds every state from the socket client's status flow to a sign-in handler and passes only
 * failure states on to a retrying collector, suspending for as long as that flow is collected.
 */
package app.call

import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel2
import com.cyrifen.drive.driver.data.remote.websocket.WebSocketState
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach

/**
 * WebSocket 상태를 수집하고 모니터링하는 클래스
 */
internal class CallStatusCollector(private val host: DriverSocketChannel) {

    /**
     * WebSocket 상태를 수집하고, 실패 시 재시도를 처리
     */
    suspend fun run() {
        // A fresh collector is built on each run call, so its attempt count carries across
        // failures within one collection but restarts with the next run.
        val retryingCollector = RetryingCollector(host)
        @Suppress("UNCHECKED_CAST")
        val collector = SignInHandler(this@CallStatusCollector.host, null) as suspend (WebSocketState) -> Unit
        (host.webSocketClient as DriverChannel2).socketStatus
            .onEach(collector)
            .filterIsInstance<WebSocketState.Failure>()
            .collect(retryingCollector)
    }
}
