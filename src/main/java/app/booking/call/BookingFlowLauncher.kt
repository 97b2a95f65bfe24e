/*
 * Pipes accepted calls to CallStateCollector and modified-call events to a ResultEmitter.
 */
package app.booking.call

suspend fun CallViewModel.observeAcceptedCalls() {
    callRepository.acceptedCalls().collect(CallStateCollector(this))
}

suspend fun CallViewModel.observeModifiedCalls() {
    callRepository.modifiedCallEvents().collect(ResultEmitter(this, 0))
}
