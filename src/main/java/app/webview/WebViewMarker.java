/*
 * Declares no members, so implementing it adds no behaviour.
 */
package app.webview;

public interface WebViewMarker {
}
