/*
 * Route that stores the caller's id string unchanged, with no checks.
 */
package app.screen;

public final class StringRouteQ extends RouteBase {
    public StringRouteQ(String str) {
        super(str);
    }
}
