/*
 * Passes each app status to an AppForegroundEmitter for the checkout fragment; observe suspends
 * while it collects.
 */
package app.checkout

import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.ui.call.checkout.CheckoutFragment

class AppStatusObserver(
    private val fragment: CheckoutFragment,
) {
 
    suspend fun observe() {
        BaseApplication.appStatusFlow.collect(
            AppForegroundEmitter(fragment)
        )
    }
}
