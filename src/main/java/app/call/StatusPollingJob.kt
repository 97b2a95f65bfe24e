/*
 * Gives the host two suspend operations: collecting socket messages with a MessageCollector for as
 * long as that flow runs, and clearing the accepted call by emitting null.
 */
package app.call

import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel2

internal class StatusPollingJob(private val host: DriverSocketChannel) {
    /**
     * WebSocket 메시지를 수집
     */
    suspend fun collectMessages() {
        (host.webSocketClient as DriverChannel2).message.collect(MessageCollector(host))
    }

    /**
     * 수락된 콜 상태를 비움
     */
    suspend fun clearAcceptedCall() {
        host.acceptedCallState.emit(null)
    }
}
