/*
 * Signals completion when a request for the stored accepted call carries complete status; any
 * other call or status emits nothing.
 */
package app.call

import app.dto.AcceptedCallDto
import app.model.CallModels

class CompleteNotifier(
    private val owner: DriverSocketChannel,
    private val request: AcceptedCallDto
) {
    suspend fun notify() {
            val storedAcceptedCall = owner.acceptedCallState.value

            val isSameCall = storedAcceptedCall?.id == request.callId
            val isComplete = request.callStatus == CallModels.CallStatus.COMPLETE
            // Both conditions must hold, and no state is changed here.
            val shouldNotify = isSameCall && isComplete
            if (shouldNotify) {
                owner.completeCallFlowSource.emit(Unit)
            }
    }
}
