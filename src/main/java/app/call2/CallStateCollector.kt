/*
 * Runs as the body of a coroutine the view model launches. Step 0 sends completed-call events and
 * step 1 the lazy state into a CallStateEmitter, and any other step sends the accepted call's
 * status into a CancelStateUpdater.
 */
package app.call2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// step picks the flow that is collected while the view model lives
internal class CallStateCollector(private val viewModel: CallViewModel, private val step: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (step) {
            0 -> viewModel.driverCallRepository.completeCallEvents().collect(CallStateEmitter(viewModel, 0))
            // collect suspends until this flow completes, so the coroutine stays busy for as long
            // as the flow keeps emitting.
            1 -> (viewModel.lazyState.value as Flow<*>).collect(CallStateEmitter(viewModel, 1))
            else -> viewModel.callStatusFlow.collect(CancelStateUpdater(viewModel))
        }
    }
}
