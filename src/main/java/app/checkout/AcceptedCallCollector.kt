/*
 * Copies each non-null accepted call from a flow into the checkout view model's shared fields.
 */
package app.checkout

import app.model.AcceptedBelriTia
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the checkout on the driver's call: its details and id. The channel drops the call when
 * the ticket is released; that null leaves the screen as it was.
 */
class AcceptedCallCollector(private val viewModel: CheckoutViewModel) : FlowCollector<AcceptedBelriTia?> {
    override suspend fun emit(value: AcceptedBelriTia?) {
        if (value == null) return
        // lastTimestamp receives the call's id, and the bottom state receives its call info.
        viewModel.lastTimestamp = value.id
        viewModel._bottomState.value = value.callInfo
    }
}
