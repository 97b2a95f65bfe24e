/*
 * Route keeping the given id as is; null is not rejected.
 */
package app.screen;

public final class StringRouteV extends RouteBase {
    public StringRouteV(String str) {
        super(str);
    }
}
