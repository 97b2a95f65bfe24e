/*
 * Suspends collecting the app-wide shared flow into an AppStatusCollector for the given activity.
 */
package app.webview

import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.ui.webview.CheckListWebViewActivity

internal class CheckListFlowCollector(
    private val activity: CheckListWebViewActivity,
) {
    suspend fun collect() {
        BaseApplication.appSharedFlow.collect(AppStatusCollector(activity))
    }
}
