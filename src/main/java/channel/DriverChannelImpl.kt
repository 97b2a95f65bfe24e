package channel

import app.call.DriverSocketChannel
import com.cyrifen.drive.driver.data.remote.api.CallApi
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannelApi

/**
 * The driver channel the singleton component hands out: the socket channel over the websocket
 * client, with CallApi for the calls it makes besides the socket.
 */
class DriverChannelImpl(
    webSocketClient: DriverChannelApi,
    callApi: CallApi,
) : DriverChannel by DriverSocketChannel(webSocketClient, callApi)
