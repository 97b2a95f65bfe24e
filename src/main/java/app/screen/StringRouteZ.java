/*
 * Route keeping the given id as is; null is not rejected.
 */
package app.screen;

public final class StringRouteZ extends RouteBase {
    public StringRouteZ(String str) {
        super(str);
    }
}
