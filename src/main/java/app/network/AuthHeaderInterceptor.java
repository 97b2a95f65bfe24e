package app.network;

import android.content.Context;

import androidx.lifecycle.c2;

import cn.k_2;

import java.nio.charset.Charset;

import jm.a0_2;
import jm.g0_2;
import jm.t_2;

import om.g_2;

import app.driver.util.ApiConfig;

import xi.Intrinsics;

import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref;

public final class AuthHeaderInterceptor implements t_2 {
    public final Context context;

    public AuthHeaderInterceptor(Context context2) {
        this.context = context2;
    }

    // Adds a Basic Authorization header built from the configured credentials.
    @Override
    public final g0_2 a(g_2 chain) {
        // The preference store is initialized on every request, before any credential is read.
        HiddenSettingPref.Companion.getClass();
        HiddenSettingPref.Companion.initialize(this.context);
        String appName = ApiConfig.getAppName();
        String apiKey = ApiConfig.getApiKey();
        Charset charset = nl.a_2.d;
        Intrinsics.e("charset", charset);
        // The Basic scheme splits at the first colon, so a colon in the app name changes what the
        // server reads.
        String str2 = appName + ":" + apiKey;
        k_2 empty = k_2.d;
        Intrinsics.e("<this>", str2);
        byte[] bytes = str2.getBytes(charset);
        Intrinsics.d("getBytes(...)", bytes);
        String authorization = "Basic ".concat(new k_2(bytes).a());
        // The header is rebuilt per request, so changed credentials apply from the next call.
        c2 requestBuilder = chain.e.a();
        requestBuilder.h("Authorization", authorization);
        return chain.b(new a0_2(requestBuilder));
    }
}
