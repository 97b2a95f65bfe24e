/*
 * Rebuilds alertState from fetched alert messages, falling back to DefaultAlertConfig when the
 * first full text is null or blank.
 */
package app.booking.call

import app.ui.alert.AlertMessage
import app.ui.alert.DefaultAlertConfig
import app.ui.alert.VisibleMessages
import kotlinx.coroutines.flow.update

suspend fun CallViewModel.updateAlertState() {
    alertState.update {
        val response = callRepository.fetchAlertMessages()
        if (response.fullText1.isNullOrBlank()) {
            DefaultAlertConfig
        } else {
            val messages = ArrayList<AlertMessage>()
            // A missing bold text becomes an empty string. The second message is added only when
            // its full text is non-null, so the list holds one or two entries.
            messages.add(AlertMessage(response.fullText1, response.boldText1 ?: ""))
            val fullText2 = response.fullText2
            if (fullText2 != null) {
                messages.add(AlertMessage(fullText2, response.boldText2 ?: ""))
            }
            VisibleMessages(messages)
        }
    }
}
