/*
 * Route that stores the caller's id string unchanged, with no checks.
 */
package app.screen;

public final class StringRouteB extends RouteBase {
    public StringRouteB(String str) {
        super(str);
    }
}
