/*
 * Each instance runs one of three suspend actions on the shared view model, picked by kind when
 * invoked. Any kind other than 0 and 2, including 1, takes the insurance branch.
 */
package app.webview

import app.model.CallModels

/**
 * Suspend blocks of the web container's view model, chosen by [kind]: 0 keeps isProcessing in step
 * with the driver's accepted call, 2 (JS startCallList) opens the call screen and 3 (JS
 * submitInsurancePlan) has the insurance plan confirmed and the page closed.
 */
class CallListViewModelBlocks(
    private val viewModel: CallListViewModel,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            // collect keeps this block suspended for as long as the flow emits. Each phase
            // overwrites isProcessing: null, CANCELED or FAILED gives false, and any other phase
            // gives true.
            0 -> viewModel.callListCache.collect { phase ->
                // A cancelled or failed call is no call in progress.
                viewModel.isProcessing = phase != null &&
                    phase != CallModels.CallPhase.CANCELED && phase != CallModels.CallPhase.FAILED
            }
            2 -> viewModel.statusLiveData.value = Unit
            // The insurance agreement screen listens for the submission and confirms the plan
            // itself (with its result to the registration); a plain container confirms and closes.
            else -> if (viewModel.screenRouteFlow.subscriptionCount.value > 0) {
                viewModel.screenRouteFlow.emit(Unit)
            } else {
                viewModel.driverRepository.confirmInsurancePlan()
                // signFlow gets true only after confirmInsurancePlan returns; if the confirmation
                // throws, nothing is emitted.
                viewModel.signFlow.emit(true)
            }
        }
    }
}
