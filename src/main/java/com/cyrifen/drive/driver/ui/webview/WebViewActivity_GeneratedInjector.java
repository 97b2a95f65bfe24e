/*
 * A single-method contract with no state: the component receives the WebViewActivity instance and
 * fills its injected members.
 */
package com.cyrifen.drive.driver.ui.webview;

/**
 * Member injection of the document viewer, implemented by the activity component; the viewer asks
 * its component for it once its context is available.
 */
public interface WebViewActivity_GeneratedInjector {
    void injectWebViewActivity(WebViewActivity webViewActivity);
}
