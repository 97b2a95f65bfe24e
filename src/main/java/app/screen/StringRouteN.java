/*
 * Route keeping the given id as is; null is not rejected.
 */
package app.screen;

public final class StringRouteN extends RouteBase {
    public StringRouteN(String str) {
        super(str);
    }
}
