/*
 * Emits the stored text into the message flow that DriverChannel2 exposes for the given channel,
 * once per invoke call.
 */
package com.cyrifen.drive.driver.data.remote.websocket

class SendTextLambda(
    private val driverChannel: DriverChannel2,
    private val text: String,
) {
    suspend fun invoke() {
        DriverChannel2.getMutableMessage(driverChannel).emit(text)
    }
}
