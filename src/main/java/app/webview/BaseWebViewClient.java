/*
 * Shared WebViewClient that reports page loading state and load failures to a CallListViewModel,
 * leaving only URL routing to subclasses. Page start sets the loading flag to true and page finish
 * sets it to false. Both error callbacks reduce their arguments to one handleLoadError call. These
 * overrides are final, so a subclass cannot skip the loading or error reporting.
 */
package app.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

public abstract class BaseWebViewClient extends WebViewClient {
    public final CallListViewModel viewModel;

    public BaseWebViewClient(CallListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        viewModel.loadingLiveData.setValue(true);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        viewModel.loadingLiveData.setValue(false);
        // Only an empty title triggers a reload; a null title or a null view does nothing. Each
        // reload passes through onPageStarted and onPageFinished again, so the loading flag
        // toggles on every retry.
        String str = view != null ? view.getTitle() : null;
        if (StringsKt.equals(str, "", false) && view != null) {
            view.reload();
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        String viewUrl = view != null ? view.getUrl() : null;
        viewModel.handleLoadError(errorCode, description, viewUrl, failingUrl);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // The newer error callback unpacks the error code, the description and the failing request
        // URL, using null for any missing piece. handleLoadError therefore gets the same four
        // arguments as from the legacy overload.
        Integer errorCode = error != null ? error.getErrorCode() : null;
        String description = null;
        if (error != null) {
            CharSequence desc = error.getDescription();
            description = desc != null ? desc.toString() : null;
        }
        String viewUrl = view != null ? view.getUrl() : null;
        String failingUrl = null;
        if (request != null) {
            Uri uri = request.getUrl();
            failingUrl = uri != null ? uri.toString() : null;
        }
        viewModel.handleLoadError(errorCode, description, viewUrl, failingUrl);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }
}
