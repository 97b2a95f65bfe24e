/*
 * Decides whether the caller line is shown and pushes that into driverCallStatus. The value is
 * true for an outsourced buyer, or for a non-empty caller number that differs from the
 * passenger's; without call info nothing is emitted.
 */
package app.map

import app.model.AcceptedBelriTia
import app.model.CallSourceKt.isOutsourced

internal class CallStatusEmitter(
    private val belriTia: AcceptedBelriTia,
    private val viewModel: CallMapViewModel,
) {

    internal suspend fun emit() {
        belriTia.callInfo?.let { callInfo ->
            viewModel.driverCallStatus.emit(
                (isOutsourced(callInfo.buyer)) ||
                        (callInfo.callPassengerMdn.isNotEmpty() && (callInfo.callPassengerMdn != callInfo.passengerMdn))
            )
        }
    }

}
