/*
 * Collects openCallFlow until the coroutine is cancelled or the flow ends, copying each value into
 * openCallSettingLiveData with setValue.
 */
package app.call.waiting

import kotlin.coroutines.Continuation

/** Keeps the open-call switch of the waiting screen on the open-call setting of [viewModel]. */
class CallCardObserveTask(
    private val viewModel: CallCardViewModel,
    private val completion: Continuation<Unit>?,
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.openCallFlow.collect { viewModel.openCallSettingLiveData.setValue(it) }
    }
}
