/*
 * Route that stores the caller's id string unchanged, with no checks.
 */
package app.screen;

public final class StringRouteY extends RouteBase {
    public StringRouteY(String str) {
        super(str);
    }
}
