/*
 * Route keeping the given id as is; null is not rejected.
 */
package app.screen;

public final class StringRouteJ extends RouteBase {
    public StringRouteJ(String str) {
        super(str);
    }
}
