/*
 * Adds auth headers to each OkHttp request it intercepts, using the stored driver id and access
 * token. With a token it sends a Bearer value; without one it sends HTTP Basic credentials built
 * from the client id and secret. It adds X-User-Id only when the driver id is positive.
 */
package com.cyrifen.drive.driver.data.remote.api;

import android.util.Log;

import java.util.Arrays;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.ByteString;

import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

import kotlin.text.Charsets;

import app.driver.util.ApiConfig;

public final class AuthInterceptor implements Interceptor {
    public static final int $stable = 0;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        long userId = AppPreferences.Companion.getInstance().getDriverId();
        String accessToken2 = AppPreferences.Companion.getInstance().getAccessToken();
        // the token itself is never written to the log
        Log.d("AuthInterceptor", "add header : id(" + userId + ")" + ", accessToken(" + (accessToken2.length() > 0 ? "***" : "") + ')');
        Request.Builder requestBuilder = chain.request().newBuilder();
        if (accessToken2.length() > 0) {
            // For example, the token "abc" becomes "Bearer abc".
            accessToken2 = String.format("Bearer %s", Arrays.copyOf(new Object[]{accessToken2}, 1));
        } else {
            // no token yet: fall back to the client credentials
            String clientId = ApiConfig.getClientId();
            String clientSecret = ApiConfig.getClientSecret();
            byte[] bytes = (clientId + ":" + clientSecret).getBytes(Charsets.UTF_8);
            // Per the HTTP Basic scheme, this is the base64 of "id:secret" encoded in UTF-8.
            accessToken2 = "Basic ".concat(ByteString.of(bytes).base64());
        }
        // header() replaces any Authorization value already on the request rather than adding a
        // second one.
        requestBuilder.header("Authorization", accessToken2);
        // A driver id of 0 or below omits X-User-Id entirely.
        if (userId > 0) {
            requestBuilder.header("X-User-Id", String.valueOf(userId));
        }
        return chain.proceed(requestBuilder.build());
    }
}
