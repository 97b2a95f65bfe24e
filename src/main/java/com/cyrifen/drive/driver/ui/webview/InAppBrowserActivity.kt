/*
 * Builds a WebView in code with JavaScript and DOM storage turned on. It registers a back callback
 * tied to this activity's lifecycle and loads the url extra once at creation.
 */
package com.cyrifen.drive.driver.ui.webview

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * The in-app browser a page opens with JS openInAppBrowser(url): the "url" extra in a plain web
 * view, without the app's JS bridge. Back steps through its history before closing.
 */
class InAppBrowserActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        // DOM storage gives pages localStorage and sessionStorage.
        webView.settings.domStorageEnabled = true
        // Links stay in this browser instead of leaving for another app.
        webView.webViewClient = WebViewClient()

        // Enabled from the start, the callback takes every back press; finish is its only exit
        // when there is no page history.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) webView.goBack() else finish()
            }
        })

        // With no url extra nothing is loaded and the page stays blank.
        intent.getStringExtra("url")?.let(webView::loadUrl)
    }
}
