/*
 * Adapts a Boolean collector so that it takes WebSocketState values: Open arrives downstream as
 * true and any other state as false.
 */
package com.cyrifen.drive.driver.data.repository

import com.cyrifen.drive.driver.data.remote.websocket.WebSocketState
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlowCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<WebSocketState> {
    // Passes on whether the socket state is Open
    override suspend fun emit(value: WebSocketState) {
        downstream.emit(value == WebSocketState.Open)
    }

}
