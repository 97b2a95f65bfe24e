/*
 * Implements the suspending function type taking a CoroutineScope, so an instance can be passed
 * wherever such a coroutine block is expected; invoke fetches the event log for argument, then
 * writes a debug line on HTTP 200 or an info line otherwise.
 */
package actionevent

import logging.Logger as LogHelper
import com.cyrifen.drive.driver.data.remote.api.LogApi
import kotlinx.coroutines.CoroutineScope

// Sends an action event through the log API and logs the outcome; any failure is logged, not rethrown.
class ActionEventLogger(
    private val receiver: AnalyticsTracker,
    private val argument: String,
    private val primary: Identifiable,
    private val secondary: Keyed,
    vararg val extras: Pair<*, *>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A value that is not a LogApi throws ClassCastException here, which the catch below
            // logs as a failure.
            val logApi = receiver.logApi.value as LogApi
            val response = logApi.getEventLog(argument)
            // Only exactly 200 counts as success, so another 2xx code such as 204 takes the
            // failure branch.
            if (response.code() == 200) {
                val primaryId = primary.getId()
                val secondaryId = secondary.getId()
                // For extras ("a" to 1, "b" to null) this yields the list [a:1, b:null], printed
                // in that list form.
                extras.map {
                    "${it.first}:${it.second}"
                }.let {
                    LogHelper.d(
                        "[SUCCESS] actionEvent $primaryId in $secondaryId $it"
                    )
                }
            } else {
                LogHelper.info(
                    tag = "EVENT_LOG",
                    message = "[FAIL] actionEvent ${primary.getId()} in ${secondary.getId()} : ${response.message()}"
                )
            }
        } catch (e: Throwable) {
            LogHelper.info(
                tag = "EVENT_LOG",
                message = "[FAIL] actionEvent ${primary.getId()} in ${secondary.getId()} : $e"
            )
        }
    }
}
