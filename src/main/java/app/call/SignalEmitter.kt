/*
 * Sends one business-off signal on the channel's flow per emit call.
 */
package app.call

class SignalEmitter(
    private val owner: DriverSocketChannel
) {
    suspend fun emit() {
            owner.businessOffFlowSource.emit(Unit)
    }
}
