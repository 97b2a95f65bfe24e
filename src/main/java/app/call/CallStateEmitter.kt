/*
 * Turns an incoming dispatch payload into a calling-phase ticket that waits for acceptance, and
 * publishes it on the channel's call flow. Each emit builds the ticket from the payload alone,
 * with normal dispatch mode and the call-list card type, and reads nothing from the channel first.
 */
package app.call

import app.dispatch2.GothamDto
import app.driver2.Place
import app.dto.DispatchMode
import app.mapper.AddressMapper
import app.model.CallModels
import app.model.BelriTia
import app.model.PaymentInfo
import app.model.CallSourceKt.resolveCallSource
import app.driver2.CallCardBoosterInUse
import app.driver2.CallTag
import app.driver2.CardType

/**
 * Holds the channel to publish on and the payload to convert; each emit call constructs a new
 * ticket.
 */
class CallStateEmitter(
    private val owner: DriverSocketChannel,
    private val input: GothamDto
) {
    /**
     * Waypoints feed three fields: their point names, where a missing name becomes an empty string
     * and the list is null when there are no waypoints; their mapped addresses, empty when there
     * are none; and the flag marking a ticket with at least one waypoint. Honey and prefer tags
     * each set their own flag. Every waypoint is cast to Place, so any other element type throws.
     */
    suspend fun emit() {
            val callData = input.payload
            // Start, end and every waypoint address go through the address mapper. Missing income
            // and cash default to 0, root id to 0L and tag to NONE. Distance is metres times
            // 0.001, so 2500 m gives 2.5.
            val ticket =
                BelriTia(
                    callData.callId,
                    CallModels.CallPhase.CALLING,
                    CallModels.CallStatus.WAITING_ACCEPT,
                    BelriTia.Information(
                        AddressMapper.toAddress(callData.start),
                        AddressMapper.toAddress(callData.end),
                        callData.driverGrossIncome ?: 0,
                        callData.departureDong,
                        callData.transmission,
                        0.001 * callData.distanceToDepartureMeter,
                        callData.distanceToDepartureMeter,
                        callData.rpTimeMinutes,
                        callData.serviceType,
                        callData.productType,
                        resolveCallSource(callData.callType, callData.isBonusCall, callData.serviceType),
                        PaymentInfo(
                            callData.driverGrossIncome ?: 0,
                            callData.paymentType,
                            callData.paymentSubType,
                            callData.bonusPoint,
                            callData.driverCashToReceive ?: 0
                        ),
                        callData.waypoints?.map { (it as Place).poiName ?: "" }?.toList(),
                        true,
                        callData.waypoints?.map { AddressMapper.toAddress(it as Place) }?.toList() ?: emptyList(),
                        callData.callTag == CallTag.HONEY,
                        callData.callTag == CallTag.PREFER,
                        callData.isBonusCall,
                        callData.bonusCallExternalId,
                        callData.callTag ?: CallTag.NONE
                    ),
                    DispatchMode.NORMAL,
                    false,
                    !callData.waypoints.isNullOrEmpty(),
                    callData.rootCallId ?: 0L,
                    false,
                    false,
                    callData.callCardBoosterInUse
                        ?: CallCardBoosterInUse(),
                    CardType.CALLLIST
                )
            // The ticket is only emitted; the channel's accepted-call state is left untouched.
            owner.gothamCallFlowSource.emit(ticket)
    }
}
