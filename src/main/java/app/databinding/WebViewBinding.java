/*
 * Abstract binding for a layout with a WebView and an included app bar binding held as handler,
 * plus a CallListViewModel that subclasses bind; it reserves three observed-field slots.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.webview.CallListViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
    public final AppBarBinding handler;
    public CallListViewModel webModel;
    public final WebView webView;

    public WebViewBinding(DataBindingComponent bindingComponent, View root, AppBarBinding handler, WebView webView) {
        super(bindingComponent, root, 3);
        this.handler = handler;
        this.webView = webView;
    }
}
