/*
 * Bridges WebView browser events to CallListViewModel and to outside apps. New-window requests are
 * never opened in the WebView. The link is sent out in a VIEW intent instead, and the stored
 * driver id is appended for driver-portal hosts. JS alerts, page titles and file-chooser requests
 * become LiveData values on the view model. fileCallback keeps the page's pending file callback so
 * that a newer request can cancel the older one.
 */
package app.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import logging.Logger;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public class WebViewChromeClient extends WebChromeClient {
    public final CallListViewModel viewModel;
    /**
     * Holds at most one pending file callback. Each chooser request replaces it, and
     * WebViewActionHandler clears it when no chooser app exists.
     */
    public ValueCallback fileCallback;

    public WebViewChromeClient(CallListViewModel callListViewModel) {
        this.viewModel = callListViewModel;
    }

    /**
     * Example: a link whose query is x=1 and a stored driver id of 42 ends up with
     * x=1&driverId=42. An existing driverId parameter is kept, and the new one is added next to it
     * rather than replacing it.
     */
    public static Uri buildDriverUri(String str) {
        Uri.Builder buildUpon = Uri.parse(str).buildUpon();
        AppPreferences.Companion.getClass();
        Uri build = buildUpon.appendQueryParameter("driverId", String.valueOf(AppPreferences.Companion.getInstance().getDriverId())).build();
        return build;
    }

    private static boolean isDriverPortal(String url) {
        String host = Uri.parse(url).getHost();
        // The host match ignores case. The portal host and any subdomain of it match, but a host
        // that only ends in the same letters without the leading dot does not. A URL with no host
        // returns false.
        return host != null && (StringsKt.equals(host, "portal.example", true) || StringsKt.endsWith(host, ".portal.example", true));
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        String str;
        WebView.HitTestResult hitTestResult;
        Context context;
        Uri uri = null;
        if (webView != null) {
            hitTestResult = webView.getHitTestResult();
        } else {
            hitTestResult = null;
        }
        if (hitTestResult != null) {
            // getExtra holds the link under the touch point and can be null when the touch did not
            // hit a link.
            str = hitTestResult.getExtra();
        } else {
            str = null;
        }
        // Links to the driver web pages get the driver id appended
        if (str != null && isDriverPortal(str)) {
            // Without a context the link is dropped, but false is still returned.
            if (webView != null && (context = webView.getContext()) != null) {
                context.startActivity(new Intent("android.intent.action.VIEW", buildDriverUri(str)));
                // Returning false tells WebView that no window was created, so the page never gets
                // a child WebView from this method.
                return false;
            }
            return false;
        } else if (webView != null) {
            // requestFocusNodeHref fills the message data with the focused link under the url key,
            // which covers cases where the hit test gave nothing usable.
            Message obtainMessage = webView.getHandler().obtainMessage();
            webView.requestFocusNodeHref(obtainMessage);
            String string = obtainMessage.getData().getString("url");
            if (string != null && isDriverPortal(string)) {
                uri = buildDriverUri(string);
            } else if (string == null || (uri = Uri.parse(string)) == null) {
                if (str != null) {
                    uri = Uri.parse(str);
                }
            }
            if (uri != null) {
                Context viewContext = webView.getContext();
                if (viewContext != null) {
                    viewContext.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        CallListViewModel callListViewModel = this.viewModel;
        callListViewModel.getClass();
        // The alert counts as handled either way. For a non-null message, the page waits until the
        // posted callback calls confirm.
        if (message != null) {
            callListViewModel.getActionEvent().setValue(new Pair(message, (Function0) () -> { jsResult.confirm(); return Unit.INSTANCE; }));
            return true;
        }
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView webView, String str) {
        if (str != null) {
            CallListViewModel callListViewModel = this.viewModel;
            callListViewModel.getClass();
            // Page titles are ignored while the view model reports a fixed title.
            if (!callListViewModel.isTitleFixed()) {
                callListViewModel.getCallListLiveData().setValue(str);
            }
        }
    }

    @Override // android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // An earlier pending request is answered with null, which the WebView treats as a cancel,
        // before the new callback is stored.
        ValueCallback previousCallback = this.fileCallback;
        if (previousCallback != null) {
            previousCallback.onReceiveValue((Object) null);
            this.fileCallback = null;
        }
        Logger.log("isCaptureEnabled: " + fileChooserParams.isCaptureEnabled());
        this.fileCallback = valueCallback;
        CallListViewModel callListViewModel = this.viewModel;
        callListViewModel.getClass();
        callListViewModel.getNavigationLiveData().setValue(fileChooserParams);
        // Returning true keeps the request open, so the stored callback must later get a value for
        // the page to receive files.
        return true;
    }
}
