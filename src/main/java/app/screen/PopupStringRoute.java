/*
 * Popup route that takes its id string from the caller unchanged.
 */
package app.screen;

public final class PopupStringRoute extends PopupBaseRoute {
    public PopupStringRoute(String str) {
        super(str);
    }
}
