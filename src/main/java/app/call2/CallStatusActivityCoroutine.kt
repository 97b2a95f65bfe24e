/*
 * Runs one of four suspend bodies against the activity, chosen by variant. Variants 0 and 2
 * collect the view model's uiState and eventFlow into a FetchCallListContinuation whose second
 * argument is 0 or 1. Variant 1 hands a t_2 block to q1_2.n with the activity as owner. Any other
 * variant collects resumeEvents.
 */
package app.call2

import androidx.lifecycle.q1_2
import androidx.lifecycle.t_2
import com.cyrifen.drive.driver.ui.call.CallStatusActivity

class CallStatusActivityCoroutine5(
    private val variant: Int,
    private val activity: CallStatusActivity,
) {
    suspend fun invokeSuspend() {
        when (variant) {
            0 -> {
                val activity = activity
                val viewModel = activity.getViewModel()
                val collector = FetchCallListContinuation(activity, 0)
                viewModel.uiState.collect(collector)
            }
            1 -> {
                val owner = activity
                val block = t_2(activity, null, 12)
                q1_2.n(owner, block)
            }
            2 -> {
                val activity = activity
                val collector = FetchCallListContinuation(activity, 1)
                activity.getViewModel().eventFlow.collect(collector)
            }
            else -> {
                val activity = activity
                val collector = ResumeEmitContinuation(activity)
                activity.getViewModel().resumeEvents.collect(collector)
            }
        }
    }
}
