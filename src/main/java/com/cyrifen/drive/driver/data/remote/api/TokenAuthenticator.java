package com.cyrifen.drive.driver.data.remote.api;

import com.google.android.gms.internal.measurement.i4_2;

import java.util.concurrent.atomic.AtomicBoolean;

import http.HttpRequest;
import http.HttpResponse;
import http.HttpRoute;
import http.RequestAuthenticator;
import http.RequestUrl;

import app.location.LocationFactory;

import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

import lazy.LazyValue;

import text.regex.StringSearch;

import coroutine.CoroutineBuilders;

import app.auth.RefreshTokenParams;

import xi.l_2;

public final class TokenAuthenticator implements RequestAuthenticator {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Matched as substrings of the URL path, so any path containing login/verify counts.
     */
    private static final String[] exceptionPath = {"login/verify"};
    /**
     * Static, so one flag is shared by every instance in the process.
     */
    private static final AtomicBoolean isInProcess = new AtomicBoolean(false);
    /**
     * The preferences are resolved on the first getAppPref call, not at construction.
     */
    private final LazyValue appPref$delegate = i4_2.u(new LocationFactory(9));
    private final LoginApi verifyService;

    public TokenAuthenticator(LoginApi loginApi) {
        l_2.e("verifyService", loginApi);
        this.verifyService = loginApi;
    }

    public static final AppPreferences getAppPref(TokenAuthenticator authenticator) {
        return (AppPreferences) authenticator.appPref$delegate.getValue();
    }

    public static final Object verifyToken(TokenAuthenticator authenticator, String token, TokenRefreshLambda continuation) {
        // The token is sent to the verify call wrapped in RefreshTokenParams, and its result is
        // returned as is.
        return authenticator.verifyService.verify(new RefreshTokenParams(token), continuation);
    }

    // requests to these paths are not retried with a refreshed token
    public static final boolean isExceptionPath(TokenAuthenticator authenticator, RequestUrl url) {
        for (String path : exceptionPath) {
            if (StringSearch.contains(url.getPath(), path)) {
                return true;
            }
        }
        return false;
    }

    public static final AtomicBoolean getIsInProcess() {
        return isInProcess;
    }

    @Override
    public final HttpRequest authenticate(HttpRoute route, HttpResponse response) {
        // The calling thread waits until the refresh lambda finishes. Its result, cast to
        // HttpRequest, is the request returned.
        TokenRefreshLambda refreshLambda = new TokenRefreshLambda(response, this, null);
        return (HttpRequest) CoroutineBuilders.runBlocking(ni.i.a, refreshLambda);
    }

    public static final class Companion {
        public Companion(xi.f_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
