/*
 * Applies an allocation change to the channel's accepted call, but only when the stored call's id
 * matches the request. If the call information differs, it signals a modification first and then
 * publishes the updated call.
 */
package app.call

import app.dto.AcceptedCallDto
import app.model.AcceptedBelriTia
import logging.Logger

class AllocationSync(
    private val owner: DriverSocketChannel,
    private val request: AcceptedCallDto,
    private val expectedKey: AcceptedBelriTia.CallInformation?,
    private val currentCall:  AcceptedBelriTia?,
    private val updatedCall:  AcceptedBelriTia?
) {
    suspend fun sync() {
            val dataFlatten = owner.acceptedCallState
            val currentAcceptedResData = dataFlatten.value

            if (currentAcceptedResData?.id != request.callId) {
                Logger.d("[ON_ALLOC_STATUS_MODIFIED] call id is different")
                return
            }

            // When the expected key and the current call are both null, no modification signal is
            // sent.
            if(expectedKey != currentCall?.callInfo)
            {
                owner.modifiedCallFlowSource.emit(Unit)
            }

            dataFlatten.emit(updatedCall)
    }
}
