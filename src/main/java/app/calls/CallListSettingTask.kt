/*
 * Forwards a picked seek-bar step to one of two view models' runCallListSettingCoroutine, chosen
 * by kind.
 */
package app.calls

import app.callsetting.CallSettingViewModel
import app.ui3.CallViewModel
import kotlin.coroutines.Continuation

/**
 * A step picked on the seek bar of a settings sheet, as its binding launches it: kind 0 is the
 * radius of the call list settings, kind 1 the recommend tendency of the call-card settings.
 */
class CallListSettingCoroutine(
    private val viewModel: CallViewModel,
    private val index: Int,
    private val completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind) {
            // Kind 0 needs a SearchFilterViewModel and any other kind needs a
            // CallSettingViewModel; a mismatched view model throws ClassCastException here.
            0 -> (viewModel as SearchFilterViewModel).runCallListSettingCoroutine(index)
            else -> (viewModel as CallSettingViewModel).runCallListSettingCoroutine(index)
        }
    }
}
