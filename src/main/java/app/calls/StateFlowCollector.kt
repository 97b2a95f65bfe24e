/*
 * Picks one action for a CallListSettingBottomSheet by kind. Kind 0 collects firstEventFlow
 * through a TransformingCollector wrapped around WaitingEventCollector, kind 1 collects
 * secondEventFlow directly, and any other kind passes postNotiPermissionCollect to owner.n.
 */
package app.calls

import app.call.waiting.TransformingCollector
import androidx.lifecycle.n

class StateFlowCollector(
    private val owner: CallListSettingBottomSheet,
    private val kind: Int,
) {
    suspend fun run() = when (kind) {
        0 -> owner.getViewModel().firstEventFlow.collect(TransformingCollector(WaitingEventCollector(owner, 0), 9))
        1 -> owner.getViewModel().secondEventFlow.collect(WaitingEventCollector(owner, 1))
        else -> owner.n {
            owner.postNotiPermissionCollect()
        }
    }
}
