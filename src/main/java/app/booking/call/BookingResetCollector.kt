/*
 * Emits false to the stored setting and hides the chat tooltip.
 */
package app.booking.call

import com.cyrifen.drive.driver.data.local.preference.AppPreferences

suspend fun CallViewModel.resetBookingState() {
    _storedSetting.emit(false)
    AppPreferences.getInstance().hideChatToolTip()
}
