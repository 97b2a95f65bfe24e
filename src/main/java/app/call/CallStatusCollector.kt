package app.call

import app.call.waiting.TransformingCollector
import app.compose.text.CollectAdapter
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel2

/**
 * WebSocket 상태를 수집하고 모니터링하는 클래스
 */
internal class CallStatusCollector(private val host: DriverSocketChannel) {

    /**
     * WebSocket 상태를 수집하고, 실패 시 재시도를 처리
     */
    suspend fun run() {
        // Each run builds a new retrying collector, so its attempt count starts at zero.
        val retryingCollector = RetryingCollector(host)
        val transformingCollector = TransformingCollector(
            collector = retryingCollector,
            tryCount = 3,
        )
        val collector = SignInHandler(this@CallStatusCollector.host)
        (host.webSocketClient as DriverChannel2).socketStatus.collect(
            CollectAdapter(5, transformingCollector, collector)
        )
    }
}
