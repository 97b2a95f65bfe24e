/*
 * Route that stores the caller's id string unchanged, with no checks.
 */
package app.screen;

public final class StringRouteG extends RouteBase {
    public StringRouteG(String str) {
        super(str);
    }
}
