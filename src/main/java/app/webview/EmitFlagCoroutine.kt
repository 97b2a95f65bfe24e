package app.webview

/**
 * Arguments go to WebViewData in the same order.
 */
suspend fun emitFlag(owner: CallListViewModel, key: String, value: String, enabled: Boolean, extra: String) {
    owner.pickupFlow.emit(WebViewData(key, value, enabled, extra))
}
