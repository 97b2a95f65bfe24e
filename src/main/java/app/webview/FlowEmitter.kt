/*
 * Runs one host action chosen by mode: mode 0 collects the taxi call list, and every other mode
 * emits Unit on one of three event flows.
 */
package app.webview

class FlowEmitter(private val host: TaxiCallViewModel, private val mode: Int) : suspend () -> Unit {
    override suspend fun invoke() = when (mode) {
        0 -> host._taxiCallList.collect(ResumeDriverPContinuation(host))
        1 -> host.signalEvent.emit(Unit)
        2 -> host.triggerEvent.emit(Unit)
        else -> host.notifyEvent.emit(Unit)
    }
}
