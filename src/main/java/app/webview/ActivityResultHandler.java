/*
 * Routes an activity or permission result back into the web view activity, using an action type
 * fixed at construction. Type 0 resets the activity's navigation flag. Type 1 pushes a memo result
 * into the view model's memo flow. Types 2 and 4 hand a picked or captured image URI to the chrome
 * client's pending fileCallback. Type 3 reacts to a permission answer. The file paths read shared
 * state from the activity (webChromeClient, its fileCallback, pendingUri), and each path that
 * delivers a URI then sets fileCallback to null.
 */
package app.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;

public final class ActivityResultHandler implements e.b_2 {
    /**
     * Selects the handler that a(...) runs. Values 0 to 3 are matched explicitly, and any other
     * value falls through to onTakePictureResult.
     */
    public final int actionType;
    public final TmobiWebViewActivity activity;

    public ActivityResultHandler(TmobiWebViewActivity tmobiWebViewActivity, int i) {
        this.actionType = i;
        this.activity = tmobiWebViewActivity;
    }

    @Override
    public final void a(Object pVal) {
        // The payload type follows the action type: e.a_2 for 0 to 2 and Boolean for the rest. A
        // mismatched pairing fails at the cast with ClassCastException.
        switch (this.actionType) {
            case 0:
                onNavigationResult((e.a_2) pVal);
                return;
            case 1:
                onMemoResult((e.a_2) pVal);
                return;
            case 2:
                onFileChooserResult((e.a_2) pVal);
                return;
            case 3:
                onPermissionResult((Boolean) pVal);
                return;
            default:
                onTakePictureResult((Boolean) pVal);
                return;
        }
    }

    public final void onNavigationResult(e.a_2 it) {
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        // The result code and intent are ignored; only the navigating flag is cleared.
        this.activity.isNavigating = false;
    }

    public final void onMemoResult(e.a_2 it) {
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        // Result code -1 is Activity.RESULT_OK. On OK, a value is emitted only when the intent
        // carries the key_json_param_when_finish extra; an OK result without it emits nothing.
        if (it.a == -1) {
            Intent intent = it.b;
            if (intent != null) {
                String stringExtra = intent.getStringExtra("key_json_param_when_finish");
                if (stringExtra != null) {
                    CallListViewModel viewModel = this.activity.getViewModel();
                    tl.v0_2 memoFlow = viewModel.memoFlow;
                    String str = viewModel.lastCallId;
                    // The emitted pair is (lastCallId, returned JSON), so collectors can match the
                    // memo to the call it was opened for.
                    memoFlow.e(new ji.k_2(str, stringExtra));
                }
            }
            return;
        }
        CallListViewModel viewModel2 = this.activity.getViewModel();
        tl.v0_2 memoFlow2 = viewModel2.memoFlow;
        String str2 = viewModel2.lastCallId;
        // Any non-OK result (for example cancel, code 0) still emits, with an empty string in
        // place of JSON.
        memoFlow2.e(new ji.k_2(str2, ""));
    }

    public final void onFileChooserResult(e.a_2 it) {
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        // Any result other than RESULT_OK goes to the activity's clearWebChromeCallback and stops
        // here.
        if (it.a != -1) {
            this.activity.clearWebChromeCallback();
            return;
        }
        // With no chrome client there is no callback to answer, so the method returns without
        // delivering or clearing anything.
        if (this.activity.webChromeClient == null) {
            return;
        }
        Intent intent = it.b;
        Uri data = intent != null ? intent.getData() : null;
        // Intent data present means a file was picked and that URI is sent. No data means the
        // camera path is taken, and the URI prepared in pendingUri is sent instead; a null
        // pendingUri ends in a throw.
        if (data != null) {
            WebViewChromeClient webViewChromeClient = this.activity.webChromeClient;
            if (webViewChromeClient == null) {
                xi.l_2.l("_webChromeClient");
                throw null;
            }
            ValueCallback<Uri[]> valueCallback = webViewChromeClient.fileCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(new Uri[]{data});
            }
        } else {
            WebViewChromeClient webViewChromeClient2 = this.activity.webChromeClient;
            if (webViewChromeClient2 == null) {
                xi.l_2.l("_webChromeClient");
                throw null;
            }
            ValueCallback<Uri[]> valueCallback2 = webViewChromeClient2.fileCallback;
            if (valueCallback2 != null) {
                Uri uri = this.activity.pendingUri;
                if (uri != null) {
                    valueCallback2.onReceiveValue(new Uri[]{uri});
                } else {
                    xi.l_2.l("photoUri");
                    throw null;
                }
            }
        }
        // The callback is dropped after delivery, so later results see a null fileCallback and
        // skip delivery.
        WebViewChromeClient webViewChromeClient3 = this.activity.webChromeClient;
        if (webViewChromeClient3 != null) {
            webViewChromeClient3.fileCallback = null;
        } else {
            xi.l_2.l("_webChromeClient");
            throw null;
        }
    }

    public final void onPermissionResult(Boolean it) {
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        // On a grant, refreshEvent fires if isAgreed is true and reloadEvent fires otherwise. On a
        // denial, the pending web chrome callback is cleared.
        if (it.booleanValue()) {
            CallListViewModel viewModel = this.activity.getViewModel();
            boolean isAgreed = viewModel.isAgreed;
            ji.b0_2 unit = ji.b0_2.a;
            if (isAgreed) {
                viewModel.refreshEvent.k(unit);
            } else {
                viewModel.reloadEvent.k(unit);
            }
        } else {
            this.activity.clearWebChromeCallback();
        }
    }

    public final void onTakePictureResult(Boolean it) {
        // True means the capture succeeded and the photo sits at pendingUri. It is sent as a
        // one-element array and the callback is then nulled; false clears the callback through the
        // activity.
        if (it.booleanValue()) {
            WebViewChromeClient webViewChromeClient = this.activity.webChromeClient;
            // Without a chrome client the success case returns early and leaves nothing to clear.
            if (webViewChromeClient == null) {
                return;
            }

            ValueCallback<Uri[]> valueCallback = webViewChromeClient.fileCallback;
            if (valueCallback != null) {
                Uri uri = this.activity.pendingUri;
                if (uri == null) {
                    xi.l_2.l("photoUri");
                    throw null;
                }
                valueCallback.onReceiveValue(new Uri[]{uri});
            }
            WebViewChromeClient webViewChromeClient2 = this.activity.webChromeClient;
            if (webViewChromeClient2 != null) {
                webViewChromeClient2.fileCallback = null;
            } else {
                xi.l_2.l("_webChromeClient");
                throw null;
            }
        } else {
            int i = TmobiWebViewActivity.DEFAULT_FLAG;
            this.activity.clearWebChromeCallback();
        }
    }
}
