/*
 * URL router for WebViewActivity pages, with checks run in order. URLs beginning with kbbank go to
 * an external viewer. Links on the partner host or its subdomains open externally with the driver
 * id appended. intent: links are launched or sent to the market. Everything else returns false and
 * loads in the WebView. Loading state and errors come from BaseWebViewClient.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebView;

import java.net.URISyntaxException;

import logging.Logger;
import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import com.cyrifen.drive.driver.ui.webview.WebViewActivity;

import kotlin.text.StringsKt;

public final class WebViewUrlClient extends BaseWebViewClient {

    public final WebViewActivity activity;

    public WebViewUrlClient(WebViewActivity activity, CallListViewModel viewModel) {
        super(viewModel);
        this.activity = activity;
    }

    private static boolean isPartnerSite(String url) {
        // Compares the host ignoring case, either exactly or with a leading dot for subdomains. A
        // host that only ends in the same letters without the dot does not match, and a URL with
        // no host returns false.
        String host = Uri.parse(url).getHost();
        return host != null && (StringsKt.equals(host, "partner-site.example", true) || StringsKt.endsWith(host, ".partner-site.example", true));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            WebViewActivity host = activity;
            // A case-sensitive prefix test on the whole string, not a parsed scheme. A failure to
            // start the activity is logged and still reported as handled.
            if (url != null && StringsKt.startsWith(url, "kbbank", false)) {
                try {
                    Intent in = new Intent(Intent.ACTION_VIEW);
                    in.setData(Uri.parse(url));
                    host.startActivity(in);
                    return true;
                } catch (Throwable e) {
                    Logger.e("exception: " + e);
                    return true;
                }
            } else if (url != null && isPartnerSite(url)) {
                try {
                    Intent in = new Intent(Intent.ACTION_VIEW);
                    Uri.Builder builder = Uri.parse(url).buildUpon();
                    long driverId = AppPreferences.Companion.getInstance().getDriverId();
                    // For example, a partner link ending in /p?x=1 with driver id 42 opens as
                    // /p?x=1&driverId=42.
                    in.setData(builder.appendQueryParameter("driverId", String.valueOf(driverId)).build());
                    host.startActivity(in);
                    return true;
                } catch (Throwable e) {
                    // Unlike the kbbank branch, a failure here does not return. The URL falls
                    // through to the intent: check and, since it is not an intent: link, returns
                    // false, so the WebView loads it itself.
                    Logger.e("exception: " + e);
                }
            }

            if (url != null && StringsKt.startsWith(url, "intent:", false)) {
                Intent in = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // Component and selector are cleared, so only the package and action from the URL
                // are kept.
                in.setComponent(null);
                in.setSelector(null);
                // The intent is started only when the package has a launch intent. In every other
                // case, including a null package or an ActivityNotFoundException, the whole intent
                // goes to WebViewActivity.openMarket. Every intent: path returns true.
                if (in.getPackage() != null) {
                    PackageManager manager = BaseApplication.Companion.getAppInstance().getPackageManager();
                    String packageName = in.getPackage();
                    if (manager.getLaunchIntentForPackage(packageName) != null) {
                        try {
                            host.startActivity(in);
                        } catch (ActivityNotFoundException e) {
                            Logger.e("exception: " + e);
                            WebViewActivity.openMarket(host, in);
                        }
                    } else {
                        WebViewActivity.openMarket(host, in);
                    }
                } else {
                    WebViewActivity.openMarket(host, in);
                }
                return true;
            } else {
                return false;
            }
        } catch (URISyntaxException e) {
            // A malformed intent: URL is logged and treated as handled, so the WebView does not
            // try to load it.
            Logger.e("exception: " + e);
            return true;
        } catch (Throwable thrown) {
            // Other throwables are rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
