/*
 * Replaces the accepted call with the request mapped to a ride, and only then signals
 * reallocation.
 */
package app.call

import app.dto.AcceptedCallDto

class ReleaseCall(
    private val owner: DriverSocketChannel,
    private val request: AcceptedCallDto
) {

    suspend fun release() {

        val dataFlatten = owner.acceptedCallState
        val ticket =  owner.callMapper.toRide(request)
        dataFlatten.emit(ticket)
        owner.reallocateCallFlowSource.emit(Unit)

    }

}
