/*
 * Route that stores the caller's id string unchanged, with no checks.
 */
package app.screen;

public final class StringRouteO extends RouteBase {
    public StringRouteO(String str) {
        super(str);
    }
}
