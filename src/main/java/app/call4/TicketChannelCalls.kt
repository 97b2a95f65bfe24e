package app.call4

import com.cyrifen.drive.driver.data.remote.websocket.WebSocketState
import com.cyrifen.drive.driver.data.repository.CallRepository2
import kotlinx.coroutines.flow.map

// The channel streams the ticket screen follows (BelriTiaViewModel.syncCallStatusFlows).

/** Each call-list change the channel delivers (a call added or taken off the list). */
internal fun CallRepository2.observeCallEvents() = callUpdates()

/** Whether the channel is connected, on every change of its state. */
internal fun CallRepository2.observeCallStatus() = socketStatus().map { it is WebSocketState.Open }

/** This driver's accepted call (null while there is none). */
internal fun CallRepository2.observeCallTickets() = acceptedCalls()
