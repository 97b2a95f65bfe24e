/*
 * Sends each status emitted by BaseApplication.appStatusFlow to a ForegroundStatusCollector bound
 * to the activity, suspending for as long as collection lasts.
 */
package app.call2

import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.ui.call.CallStatusActivity

/**
 * Collects the application status flow for CallStatusActivity.
 */
class CallStatusCollector(private val activity: CallStatusActivity) {

    suspend fun collectAppStatus() {
        BaseApplication.appStatusFlow.collect(ForegroundStatusCollector(activity))
    }
}
