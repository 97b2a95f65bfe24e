/*
 * Turns OkHttp websocket callbacks for one DriverChannel2 into updates of that channel's status
 * and message flows. onOpen publishes Open, which is the only state in which the channel's
 * sendMessage writes to the socket. onFailure and onClosed first null the channel's socket field,
 * so that a later connect builds a new socket, and then publish Failure or Closed. Each text frame
 * is handed to a coroutine, because these callbacks are plain methods that cannot suspend.
 */
package com.cyrifen.drive.driver.data.remote.websocket;

import app.logging.CrashlyticsLogger;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.EmptyCoroutineContext;

import logging.Logger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Websocket listener
 */
public final class DriverChannelListener extends WebSocketListener {
    /**
     * The channel whose private flows and socket field the callbacks change, through its static
     * accessors.
     */
    final DriverChannel2 outer;

    public DriverChannelListener(DriverChannel2 outer) {
        this.outer = outer;
    }

    // 메시지 수신(일반 텍스트)
    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        // A new MainScope is created for every frame, and the text and channel are passed to
        // SendTextLambda inside it. The channel's message flow has no buffer and suspends on emit,
        // so emitting cannot happen directly on this callback thread.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new SendTextLambda(outer, text).invoke(continuation));
    }

    // 연결 완료
    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        Logger.log("[onOpen:webSocket]");
        MutableStateFlow<WebSocketState> socketState = DriverChannel2.getMutableSocketStatus(outer);
        WebSocketState.Open value = WebSocketState.Open.INSTANCE;
        socketState.setValue(value);
    }

    // 연결 에러
    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        String errorMessage = "[onFailure:webSocket] " + t;
        Logger.e(errorMessage);
        CrashlyticsLogger.recordException(t);
        // The socket is cleared before Failure is published, so an observer that reconnects on
        // seeing Failure gets a fresh socket and not a no-op.
        DriverChannel2.clearWebSocket(outer);
        MutableStateFlow<WebSocketState> socketState = DriverChannel2.getMutableSocketStatus(outer);
        WebSocketState.Failure value = new WebSocketState.Failure(t, response);
        socketState.setValue(value);
    }

    // 연결 끊김
    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        Logger.log("[onClosed:webSocket] " + code + ", " + reason);
        // The same order as in onFailure: clear the socket first, then publish Closed, so a
        // reconnect triggered by Closed is not skipped.
        DriverChannel2.clearWebSocket(outer);
        MutableStateFlow<WebSocketState> socketState = DriverChannel2.getMutableSocketStatus(outer);
        WebSocketState.Closed value = new WebSocketState.Closed(code, reason);
        socketState.setValue(value);
    }
}
