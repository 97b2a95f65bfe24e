package app.webview

/**
 * Arguments go to WebViewData in the same order.
 */
suspend fun emitFlag(owner: CallListViewModel, key: String, value: String, enabled: Boolean, extra: String) {
    owner.pickupFlow.emit(WebViewData(key, value, enabled, extra))
}

/**
 * openWebView of the JS bridge: asks the screen to open [url] in a new web view; the page's
 * [callback] gets that web view's result.
 */
class OpenWebViewTask(
    private val owner: CallListViewModel,
    private val url: String,
    private val title: String,
    private val visibleNavigationBar: Boolean,
    private val callback: String,
) : suspend () -> Unit {
    override suspend fun invoke() = emitFlag(owner, url, title, visibleNavigationBar, callback)
}
