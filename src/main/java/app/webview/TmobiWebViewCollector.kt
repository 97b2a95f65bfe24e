/*
 * Starts the web view activity's event handling for one kind. A branch either suspends in collect
 * on one of the view model's flows, passing each value to a TmobiWebViewEventHandler, or starts
 * the lifecycle task through q1_2.n with a null second argument and 0. In every branch, the
 * handler's index equals the number of the flow it collects.
 */
package app.webview

import androidx.lifecycle.q1_2
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity
import kotlinx.coroutines.CoroutineScope

// Kinds 0-9 collect one of the view model's event flows; any other kind runs the lifecycle task.
class TmobiWebViewCollector(
    private val activity: TmobiWebViewActivity,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Kinds 0 and 1 swap flows, so kind 0 reads webEventFlow1 and kind 1 reads
            // webEventFlow0. From kind 2 on, the kind, the flow and the handler index all match.
            0 -> activity.viewModel.webEventFlow1.collect(TmobiWebViewEventHandler(activity, 1))
            1 -> activity.viewModel.webEventFlow0.collect(TmobiWebViewEventHandler(activity, 0))
            2 -> activity.viewModel.webEventFlow2.collect(TmobiWebViewEventHandler(activity, 2))
            3 -> activity.viewModel.webEventFlow3.collect(TmobiWebViewEventHandler(activity, 3))
            4 -> activity.viewModel.webEventFlow4.collect(TmobiWebViewEventHandler(activity, 4))
            5 -> activity.viewModel.webEventFlow5.collect(TmobiWebViewEventHandler(activity, 5))
            6 -> activity.viewModel.webEventFlow6.collect(TmobiWebViewEventHandler(activity, 6))
            7 -> activity.viewModel.webEventFlow7.collect(TmobiWebViewEventHandler(activity, 7))
            8 -> activity.viewModel.webEventFlow8.collect(TmobiWebViewEventHandler(activity, 8))
            9 -> activity.viewModel.webEventFlow9.collect(TmobiWebViewEventHandler(activity, 9))
            else -> q1_2.n(activity, TmobiWebViewLifecycleTask(activity, null, 0))
        }
    }
}
