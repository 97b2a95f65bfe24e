/*
 * Extension actions on CallViewModel for the booking screen. Slide and view-map first refresh the
 * location, then act only when an accepted call is held. An ApiException from either is stored in
 * apiError rather than thrown.
 */
package app.booking.call

import app.chat.ui.MessageState
import app.driver.util.CallEventLogKt.logActionEvent
import app.logging.CrashlyticsLogger
import app.event.ActionEvent as TrackingEvent
import com.cyrifen.drive.driver.data.repository.fetchLatestChat
import com.google.android.gms.common.api.ApiException

suspend fun CallViewModel.startLocationUpdates() {
    callRepository.startLocationUpdates()
}

suspend fun CallViewModel.observeLiveChat() {
    callRepository.liveChatMessages().collect(ResultEmitter(this, 1))
}

suspend fun CallViewModel.onSlideComplete() {
    try {
        callRepository.refreshLocation()
        CrashlyticsLogger.logMessage("BOOKING", "onSlideComplete")
        val accepted = acceptedCall.value
        if (accepted != null) {
            selectedCallId.value = accepted.id
        } else {
            // With no accepted call, nothing can be selected, so a call-info sync is launched and
            // the missing ticket is recorded as a non-fatal exception.
            launchRequest {
                callRepository.syncCallInfo()
            }
            CrashlyticsLogger.recordException(NullPointerException("Accepted call ticket is NULL"))
        }
    } catch (e: ApiException) {
        apiError.value = e
    }
}

suspend fun CallViewModel.loadLatestChat() {
    // A call id of zero or less returns without emitting anything.
    if (getCallId() <= 0L) {
        return
    }
    val response = chatRepository.fetchLatestChat(getCallId())
    // An empty list gives a fixed placeholder text and sets the empty flag; otherwise the first
    // message is flattened onto one line.
    val message = if (response.chatMessages.isEmpty()) "받은 메시지가 없습니다." else response.chatMessages[0].message.replace("\n", " ")
    chatMessageFlow.emit(MessageState(message, response.chatMessages.isEmpty(), response.hasNewMessage))
}

suspend fun CallViewModel.trackViewMap() {
    try {
        callRepository.refreshLocation()
        val accepted = acceptedCall.value
        if (accepted != null) {
            logActionEvent(eventLogger, TrackingEvent("tap.viewmap", 0), "call_id" to getCallId().toString())
            viewMapTicket.value = accepted
        }
    } catch (e: ApiException) {
        apiError.value = e
    }
}
