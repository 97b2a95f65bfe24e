package app.call

import app.dispatch2.GothamDto
import app.mapper.OriginLocationProvider
import app.model.CallModels
import app.model.BelriTia
import app.model.PaymentInfo
import app.model.resolveCallSource
import app.driver2.CallCardBoosterInUse
import app.driver2.CallTag
import app.driver2.CardType

/**
 * Turns one dispatched call payload into a call-list ticket and publishes it on the owner's call
 * flow.
 */
class CallStateEmitter(
    private val owner: AcceptCallContinuation,
    private val input: GothamDto
) {
    suspend fun emit() {
            val callData = input.payload
            // The cast throws ClassCastException unless the lazy dispatcher is an
            // OriginLocationProvider; start, end and every waypoint address go through its mapper.
            val getLz =  owner.lazyDispatcher.value as OriginLocationProvider
            // Missing income and cash default to 0, root id to 0L and tag to NONE. Distance is
            // metres times 0.001, so 2500 m gives 2.5.
            val ticket =
                BelriTia(
                    callId = callData.callId,
                    phase = CallModels.CallPhase.CALLING,
                    status = CallModels.CallStatus.WAITING_ACCEPT,
                    callInfo = BelriTia.Information(
                        origin = getLz.locationInfoMapper.toAddress(callData.start),
                        destination = getLz.locationInfoMapper.toAddress(callData.end),
                        estimate = callData.driverGrossIncome ?: 0,
                        distance = 0.001 * callData.distanceToDepartureMeter,
                        distanceFromDestination = callData.distanceToDepartureMeter,
                        waitingTime = callData.rpTimeMinutes,
                        paymentInfo = PaymentInfo(
                            grossIncome = callData.driverGrossIncome ?: 0,
                            paymentType = callData.paymentType,
                            cashLaterSaveOption = callData.paymentSubType,
                            point = callData.bonusPoint,
                            cashToReceive = callData.driverCashToReceive ?: 0
                        ),
                        serviceType = callData.serviceType,
                        productType = callData.productType,
                        assignMode = callData.transmission,
                        callSource = resolveCallSource(callData.callType, callData.isBonusCall, callData.serviceType),
                        waypoints = callData.waypoints?.map { it.poiName ?: "" }?.toList(),
                        thrpTime = callData.thrpTime,
                        isCashPayment = callData.cashPayment != null,
                        viaList = callData.waypoints?.map { getLz.locationInfoMapper.toAddress(it) }?.toList() ?: emptyList(),
                        isHoneyPerformance = callData.callTag == CallTag.HONEY,
                        isBonusCall = callData.isBonusCall,
                        callTag = callData.callTag ?: CallTag.NONE,
                        isPreferPickupCall = callData.callTag == CallTag.PREFER
                    ),
                    hasVia = !callData.waypoints.isNullOrEmpty(),
                    rootCallId = callData.rootCallId ?: 0L,
                    cardBoosterInUse = callData.callCardBoosterInUse
                        ?: CallCardBoosterInUse(),
                    cardType = CardType.CALLLIST
                )
            // The ticket reaches collectors in CALLING phase with WAITING_ACCEPT status.
            owner.gothamCallFlowSource.emit(ticket)
    }
}
