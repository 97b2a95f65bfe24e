package com.cyrifen.drive.driver.data.remote.websocket;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import logging.Logger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

/**
 * Websocket 채널(드라이버 전용)
 */
public final class DriverChannel2 implements DriverChannelApi {
    /**
     * Code and reason that close() sends together when the channel is shut down on purpose.
     */
    private static final int CODE_NORMAL_FINISH = 1002;
    private static final String NORMAL_FINISH_REASON = "normal_finish";
    public static final DriverChannel2.DriverChannelCompanion Companion = new DriverChannel2.DriverChannelCompanion((DefaultConstructorMarker)null);
    private final MutableSharedFlow<String> _message;
    private final MutableStateFlow<WebSocketState> _socketStatus;
    private final SharedFlow<String> message;
    private final StateFlow<WebSocketState> socketStatus;
    public static final int $stable = 8;
    private final OkHttpClient httpClient;
    private final Request request;
    private WebSocket webSocket;

    // 리스너와 메시지 수신 코루틴에서 쓰는 접근자
    public static final MutableSharedFlow<String> getMutableMessage(DriverChannel2 channel) {
        return channel._message;
    }

    public static final MutableStateFlow<WebSocketState> getMutableSocketStatus(DriverChannel2 channel) {
        return channel._socketStatus;
    }

    /**
     * Clearing the field is what allows connect() to build a new socket again.
     */
    public static final void clearWebSocket(DriverChannel2 channel) {
        channel.webSocket = null;
    }

    public final SharedFlow<String> getMessage() {
        return this.message;
    }

    public final StateFlow<WebSocketState> getSocketStatus() {
        return this.socketStatus;
    }

    // 연결 시도 후 데이터 저장
    public final void connect(Request request) {
        // connect() does nothing while a socket is held. The field is cleared only by the
        // listener's close or failure callback, so calling connect() right after close() is
        // ignored until that callback runs.
        if (this.webSocket == null) {
            // Status is reset to Idle before the socket is built, so observers see Idle first,
            // then Open, Closed or Failure from the listener.
            Logger.log("connect");
            this._socketStatus.setValue(WebSocketState.Idle.INSTANCE);
            // 웹소켓 생성 및 업그레이드 요청 전송
            OkHttpClient httpClient = this.httpClient;
            DriverChannelListener listener = new DriverChannelListener(this);
            // newWebSocket builds the socket and sends the upgrade request (version 13,
            // permessage-deflate) on a copy of the client; a caller-supplied extensions header
            // fails the socket through the listener instead.
            WebSocket realSocket = httpClient.newWebSocket(request, listener);
            // The socket is stored even when the header check already failed it, so connect()
            // stays blocked until the listener clears the field.
            this.webSocket = realSocket;
        }
    }

    // 저장된 request 로 연결 시도
    public final void connectWithStoredRequest() {
        this.connect(this.request);
    }

    // 채널 종료
    public final void close() {
        // close() only starts a close with code 1002. The field stays set until the listener's
        // callback clears it.
        if (this.webSocket != null) {
            WebSocket currentSocket = this.webSocket;
            if (currentSocket != null) {
                currentSocket.close(CODE_NORMAL_FINISH, NORMAL_FINISH_REASON);
            }
        }

    }

    /**
     * 채널 메시지 전송
     * @param [text] 보내고자 하는 텍스트 데이터
     */
    public final void sendMessage(String text) {
        // Text is sent only while the status is Open. Otherwise it is dropped with no error and no
        // return value.
        if (this._socketStatus.getValue() instanceof WebSocketState.Open) {
            WebSocket currentSocket = this.webSocket;
            if (currentSocket != null) {
                // The socket drops the text when it is closing or its 16 MiB queue would overflow
                // (then it starts a close with code 1001).
                currentSocket.send(text);
            }
        }

    }

    // Companion
    public static final class DriverChannelCompanion {
        public DriverChannelCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private DriverChannelCompanion() {
        }
    }

    public DriverChannel2(OkHttpClient httpClient, Request request) {
        this.httpClient = httpClient;
        this.request = request;
        // The channel starts in Idle. The public flows are the same objects as the mutable ones,
        // only exposed under a narrower type.
        MutableStateFlow<WebSocketState> socketStatusFlow = StateFlowKt.MutableStateFlow(WebSocketState.Idle.INSTANCE);
        this._socketStatus = socketStatusFlow;
        MutableSharedFlow<String> messageFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this._message = messageFlow;
        this.message = messageFlow;
        this.socketStatus = socketStatusFlow;
    }
}
