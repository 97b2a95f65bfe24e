/*
 * Receives accepted call tickets from a flow and copies each non-null one into the driver call
 * view model. For each ticket it stores the ticket, enables the slide control and refreshes the
 * driver to publish whether insurance is shared. It flags the payment flow from the bonus point.
 * For a buyer that is not outsourced, it turns on the route flow and logs a map impression.
 */
package app.driver.moving

import app.driver.util.CallEventLogKt.logActionEvent
import app.model.AcceptedBelriTia
import app.model.CallSourceKt.isOutsourced
import app.event.ActionEvent
import kotlinx.coroutines.flow.FlowCollector

class CallStatusCollector2(
    private val viewModel: DriverCallViewModel
) : FlowCollector<AcceptedBelriTia?> {

    override suspend fun emit(value: AcceptedBelriTia?) {
        handleCallState(value)
    }

    private suspend fun handleCallState(it: AcceptedBelriTia?) {
        // A null emission changes nothing, so values from the previous ticket stay in place.
        if (it == null) return

        viewModel.callInfoSource.value = it
        viewModel.slideEnabled.value = true

        val callAccepted = viewModel.driverRepository.refreshDriverInfo(viewModel.driverId).sharedInsurance.isShared()
        viewModel.insuranceShared.value = callAccepted

        // True when the ticket carries a positive fare amount
        viewModel.paymentFlowSource.value = run {
            val fare = it.callInfo?.paymentInfo?.bonusPoint
            // Zero, negative or missing values all give false.
            fare != null && fare > 0
        }

        val callCompany = it.callInfo?.buyer
        if (callCompany != null && isOutsourced(callCompany).not()) {
            viewModel.routeFlowSource.value = true

            logActionEvent(
                viewModel.clock,
                ActionEvent(
                    "impression.tmap",
                    9
                )
            )
        }
    }
}
