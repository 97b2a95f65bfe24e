/*
 * Runs as a suspend function of a coroutine scope: it asks the log API for the event log of
 * argument, then writes the result, tagged with the screen's id, to the debug log on status 200 or
 * to the EVENT_LOG channel otherwise. The scope passed in is not read.
 */
package actionevent

import com.cyrifen.drive.driver.data.remote.api.LogApi
import kotlinx.coroutines.CoroutineScope
import logging.Logger

// Sends an enter (exposure) event through the log API and logs the outcome; any failure is logged,
// not rethrown. The event-log body of the merged suspend lambda (a0_2 kind 2 at its caller).
class EnterEventLogger(
    private val receiver: AnalyticsTracker,
    private val argument: String,
    private val screen: Keyed,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A failing cast or lookup here lands in the catch below, just like a failing request.
            val api = receiver.logApi.value as LogApi
            val response = api.getEventLog(argument)
            // Only status 200 counts as success. For example, 201 or 204 is logged as a failure
            // together with the message.
            if (response.code() == 200) {
                Logger.d("[SUCCESS] enterEvent " + screen.id)
            } else {
                Logger.info("EVENT_LOG", "[FAIL] enterEvent " + screen.id + " : " + response.message())
            }
        } catch (e: Throwable) {
            Logger.info("EVENT_LOG", "[FAIL] enterEvent " + screen.id + " : " + e)
        }
    }
}
