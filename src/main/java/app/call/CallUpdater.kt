/*
 * Routes a status update onto the accepted call when the ids match, and otherwise into the
 * candidate flow as a reservation.
 */
package app.call

import app.dispatch2.OnAllocStatusDto
import app.model.AcceptedBelriTia

class CallUpdater(
    private val owner: DriverSocketChannel,
    private val update: OnAllocStatusDto
) {
    suspend fun update() {
        val dataFlatten = owner.acceptedCallState
           val currentAcceptedData = dataFlatten.value

        // A null stored call takes the reservation path.
        if (currentAcceptedData != null && currentAcceptedData.id == update.callId) {
            // Built from the stored call together with the update's phase and status.
            val updatedCall = AcceptedBelriTia.copy(
                currentAcceptedData, update.callPhase,
                update.callStatus
            )
            dataFlatten.emit(updatedCall)
        } else {
            val reservation = owner.reservationMapper.toReservation(update)
            owner.candidateCallFlowSource.emit(reservation)
        }
    }
}
