/*
 * Waits out the scan's time limit in a coroutine, then closes the OCR screen with restart set.
 * Cancelling the coroutine during the wait prevents the close.
 */
package app.driver.support

import com.cyrifen.drive.driver.ui.registration.license.OcrActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The scan's time limit: when no licence was accepted within the request's scanTimeOut seconds,
 * the OCR screen closes asking the licence screen to offer the camera instead (restart).
 */
class OcrScanTask(private val activity: OcrActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // scanTimeOut is in seconds: 30 gives delay(30000), and 1000L makes the product a Long.
        delay(activity.scanTimeOut * 1000L)
        activity.finishWithResult(restart = true)
    }
}
