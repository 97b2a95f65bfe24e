/*
 * Collects the sheet view model's event streams into SettingsEmitter instances, chosen by classId.
 * Ids 0, 1 and 2 each collect one stream with an emitter tagged by the same id. Any other id is
 * the root: through repeatOnLifecycle it launches all three collectors each time the fragment
 * starts and cancels them when it stops.
 */
package app.callsetting

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CallSettingCollectCoroutine(
    private val fragment: RecommendCallSettingBottomSheet,
    private val classId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (classId) {
            0 -> fragment.viewModel.sheetEvents.collect(SettingsEmitter(fragment, 0))
            1 -> fragment.viewModel.settingEvents.collect(SettingsEmitter(fragment, 1))
            2 -> fragment.viewModel.resultEvents.collect(SettingsEmitter(fragment, 2))
            else -> {
                val destroyed = Lifecycle.State.DESTROYED
                // While the sheet is started, one collector per stream (0 to 2) runs.
                fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch(block = CallSettingCollectCoroutine(fragment, 0))
                    launch(block = CallSettingCollectCoroutine(fragment, 1))
                    launch(block = CallSettingCollectCoroutine(fragment, 2))
                }
            }
        }
    }
}
