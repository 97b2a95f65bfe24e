package app.calls

import androidx.lifecycle.n

class SharedFlowCollector(
    private val owner: ReviewBottomSheet,
    private val kind: Int,
) {
    /**
     * Kinds 0 to 7 each collect one view-model flow, and each collector gets the same index as its
     * flow. Any other kind runs the owner.n block with closeDetailCollect.
     */
    suspend fun run() = when (kind) {
        0 -> owner.getViewModel().firstEventFlow.collect(ReviewEventCollector(owner, 0))
        1 -> owner.getViewModel().secondEventFlow.collect(ReviewEventCollector(owner, 1))
        2 -> owner.getViewModel().thirdEventFlow.collect(ReviewEventCollector(owner, 2))
        3 -> owner.getViewModel().fourthEventFlow.collect(ReviewEventCollector(owner, 3))
        4 -> owner.getViewModel().fifthEventFlow.collect(ReviewEventCollector(owner, 4))
        5 -> owner.getViewModel().sixthEventFlow.collect(ReviewEventCollector(owner, 5))
        6 -> owner.getViewModel().seventhEventFlow.collect(ReviewEventCollector(owner, 6))
        7 -> owner.getViewModel().eighthEventFlow.collect(ReviewEventCollector(owner, 7))
        else -> owner.n { owner.closeDetailCollect() }
    }
}
