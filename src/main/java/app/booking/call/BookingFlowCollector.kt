/*
 * Feeds every app status emission to an AppStatusCollector bound to this fragment.
 */
package app.booking.call

import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.ui.call.booking.BookingFragment

suspend fun BookingFragment.collectAppStatus() {
    BaseApplication.appSharedFlow.collect(AppStatusCollector(this))
}
