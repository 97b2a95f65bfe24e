/*
 * Route that stores the caller's id string unchanged, with no checks.
 */
package app.screen;

public final class StringRouteW extends RouteBase {
    public StringRouteW(String str) {
        super(str);
    }
}
