/*
 * Route keeping the given id as is; null is not rejected.
 */
package app.screen;

public final class StringRouteR extends RouteBase {
    public StringRouteR(String str) {
        super(str);
    }
}
