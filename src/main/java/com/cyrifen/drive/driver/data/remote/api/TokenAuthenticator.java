/*
 * Acts as an OkHttp Authenticator for challenged responses. It hands the response and itself to
 * TokenRefreshLambda and blocks the calling thread until the lambda yields the request to retry.
 * The public static helpers give that lambda the stored preferences, the refresh-token call on
 * LoginApi, the excluded-path check and the shared in-progress flag.
 */
package com.cyrifen.drive.driver.data.remote.api;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import app.auth.RefreshTokenParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TokenAuthenticator implements Authenticator {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private static final String[] exceptionPath = {"login/verify"};
    /**
     * Static, so every TokenAuthenticator in the process shares this one flag, which starts false.
     */
    private static final AtomicBoolean isInProcess = new AtomicBoolean(false);
    /**
     * Resolved on the first getAppPref call, not at construction.
     */
    private final Lazy appPref$delegate = LazyKt.lazy(() -> AppPreferences.getInstance());
    private final LoginApi verifyService;

    public TokenAuthenticator(LoginApi loginApi) {
        Intrinsics.checkNotNullParameter(loginApi, "verifyService");
        this.verifyService = loginApi;
    }

    public static final AppPreferences getAppPref(TokenAuthenticator authenticator) {
        return (AppPreferences) authenticator.appPref$delegate.getValue();
    }

    public static final Object verifyToken(TokenAuthenticator authenticator, String token, Continuation continuation) {
        // Wraps the token in RefreshTokenParams and returns whatever the suspend call returns for
        // the given continuation, which may be the suspension marker.
        return authenticator.verifyService.verifyRefreshToken(new RefreshTokenParams(token), continuation);
    }

    // requests to these paths are not retried with a refreshed token
    public static final boolean isExceptionPath(TokenAuthenticator authenticator, HttpUrl url) {
        for (String path : exceptionPath) {
            // This is a substring match on the encoded path, so "/api/login/verify" and
            // "/login/verify2" both match; the query string is not part of encodedPath.
            if (url.encodedPath().contains(path)) {
                return true;
            }
        }
        return false;
    }

    public static final AtomicBoolean getIsInProcess() {
        return isInProcess;
    }

    @Override
    public final Request authenticate(Route route, Response response) throws java.io.IOException {
        TokenRefreshLambda refreshLambda = new TokenRefreshLambda(response, this, null);
        try {
            // Under OkHttp's contract, a null result means no retry; an interrupt is rethrown as
            // InterruptedIOException because authenticate may only throw IOException.
            return (Request) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, refreshLambda);
        } catch (InterruptedException e) {
            throw new java.io.InterruptedIOException();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
