/*
 * Route keeping the given id as is; null is not rejected.
 */
package app.screen;

public final class StringRouteH extends RouteBase {
    public StringRouteH(String str) {
        super(str);
    }
}
