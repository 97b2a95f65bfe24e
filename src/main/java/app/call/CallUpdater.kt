package app.call

import app.dispatch2.OnAllocStatusDto

class CallUpdater(
    private val owner: AcceptCallContinuation,
    private val update: OnAllocStatusDto
) {
    suspend fun update() {
        val dataFlatten = owner.acceptedCallState
           val currentAcceptedData = dataFlatten.value

        // A status for the stored call changes only its phase and status. Any other call id
        // becomes a candidate reservation.
        if (currentAcceptedData != null && currentAcceptedData.id == update.callId) {
            val updatedCall = dataFlatten.value?.copy(
                callPhase = update.callPhase,
                callStatus = update.callStatus
            )
            dataFlatten.emit(updatedCall)
        } else {
            val reservation = owner.lazyMoshi.value.toReservation(update)
            owner.candidateCallFlowSource.emit(reservation)
        }
    }
}
