/*
 * Route that stores the caller's id string unchanged, with no checks.
 */
package app.screen;

public final class StringRouteM extends RouteBase {
    public StringRouteM(String str) {
        super(str);
    }
}
