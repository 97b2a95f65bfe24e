package com.cyrifen.drive.driver.data.remote.websocket;

import com.google.android.gms.internal.measurement.b4_2;

import jm.Response;
import jm.WebSocket;

import app.logging.CrashlyticsLogger;

import ql.x_2;

import tl.MutableStateFlow;
import tl.StateFlowImpl;

import zm.RealWebSocket;

/**
 * Websocket listener
 */
public final class DriverChannelListener extends com.bumptech.glide.d_2 {
    final DriverChannel2 outer;

    public DriverChannelListener(DriverChannel2 outer) {
        super(11);
        this.outer = outer;
    }

    // 메시지 수신(일반 텍스트)
    public final void Q(WebSocket webSocket, String text) {
        // Text is handed, together with the channel, to SendTextLambda. This callback does nothing
        // else with it.
        x_2.v(x_2.d(), null, new SendTextLambda(outer, text, null), 3);
    }

    // 연결 완료
    public final void R(WebSocket webSocket, Response response) {
        // Open only updates the status; the socket was already stored by connect().
        b4_2.w("[onOpen:webSocket]");
        MutableStateFlow socketState = DriverChannel2.getMutableSocketStatus(outer);
        WebSocketState.Open value = WebSocketState.Open.INSTANCE;
        ((StateFlowImpl)socketState).k(value);
    }

    // 연결 에러
    public final void P(RealWebSocket webSocket, Exception t, Response response) {
        String errorMessage = "[onFailure:webSocket] " + t;
        b4_2.u(errorMessage);
        // Every failure is also recorded by the crash logger before the state changes.
        CrashlyticsLogger.recordException2(t);
        // The socket is cleared before Failure is published, so an observer reacting to Failure
        // can call connect() and get a new socket.
        DriverChannel2.clearWebSocket(outer);
        MutableStateFlow socketState = DriverChannel2.getMutableSocketStatus(outer);
        WebSocketState.Failure value = new WebSocketState.Failure(t, response);
        ((StateFlowImpl)socketState).l(null, value);
    }

    // 연결 끊김
    public final void O(RealWebSocket webSocket, int code, String reason) {
        b4_2.w("[onClosed:webSocket] " + code + ", " + reason);
        // The field is cleared before Closed is published, for the same reason as in the failure
        // path.
        DriverChannel2.clearWebSocket(outer);
        MutableStateFlow socketState = DriverChannel2.getMutableSocketStatus(outer);
        WebSocketState.Closed value = new WebSocketState.Closed(code, reason);
        ((StateFlowImpl)socketState).l(null, value);
    }
}
