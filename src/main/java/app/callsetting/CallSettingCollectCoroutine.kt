package app.callsetting

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.q1_2
import androidx.lifecycle.t_2
import kotlinx.coroutines.CoroutineScope

class CallSettingCollectCoroutine(
    private val fragment: RecommendCallSettingBottomSheet,
    private val classId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until cancelled, so each stream needs its own instance. Each instance
        // is bound to a single classId.
        when (classId) {
            0 -> fragment.viewModel.sheetEvents.collect(SettingsEmitter(fragment, 0))
            1 -> fragment.viewModel.settingEvents.collect(SettingsEmitter(fragment, 1))
            2 -> fragment.viewModel.resultEvents.collect(SettingsEmitter(fragment, 2))
            else -> {
                val destroyed = Lifecycle.State.DESTROYED
                q1_2.n(fragment, t_2(fragment, null, 21))
            }
        }
    }
}
