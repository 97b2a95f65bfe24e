/*
 * Collects four flows from the report activity's view model, each into a ReportActionCollector of
 * matching kind. Any switch other than 0–3 launches all four in parallel while the activity is
 * started and relaunches them each time it returns to STARTED.
 */
package app.calls

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import com.cyrifen.drive.driver.ui.widget.ReportActivity

class ReportActivityCollectJob(
    private val activity: ReportActivity,
    private val switchId: Int
) {

    suspend fun run() {
        when (this.switchId) {
            0 -> this.activity.viewModel.eventFlow.collect(ReportActionCollector(this.activity, 0))
            1 -> this.activity.viewModel.startFlow.collect(ReportActionCollector(this.activity, 1))
            2 -> this.activity.viewModel.stopFlow.collect(ReportActionCollector(this.activity, 2))
            // Each collect suspends until its flow completes or the coroutine is cancelled.
            3 -> this.activity.viewModel.busyState.collect(ReportActionCollector(this.activity, 3))
            else -> this.activity.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) { for (kind in 0..3) launch { ReportActivityCollectJob(activity, kind).run() } }
        }
    }

}
