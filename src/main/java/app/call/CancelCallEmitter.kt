package app.call

import app.dispatch2.GothamRemoveDto
import app.model.CallModels
import app.model.BelriTia
import app.driver2.CardType

class CancelCallEmitter(
    private val owner: DriverSocketChannel,
    private val input: GothamRemoveDto
) {
    suspend fun emit() {
            val reservationModelData = input.payload
            // A cancel ticket carries no call or accepted-call details; the call id alone
            // identifies the cancelled call.
            val ticket =
                BelriTia(
                    reservationModelData.callId,
                    CallModels.CallPhase.CANCELED,
                    CallModels.CallStatus.CANCEL,
                    null,
                    null, false, false, 0L, false, false, null,
                    CardType.CARD
                )

            owner.gothamCallFlowSource.emit(ticket)
    }
}
