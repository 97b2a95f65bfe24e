package app.driver.moving

import app.analytics.logActionEvent
import app.model.AcceptedBelriTia
import app.call.isOutsourced
import app.event.ActionEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CallStatusCollector2(
    private val viewModel: DriverCallViewModel
) : FlowCollector<AcceptedBelriTia?> {

    override suspend fun emit(value: AcceptedBelriTia?) {
        handleCallState(value)
    }

    private suspend fun handleCallState(it: AcceptedBelriTia?) {
        // Null tickets are ignored, leaving the previously published call state unchanged.
        if (it == null) return

        viewModel.callInfo.value = it

        // A null company is still passed to canAcceptCall.
        val callAccepted = viewModel.driverRepository.canAcceptCall(viewModel.driverId, it.callInfo?.callCompany)
        viewModel.callInfoMapped.emit(callAccepted)

        // True when the ticket carries a positive fare amount
        viewModel.hasFare.update { _ ->
            val fare = it.callInfo?.fare
            fare != null && fare.amount > 0L
        }

        val callCompany = it.callInfo?.callCompany
        // A null company is treated like an outsourced one: nothing is finished and no impression
        // is logged.
        if (callCompany != null && callCompany.isOutsourced().not()) {
            viewModel.finishEventSource.value = true

            logActionEvent(
                clock = viewModel.getClock(),
                event = ActionEvent(
                    name = "impression.tmap",
                    page = 9
                )
            )
        }
    }
}
