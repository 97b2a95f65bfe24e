/*
 * Collects one flow for WaitingFragment per caseIndex and hands each value to a
 * WaitingFlowCollector with index 0 to 3, or to WaitingStateCollector. collect suspends until its
 * flow completes or the calling coroutine is cancelled. invoke therefore holds its coroutine for
 * that whole time, so each case needs a coroutine of its own.
 */
package app.call.waiting

import app.ui.EdgeToEdgeLifecycleCallbacks
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment

class WaitingSuspendLambda(val fragment: WaitingFragment, val caseIndex: Int) {

    suspend fun invoke() {
        when (caseIndex) {
            0 -> {
                with(fragment) {
                    viewModel.uiSignal.collect(WaitingFlowCollector(this, 0))
                }
            }
            1 -> {
                with(fragment) {
                    viewModel.state.collect(WaitingStateCollector(this))
                }
            }
            2 -> {
                with(fragment) {
                    EdgeToEdgeLifecycleCallbacks.startupEvents.collect(WaitingFlowCollector(this, 1))
                }
            }
            3 -> {
                with(fragment) {
                    viewModel.observeUrl.collect(WaitingFlowCollector(this, 2))
                }
            }
            else -> {
                with(fragment) {
                    viewModel.authRequestEvents.collect(WaitingFlowCollector(this, 3))
                }
            }
        }
    }
}
