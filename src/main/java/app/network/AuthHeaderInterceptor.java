/*
 * OkHttp interceptor that gives each request passing through it an HTTP Basic Authorization
 * header. On every call it initializes the hidden settings preference with the held context, joins
 * the ApiConfig app name and API key with a colon, Base64-encodes the UTF-8 bytes and sends a
 * rebuilt copy of the request down the chain.
 */
package app.network;

import android.content.Context;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.ByteString;

import app.driver.util.ApiConfig;

import kotlin.jvm.internal.Intrinsics;

import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref;

public final class AuthHeaderInterceptor implements Interceptor {
    public final Context context;

    public AuthHeaderInterceptor(Context context2) {
        this.context = context2;
    }

    // Adds a Basic Authorization header built from the configured credentials.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        HiddenSettingPref.Companion.initialize(this.context);
        String appName = ApiConfig.getAppName();
        String apiKey = ApiConfig.getApiKey();
        Charset charset = Charsets.UTF_8;
        Intrinsics.checkNotNullParameter(charset, "charset");
        // Example: app name app and key key give app:key, whose Base64 form makes the header value
        // Basic YXBwOmtleQ==.
        String str2 = appName + ":" + apiKey;
        ByteString empty = ByteString.EMPTY;
        Intrinsics.checkNotNullParameter(str2, "<this>");
        byte[] bytes = str2.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        String authorization = "Basic ".concat(ByteString.of(bytes).base64());
        Request.Builder requestBuilder = chain.request().newBuilder();
        // header() replaces any Authorization value the incoming request already carried rather
        // than adding a second one.
        requestBuilder.header("Authorization", authorization);
        return chain.proceed(requestBuilder.build());
    }
}
