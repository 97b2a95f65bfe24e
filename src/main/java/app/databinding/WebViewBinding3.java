/*
 * Abstract binding for a screen with an included header, an included app bar and a web view,
 * driven by a CallListViewModel. It registers five local observable fields with the base class,
 * and viewModel starts null.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.webview.CallListViewModel;

public abstract class WebViewBinding3 extends ViewDataBinding {

    public CallListViewModel viewModel;

    public final BooleanBinding header;

    public final AppBarBinding appBar;

    public final WebView webView;

    public WebViewBinding3(DataBindingComponent component, View root, BooleanBinding header, AppBarBinding appBar, WebView webView) {
        super(component, root, 5);
        this.header = header;
        this.appBar = appBar;
        this.webView = webView;
    }
}
