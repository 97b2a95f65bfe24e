/*
 * Marker interface with no members; it adds no behaviour to the types that implement it.
 */
package app.webview;

public interface WebBridgeTag {
}
