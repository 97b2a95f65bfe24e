/*
 * Collects the application-wide shared flow for the given fragment, passing each emission to an
 * AppStatusCollector.
 */
package app.driver.moving

import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.ui.call.moving.MovingFragment

class AppFlowCollector(val fragment: MovingFragment) {
    suspend fun collect() {
        BaseApplication.appSharedFlow.collect(AppStatusCollector(fragment))
    }
}
