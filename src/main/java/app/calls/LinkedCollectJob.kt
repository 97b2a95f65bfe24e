/*
 * Collects the sheet's call event flow while the sheet is started and dismisses the sheet on each
 * emission. Switch 1 restarts a switch-0 job each time the lifecycle reaches STARTED.
 */
package app.calls

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector

class LinkedCollectJob(
    private val owner: BadReviewBottomSheet,
    private val switchId: Int
) {
    public suspend fun run() {
        when (this.switchId) {
            0 -> this.owner.viewModel.callEventFlow.collect(
                FlowCollector<Any?> {
                    this.owner.dismiss()
                }
            )



            else -> this.owner.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) { LinkedCollectJob(owner, 0).run() }



        }
    }
}
