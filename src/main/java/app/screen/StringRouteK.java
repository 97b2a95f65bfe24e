/*
 * Route that stores the caller's id string unchanged, with no checks.
 */
package app.screen;

public final class StringRouteK extends RouteBase {
    public StringRouteK(String str) {
        super(str);
    }
}
