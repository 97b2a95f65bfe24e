/*
 * Handles the WebView's file chooser request by keeping its result callback and telling the shared
 * CallListViewModel which flow to start. Capture-enabled requests set isAgreed and fire the
 * refresh event; other requests clear isAgreed and fire the reload event.
 */
package app.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import logging.Logger;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FileChooserChromeClient extends WebViewChromeClient {

    public final CallListViewModel viewModel15;

    public FileChooserChromeClient(CallListViewModel viewModel) {
        super(viewModel);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel15 = viewModel;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView,
                                           ValueCallback<Uri[]> filePathCallback,
                                           WebChromeClient.FileChooserParams fileChooserParams) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
        // Only one chooser callback may be pending. An older one is answered with null, which
        // WebView treats as cancelled, before the new one replaces it.
        ValueCallback<Uri[]> valueCallback = this.fileCallback;
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
            this.fileCallback = null;
        }
        Logger.log("isCaptureEnabled: " + fileChooserParams.isCaptureEnabled());
        this.fileCallback = filePathCallback;
        CallListViewModel viewModel = this.viewModel15;
        viewModel.getClass();
        boolean capture = fileChooserParams.isCaptureEnabled();
        Unit unit = Unit.INSTANCE;
        if (capture) {
            viewModel.isAgreed = true;
            viewModel.getRefreshEvent().setValue(unit);
        } else {
            viewModel.isAgreed = false;
            viewModel.getReloadEvent().setValue(unit);
        }

        // Returning true tells WebView that the request is handled and that filePathCallback will
        // be answered later.
        return true;
    }
}
