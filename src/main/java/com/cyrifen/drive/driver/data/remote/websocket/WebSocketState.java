/*
 * Connection states held in DriverChannel2's status flow. Idle is set at construction and again at
 * each connect. Open is set once the handshake succeeds. Closed carries the close code and reason,
 * and Failure carries the error and the HTTP response, if there was one. Idle and Open are shared
 * singletons, and callers test the state with instanceof.
 */
package com.cyrifen.drive.driver.data.remote.websocket;

import okhttp3.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Websocket 의 상태값
 */
public abstract class WebSocketState {
    public static final int $stable = 0;

    public WebSocketState(DefaultConstructorMarker marker) {
        this();
    }

    private WebSocketState() { }

    // 연결 준비 상태
    public static final class Idle extends WebSocketState {
        public static final int $stable = 0;
        public static final WebSocketState.Idle INSTANCE = new WebSocketState.Idle();
        private Idle() {
            super(null);
        }
    }

    // 연결 완료
    public static final class Open extends WebSocketState {
        public static final int $stable = 0;
        public static final WebSocketState.Open INSTANCE = new WebSocketState.Open();
        private Open() {
            super(null);
        }
    }

    // 연결 끊김
    public static final class Closed extends WebSocketState {
        /**
         * The close code reported by the peer or by the local close, for example 1002 when
         * DriverChannel2.close ends the socket.
         */
        private final int code;
        private final String reason;
        public static final int $stable = 0;

        public Closed(int code, String reason) {
            super(null);
            this.code = code;
            this.reason = reason;
        }
    }

    // 연결 시도 에러
    public static final class Failure extends WebSocketState {
        public static final int $stable = 8;
        private final Throwable ex;
        /**
         * OkHttp passes null here when the failure happens before any HTTP response arrives, so
         * readers must allow for null.
         */
        private final Response response;

        public Failure(Throwable ex, Response response) {
            super(null);
            this.ex = ex;
            this.response = response;
        }

        /**
         * The error that ended the connection attempt; it is the same Throwable that the listener
         * records with CrashlyticsLogger.
         */
        public final Throwable getEx() {
            return this.ex;
        }
    }
}
