/*
 * Routes a boolean into one of five flows picked by kind, casting target to the owner type that
 * kind expects.
 */
package app.webview

import app.analytics.ActionEvent
import app.calls.DriverViewModel
import app.calls.OpenCallViewModel
import app.callsetting.ChangeNotifier
import app.driver.util.logActionEvent
import app.model.ReviewItem
import callcard.settings.CallCardSettingState

suspend fun emitFlow(kind: Int, target: Any, flag: Boolean) {
    // Kinds 0 to 3 set a flag on a view model or review item; any other kind, such as 7, updates
    // the call card setting. A target of the wrong type throws ClassCastException.
    when (kind) {
        0 -> {
            val viewModel = target as CallListViewModel
            viewModel.agreementFlow.emit(flag)
        }

        1 -> (target as DriverViewModel).mutableFlagState.emit(flag)
        2 -> (target as OpenCallViewModel).isConfirmed.emit(flag)
        3 -> (target as ReviewItem).checked.emit(flag)
        else -> {
            val notifier = target as ChangeNotifier
            val flow = notifier.settingState
            val current = flow.value as CallCardSettingState
            // Copies the current entity with only useCallCard changed, so its other settings are
            // kept, before the new state is emitted and tap.callcard_map is logged.
            val entity = current.entity.copy(useCallCard = flag)
            val newState = CallCardSettingState(entity)
            flow.emit(newState)
            logActionEvent(ChangeNotifier.eventLogger(notifier), ActionEvent("tap.callcard_map", 21))
        }
    }
}
