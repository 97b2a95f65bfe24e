/*
 * Runs one collection for a ReviewBottomSheet, chosen by kind. Any kind outside 0 to 7 launches
 * kinds 0 through 7 as child coroutines each time the view lifecycle reaches STARTED, and cancels
 * them when the lifecycle falls below it. Kinds 0 and 1 wrap a single choice list in flowOf, so
 * each start submits that list once. Kinds 3 to 7 forward view-model streams to handlers on the
 * owner.
 */
package app.calls

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.model.ViewHeightLevel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class SharedFlowCollector(
    private val owner: ReviewBottomSheet,
    private val kind: Int,
) {
    suspend fun run(): Any = when (kind) {
        0 -> flowOf(owner.viewModel.getRatingChoices(ViewHeightLevel.Good)).collect { owner.nearbyAdapter.value.submitList(it) }
        1 -> flowOf(owner.viewModel.getRatingChoices(ViewHeightLevel.Bad)).collect { owner.passengerAdapter.value.submitList(it) }
        // The sheet's height animation (ReviewEventCollector's case 2): no flow of the view model feeds it.
        2 -> Unit
        3 -> owner.viewModel.selectedIdFlow.collect { owner.openReport(it) }
        4 -> owner.viewModel.closeEvent.collect { owner.onClose() }
        5 -> owner.viewModel.badReviewSent.collect { owner.onBadReviewSent(it) }
        6 -> owner.viewModel.submittedStream.collect { owner.onReviewComplete() }
        7 -> owner.viewModel.reviewCompleteLogStream.collect { owner.logConfirm(it) }
        else -> owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { for (kind in 0..7) launch { SharedFlowCollector(owner, kind).run() } }
    }
}
