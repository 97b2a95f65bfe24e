/*
 * Turns UI and web-page events into actions on one of two hosting activities, as a one-argument
 * function. Built with a TmobiWebViewActivity, variant 0 reports an ApiException to the activity,
 * and any other variant opens the my-info screen by class name and logs a tap. Built with a
 * WebViewActivity, invoke hands off to invokeOnWebView, where kind picks back navigation, the file
 * chooser or an alert dialog. Whether webViewActivity is non-null decides the path, so invoke
 * checks it before anything else.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import app.databinding.WebViewBinding3;
import app.event.ActionEvent;
import app.calls.ButtonCount;
import app.calls.ConfirmDialog;
import app.driver.util.CallEventLogKt;
import app.screen.LicenseStartRoute;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.remote.ApiException;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;
import com.cyrifen.drive.driver.ui.webview.WebViewActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebViewActionHandler implements Function1 {
    public final /* synthetic */ TmobiWebViewActivity activity;
    public final /* synthetic */ int variant;

    /**
     * Set instead of activity for the document viewer's actions: kind 0 is the app bar's back, 1
     * opens the page's file chooser and any other kind shows a JS alert.
     */
    public WebViewActivity webViewActivity;
    /**
     * The delegating constructor also copies this into variant, but only kind is read on the
     * WebViewActivity path.
     */
    public int kind;

    public /* synthetic */ WebViewActionHandler(TmobiWebViewActivity tmobiWebViewActivity, int i) {
        variant = i;
        activity = tmobiWebViewActivity;
    }

    public WebViewActionHandler(WebViewActivity webViewActivity, int kind) {
        // Delegates with a null TmobiWebViewActivity, so this instance depends on webViewActivity
        // being non-null to keep invoke away from the activity field.
        this((TmobiWebViewActivity) null, kind);
        this.kind = kind;
        this.webViewActivity = webViewActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (webViewActivity != null) {
            return invokeOnWebView(obj);
        }
        Unit unit = Unit.INSTANCE;
        TmobiWebViewActivity tmobiWebViewActivity = this.activity;
        switch (variant) {
            case 0: {
                ApiException apiException = (ApiException) obj;
                tmobiWebViewActivity.onApiError(apiException);
                return unit;
            }
            default: {
                Unit value = (Unit) obj;
                // setClassName resolves MY_INFO_ACTIVITY at run time within the package of the
                // given activity.
                Intent intent = new Intent().setClassName(tmobiWebViewActivity, MY_INFO_ACTIVITY);
                tmobiWebViewActivity.startActivity(intent);
                CallEventLogKt.logActionEvent(tmobiWebViewActivity.getMenuPageId(), new ActionEvent("tap.myinfo", 16));
                return unit;
            }
        }
    }

    private Object invokeOnWebView(Object arg) {
        Unit unit = Unit.INSTANCE;
        WebViewActivity activity = this.webViewActivity;

        switch (kind) {
            case 0: {
                // The extra defaults to false when absent, so back normally just walks the page
                // history.
                if (activity.getIntent().getBooleanExtra("key_should_finish_on_back_press", false)) {
                    activity.finish();
                }
                WebView webView = ((WebViewBinding3) activity.getBinding()).webView;
                // With no page history left, back closes the activity instead.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    activity.finish();
                }
                // The tap is logged only for screens that have a page id.
                LicenseStartRoute pageId = activity.getPageId();
                if (pageId != null) {
                    CallEventLogKt.logActionEvent(pageId, new ActionEvent("tap.back", 16));
                }
                return unit;
            }
            case 1: {
                WebChromeClient.FileChooserParams it = (WebChromeClient.FileChooserParams) arg;
                try {
                    Intent createIntent = it.createIntent();
                    activity.getResultLauncher().launch(createIntent);
                } catch (ActivityNotFoundException e) {
                    WebViewChromeClient chromeClient = activity.getWebChromeClient();
                    chromeClient.fileCallback = null;
                }
                return unit;
            }
            default: {
                // The first value is the alert text. The whole pair goes to DialogConfirmAction,
                // which runs the pair's second value.
                Pair dialogData = (Pair) arg;
                String contentText = (String) dialogData.getFirst();
                Context context = activity;
                String string = context.getString(R.string.ok);
                // The OK button pair carries a null action; confirmAction, variant 1, is passed to
                // the dialog separately.
                Pair okButton = new Pair(string, null);
                DialogConfirmAction confirmAction = new DialogConfirmAction(dialogData, 1);
                new ConfirmDialog(context, ButtonCount.ONE, null, contentText, okButton, null, true, confirmAction, null, R.layout.view_driver_alert_dialog).show();
                return unit;
            }
        }
    }

    /**
     * My info is opened by name, so the web container does not depend on the menu screens.
     */
    private static final String MY_INFO_ACTIVITY = "com.cyrifen.drive.driver.ui.menu.myinfo.MyInfoActivity";
}
