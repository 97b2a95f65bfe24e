/*
 * Handles each socket state it receives by waiting for a delay from the host's retry table and
 * then launching a reconnect on the host, but it drops HTTP 423 failures.
 */
package app.call

import com.cyrifen.drive.driver.data.remote.websocket.WebSocketState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.Logger
import retrofit2.HttpException

internal class RetryingCollector(
    private val host: DriverSocketChannel,
) : FlowCollector<WebSocketState> {
    private var attemptCount = 0
    override suspend fun emit(value: WebSocketState) {
        val currentAttempt = attemptCount++
        if (currentAttempt < 0) throw ArithmeticException("Index overflow has happened")

        if (value is WebSocketState.Failure) {
            val exception = value.ex
            // 423 Locked
            if (exception is HttpException && exception.code() == 423)
                return
        }

        // Delays cycle through four table slots: attempt 0 uses index 0 and attempt 5 uses index
        // 1, and 423 failures still advance the count.
        val waitMillis = host.retryDelays[currentAttempt % 4]
        delay(waitMillis)
        Logger.log("retry after ${waitMillis}ms")
        host.launch { host.reconnectWebSocket() }
    }
}
