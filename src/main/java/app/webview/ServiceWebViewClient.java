/*
 * URL router for TmobiWebViewActivity pages. intent: links are launched as external apps or sent
 * to a store listing, and tel: links open the dialer. Every other URL returns false and stays in
 * the WebView. Loading state and error reporting come from BaseWebViewClient.
 */
package app.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebView;

import java.net.URISyntaxException;

import logging.Logger;
import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;

import app.ui.IntentUtils;
import kotlin.text.StringsKt;

public final class ServiceWebViewClient extends BaseWebViewClient {

    public final TmobiWebViewActivity activity;

    public ServiceWebViewClient(TmobiWebViewActivity activity, CallListViewModel viewModel) {
        super(viewModel);
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            Activity host = activity;

            if (url != null && StringsKt.startsWith(url, "intent:", false)) {
                // Component and selector are cleared after parsing, so the intent can name a
                // package and action but not a specific component.
                Intent in = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                in.setComponent(null);
                in.setSelector(null);

                // The app is started only when the package manager reports a launch intent for the
                // package. If not, or if startActivity throws ActivityNotFoundException, control
                // falls through to the store listing.
                if (in.getPackage() != null) {
                    PackageManager manager = BaseApplication.Companion.getAppInstance().getPackageManager();
                    String packageName = in.getPackage();
                    if (manager.getLaunchIntentForPackage(packageName) != null) {
                        try {
                            host.startActivity(in);
                            return true;
                        } catch (ActivityNotFoundException e) {
                            Logger.e("intent error: " + e);
                        }
                    }
                }

                // A null package also reaches this call.
                IntentUtils.openStoreListing(host, in.getPackage());
                return true;
            } else if (url != null && StringsKt.startsWith(url, "tel:", false)) {
                try {
                    Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    host.startActivity(phoneCallIntent);
                } catch (Throwable e) {
                    Logger.e("phoneCall error: " + e);
                }
                return true;
            }
            return false;
        } catch (URISyntaxException e) {
            Logger.e("intent error: " + e);
            return true;
        } catch (Throwable thrown) {
            // Any other throwable is rethrown unchanged. The RuntimeException return type only
            // lets the call appear after throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
