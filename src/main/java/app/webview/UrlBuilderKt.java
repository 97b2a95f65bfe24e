/*
 * Starts an https Uri.Builder whose host comes from ApiConfig.getServerHost. Callers add path and
 * query parameters after this.
 */
package app.webview;

import android.net.Uri;

import app.driver.util.ApiConfig;

public final class UrlBuilderKt {

    public static final Uri.Builder createBaseBuilder() {
        Uri.Builder builder = new Uri.Builder()
            .scheme("https");
        Uri.Builder authority = builder.authority(ApiConfig.getServerHost());
        return authority;
    }
}
