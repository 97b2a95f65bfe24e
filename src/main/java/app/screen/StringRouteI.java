/*
 * Route that stores the caller's id string unchanged, with no checks.
 */
package app.screen;

public final class StringRouteI extends RouteBase {
    public StringRouteI(String str) {
        super(str);
    }
}
