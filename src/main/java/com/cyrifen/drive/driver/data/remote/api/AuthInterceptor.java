package com.cyrifen.drive.driver.data.remote.api;

import androidx.lifecycle.c2;

import com.google.android.gms.internal.measurement.b4_2;

import java.util.Arrays;

import http.HttpRequest;
import http.HttpResponse;
import http.RequestInterceptor;

import chain.InterceptorChain;

import bytes.ByteData;

import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

import helper.HashHelper;

import text.TextCharsets;

import app.driver.util.ApiConfig;

public final class AuthInterceptor implements RequestInterceptor {
    public static final int $stable = 0;

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        // A userId of zero or less sends no X-User-Id header.
        long userId = HashHelper.getUserId(AppPreferences.Companion);
        String accessToken2 = AppPreferences.Companion.getInstance().getAccessToken2();
        // the token itself is never written to the log
        b4_2.s("add header : id(" + userId + ")" + ", accessToken(" + (accessToken2.length() > 0 ? "***" : "") + ')');
        c2 requestBuilder = chain.request.newBuilder();
        // An empty token switches the header from Bearer to Basic client credentials.
        if (accessToken2.length() > 0) {
            accessToken2 = String.format("Bearer %s", Arrays.copyOf(new Object[]{accessToken2}, 1));
        } else {
            // no token yet: fall back to the client credentials
            String clientId = ApiConfig.getClientId();
            String clientSecret = ApiConfig.getClientSecret();
            byte[] bytes = (clientId + ":" + clientSecret).getBytes(TextCharsets.DEFAULT_CHARSET);
            // Example: clientId "a" and secret "b" join to "a:b", sent as "Basic YTpi" when the
            // charset maps them to ASCII bytes.
            accessToken2 = "Basic ".concat(new ByteData(bytes).base64());
        }
        requestBuilder.h("Authorization", accessToken2);
        if (userId > 0) {
            requestBuilder.h("X-User-Id", String.valueOf(userId));
        }
        return chain.proceed(new HttpRequest(requestBuilder));
    }
}
