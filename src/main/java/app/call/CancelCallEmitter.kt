package app.call

import app.dispatch2.GothamRemoveDto
import app.model.CallModels
import app.model.BelriTia
import app.driver2.CardType

class CancelCallEmitter(
    private val owner: AcceptCallContinuation,
    private val input: GothamRemoveDto
) {
    suspend fun emit() {
            val reservationModelData = input.payload
            // A cancel ticket carries no call or accepted-call details; acceptFrom alone
            // identifies the cancelled call.
            val ticket =
                BelriTia(
                    callId = reservationModelData.acceptFrom,
                    phase = CallModels.CallPhase.CANCELED,
                    status = CallModels.CallStatus.CANCEL,
                    callInfo = null,
                    acceptedCall = null,
                    cardType = CardType.CARD
                )

            owner.gothamCallFlowSource.emit(ticket)
    }
}
