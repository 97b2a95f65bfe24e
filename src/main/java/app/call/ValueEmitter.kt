/*
 * Forwards one live chat message, unchanged, to the channel's live chat flow.
 */
package app.call

import app.driver2.LiveChatMessage

class ValueEmitter(
    private val owner: DriverSocketChannel,
    private val value: LiveChatMessage
) {
    suspend fun emit() {
        owner.liveChatFlowSource.emit(value)
    }
}
