/*
 * Suspending extensions turn a tapped list index into view-model updates. The filter version emits
 * the chosen radius option's value and then its display label. The setting version emits the index
 * and logs a distance tap.
 */
package app.calls

import app.callsetting.CallSettingViewModel
import app.driver.util.CallEventLogKt.logActionEvent
import app.model.CallFilterRadiusItem
import analytics.AnalyticsEvent

suspend fun SearchFilterViewModel.runCallListSettingCoroutine(index: Int) {
     radius.emit((radiusOptions.get(index) as CallFilterRadiusItem).getValue())
     keyword.emit((radiusOptions.get(index) as CallFilterRadiusItem).getDisplay())
}

suspend fun CallSettingViewModel.runCallListSettingCoroutine(index: Int) {
     selectedIndex.emit(index)
     logActionEvent(actionLogger, AnalyticsEvent("tap.distance", 21))
}
