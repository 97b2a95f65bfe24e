/*
 * Route that stores the caller's id string unchanged, with no checks.
 */
package app.screen;

public final class StringRouteU extends RouteBase {
    public StringRouteU(String str) {
        super(str);
    }
}
