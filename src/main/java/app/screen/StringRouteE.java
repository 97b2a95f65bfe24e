/*
 * Route that stores the caller's id string unchanged, with no checks.
 */
package app.screen;

public final class StringRouteE extends RouteBase {
    public StringRouteE(String str) {
        super(str);
    }
}
