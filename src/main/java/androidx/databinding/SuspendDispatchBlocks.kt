package androidx.databinding

import actionevent.AnalyticsTracker
import actionevent.Keyed
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import call.CallScreenEvent
import call.CallViewModel
import com.cyrifen.drive.driver.data.remote.api.LogApi
import kotlinx.coroutines.flow.Flow
import logging.Logger
import model.CallInformation
import model.CallStatus
import retrofit2.HttpException
import kotlin.coroutines.Continuation

/**
 * The app's bodies of the merged suspend lambda (a0_2 at its callers), out of
 * SuspendDispatchContinuation.kt, whose other bodies are library coroutines and stay out of the
 * build. [caseIndex] 2 sends one event-log entry, 8 handles a failed call-information sync and 10
 * collects call events into the chat's message state while the owner is started. The value passed
 * in is the failure for 8; 2 and 10 ignore it. The completion is not used: the body runs in the
 * caller's coroutine.
 */
class SuspendDispatchContinuation(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    completion: Continuation<Any?>?,
    private val caseIndex: Int
) : suspend (Any?) -> Unit {

    constructor(arg2: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, null, arg2, completion, caseIndex)

    override suspend fun invoke(value: Any?) {
        when (caseIndex) {
            2 -> {
                val eventItem = arg2 as Keyed
                // Every failure is logged here and none is rethrown, so a failed call never fails
                // the caller.
                try {
                    val api = (arg0 as AnalyticsTracker).logApi.value as LogApi
                    val response = api.getEventLog(arg1 as String)
                    // Only status 200 counts as success. For example, 201 or 204 is logged as a
                    // failure together with the message.
                    if (response.code() == 200) {
                        Logger.d("[SUCCESS] enterEvent " + eventItem.id)
                    } else {
                        Logger.info("EVENT_LOG", "[FAIL] enterEvent " + eventItem.id + " : " + response.message())
                    }
                } catch (e: Throwable) {
                    Logger.info("EVENT_LOG", "[FAIL] enterEvent " + eventItem.id + " : " + e)
                }
            }
            // Every failure is logged. Only an HttpException with code 404 leads to fetching the
            // call information. For example, a 500 stops after the log line.
            8 -> {
                val cause = value as Throwable
                Logger.e("[FAIL] syncCallInformation : $cause")
                if (cause !is HttpException || cause.code() != 404) {
                    return
                }
                val viewModel = arg2 as CallViewModel
                val callInformation = viewModel.callRepository.getCallInformation() as CallInformation
                // The error goes out and CALL_NOT_FOUND is sent only for these three statuses. Any
                // other status ends with nothing sent.
                if (callInformation.status == CallStatus.MOVE_TO_START || callInformation.status == CallStatus.CLIENT_MEET ||
                    callInformation.status == CallStatus.MOVE_TO_END
                ) {
                    viewModel.errorEvent.setValue(cause)
                    viewModel.sendScreenEvent(CallScreenEvent.CALL_NOT_FOUND)
                }
            }
            else -> {
                val events = arg1 as Flow<Any?>
                val state = arg2 as MutableState<Any?>
                (arg0 as LifecycleOwner).repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect { state.value = it }
                }
            }
        }
    }
}
