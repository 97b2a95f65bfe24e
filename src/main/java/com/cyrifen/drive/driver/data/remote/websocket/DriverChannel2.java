package com.cyrifen.drive.driver.data.remote.websocket;

import androidx.lifecycle.c2;

import cn.ByteString;

import com.google.android.gms.internal.measurement.b4_2;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import jm.OkHttpClient;
import jm.Protocol;
import jm.Request;
import jm.WebSocket;
import jm.x_2;

import ki.q;

import nm.RealCall;

import tl.MutableSharedFlow;
import tl.MutableStateFlow;
import tl.StateFlowImpl;
import tl.h_2;
import tl.w0_2;

import xi.DefaultConstructorMarker;

import zm.RealWebSocket;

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
    private final MutableSharedFlow _message;
    private final MutableStateFlow _socketStatus;
    private final h_2 message;
    private final h_2 socketStatus;
    public static final int $stable = 8;
    private final OkHttpClient httpClient;
    private final Request request;
    private WebSocket webSocket;

    // 리스너와 메시지 수신 코루틴에서 쓰는 접근자
    public static final MutableSharedFlow getMutableMessage(DriverChannel2 channel) {
        return channel._message;
    }

    public static final MutableStateFlow getMutableSocketStatus(DriverChannel2 channel) {
        return channel._socketStatus;
    }

    /**
     * Clearing the field is what allows connect() to build a new socket again.
     */
    public static final void clearWebSocket(DriverChannel2 channel) {
        channel.webSocket = null;
    }

    public final h_2 getMessage() {
        return this.message;
    }

    public final h_2 getSocketStatus() {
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
            b4_2.w("connect");
            ((StateFlowImpl)this._socketStatus).k(WebSocketState.Idle.INSTANCE);
            // 웹소켓 생성 및 업그레이드 요청 전송
            OkHttpClient httpClient = this.httpClient;
            DriverChannelListener listener = new DriverChannelListener(this);
            // The ping interval and close timeout are read once and passed to both the socket and
            // the derived client, so the two always agree.
            int pingIntervalMillis = httpClient.y;
            int closeTimeoutMillis = httpClient.z;
            RealWebSocket realSocket = new RealWebSocket(httpClient.C, request, listener, new Random(),
                    pingIntervalMillis, httpClient.A, closeTimeoutMillis);
            // A caller-supplied extensions header fails the socket with a ProtocolException
            // instead of sending the request. The socket is still stored further down.
            if (request.c.c("Sec-WebSocket-Extensions") != null) {
                RealWebSocket.c(realSocket,
                        new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null, 6);
            } else {
                // The builder starts as a field-by-field copy of the shared client; only
                // builder.e, the timing fields and the protocol list are set differently.
                x_2 builder = new x_2();
                builder.a = httpClient.a;
                builder.b = httpClient.D;
                q.k0(builder.c, httpClient.b);
                q.k0(builder.d, httpClient.c);
                builder.f = httpClient.e;
                builder.g = httpClient.f;
                builder.h = httpClient.g;
                builder.i = httpClient.h;
                builder.j = httpClient.i;
                builder.k = httpClient.j;
                builder.l = httpClient.k;
                builder.m = httpClient.l;
                builder.n = httpClient.m;
                builder.o = httpClient.n;
                builder.p = httpClient.o;
                builder.q = httpClient.p;
                builder.r = httpClient.q;
                builder.s = httpClient.r;
                builder.t = httpClient.s;
                builder.u = httpClient.t;
                builder.v = httpClient.u;
                builder.w = httpClient.v;
                builder.x = httpClient.w;
                builder.y = httpClient.x;
                builder.z = pingIntervalMillis;
                builder.A = closeTimeoutMillis;
                builder.B = httpClient.A;
                builder.C = httpClient.B;
                builder.D = httpClient.C;
                builder.e = new j1.d_2(2);
                // Protocol rules: the list must contain h2_prior_knowledge or HTTP/1.1, prior
                // knowledge must be the only entry, and HTTP/1.0 or null is rejected. A violation
                // throws out of connect() before webSocket is assigned.
                List protocols = RealWebSocket.x;
                ArrayList protocolList = q.U0(protocols);
                Protocol priorKnowledge = Protocol.H2_PRIOR_KNOWLEDGE;
                if (!protocolList.contains(priorKnowledge) && !protocolList.contains(Protocol.HTTP_1_1)) {
                    throw new IllegalArgumentException(
                            "protocols must contain h2_prior_knowledge or http/1.1: " + protocolList);
                }
                if (protocolList.contains(priorKnowledge) && protocolList.size() > 1) {
                    throw new IllegalArgumentException(
                            "protocols containing h2_prior_knowledge cannot use other protocols: " + protocolList);
                }
                if (protocolList.contains(Protocol.HTTP_1_0)) {
                    throw new IllegalArgumentException("protocols must not contain http/1.0: " + protocolList);
                }
                if (protocolList.contains(null)) {
                    throw new IllegalArgumentException("protocols must not contain null");
                }
                // SPDY_3 is dropped without error instead of being rejected.
                protocolList.remove(Protocol.SPDY_3);
                // builder.C is reset only when the checked list differs from the copied one.
                if (!protocolList.equals(builder.s)) {
                    builder.C = null;
                }
                List unmodifiableProtocols = Collections.unmodifiableList(protocolList);
                builder.s = unmodifiableProtocols;
                OkHttpClient webSocketClient = new OkHttpClient(builder);
                // The upgrade always asks for version 13 and permessage-deflate. That is why a
                // caller's own extensions header is refused above.
                c2 requestBuilder = request.a();
                requestBuilder.h("Upgrade", "websocket");
                requestBuilder.h("Connection", "Upgrade");
                // The key comes from the socket object, so each new socket sends its own key.
                requestBuilder.h("Sec-WebSocket-Key", realSocket.g);
                requestBuilder.h("Sec-WebSocket-Version", "13");
                requestBuilder.h("Sec-WebSocket-Extensions", "permessage-deflate");
                Request upgradeRequest = new Request(requestBuilder);
                RealCall call = new RealCall(webSocketClient, upgradeRequest, true);
                realSocket.h = call;
                call.e(new w6.c_2(12, realSocket, upgradeRequest));
            }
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
                ((RealWebSocket)currentSocket).b(CODE_NORMAL_FINISH, NORMAL_FINISH_REASON);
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
        if (((StateFlowImpl)this._socketStatus).getValue() instanceof WebSocketState.Open) {
            WebSocket currentSocket = this.webSocket;
            if (currentSocket != null) {
                RealWebSocket realSocket = (RealWebSocket)currentSocket;
                ByteString bytes = qc.b_2.g(text);
                synchronized (realSocket) {
                    // The message is also dropped when either socket flag is set; it is never
                    // queued in that case.
                    if (realSocket.u || realSocket.r) {
                        return;
                    }
                    long queueSize = realSocket.q;
                    byte[] data = bytes.a;
                    // 대기열이 16MiB 를 넘으면 연결을 닫는다
                    if (data.length + queueSize <= 16777216L) {
                        // The queue size counts encoded bytes, not characters, so multi-byte text
                        // fills the limit faster than its length suggests.
                        realSocket.q = queueSize + data.length;
                        realSocket.p.add(new zm.d_2(bytes));
                        realSocket.e();
                        return;
                    }
                    // Example: 16,000,000 bytes queued plus a 1,000,000-byte message gives
                    // 17,000,000, which is more than 16,777,216. The message is discarded and a
                    // close with code 1001 begins.
                    realSocket.b(1001, null);
                }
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
        MutableStateFlow socketStatusFlow = w0_2.c(WebSocketState.Idle.INSTANCE);
        this._socketStatus = socketStatusFlow;
        MutableSharedFlow messageFlow = w0_2.b(0, 0, 6);
        this._message = messageFlow;
        this.message = messageFlow;
        this.socketStatus = socketStatusFlow;
    }
}
