/*
 * Runs updateMarketingPush on the view model with the switch value captured at construction;
 * invoke returns what that call returns.
 */
package settings

import app.settings.ui.SettingViewModel
import kotlin.coroutines.Continuation

/** Saves the marketing consent its switch was set to (the switch's task, run by the view model). */
class UpdateMarketingPushTask(completion: Continuation<*>?, private val viewModel: SettingViewModel, private val checked: Boolean) : suspend () -> Any? {
    override suspend fun invoke(): Any = viewModel.updateMarketingPush(checked)
}
