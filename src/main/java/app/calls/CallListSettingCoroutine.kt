package app.calls

import app.callsetting.ChangeNotifier
import app.driver.util.logActionEvent
import app.model.CallFilterRadiusItem
import events.ActionEvent

/**
 * index must be a valid position in radiusItems; the value is emitted before its label.
 */
suspend fun MapComposables.runCallListSettingCoroutine(index: Int) {
     selectedRadius.emit((radiusItems.get(index) as CallFilterRadiusItem).getValue())
     selectedRadiusLabel.emit((radiusItems.get(index) as CallFilterRadiusItem).getDisplay())
}

/**
 * The selection is emitted first; the tap is logged after collectors have received it.
 */
suspend fun ChangeNotifier.runCallListSettingCoroutine(index: Int) {
     selectedIndex.emit(index)
     logActionEvent(ChangeNotifier.getScreen(this), ActionEvent("tap.distance", 21))
}
