package app.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.b4_2;

import kotlin.Unit;

public final class FileChooserChromeClient extends WebViewChromeClient {

    public final CallListViewModel viewModel15;

    public FileChooserChromeClient(CallListViewModel viewModel) {
        super(viewModel);
        xi.l_2.e("viewModel", viewModel);
        this.viewModel15 = viewModel;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView,
                                           ValueCallback<Uri[]> filePathCallback,
                                           WebChromeClient.FileChooserParams fileChooserParams) {
        xi.l_2.e("webView", webView);
        xi.l_2.e("fileChooserParams", fileChooserParams);
        ValueCallback<Uri[]> valueCallback = this.fileCallback;
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
            this.fileCallback = null;
        }
        b4_2.t("isCaptureEnabled: " + fileChooserParams.isCaptureEnabled());
        this.fileCallback = filePathCallback;
        CallListViewModel viewModel = this.viewModel15;
        viewModel.getClass();
        boolean capture = fileChooserParams.isCaptureEnabled();
        Unit unit = Unit.INSTANCE;
        if (capture) {
            viewModel.isAgreed = true;
            viewModel.refreshEvent.k(unit);
        } else {
            viewModel.isAgreed = false;
            viewModel.reloadEvent.k(unit);
        }

        return true;
    }
}
