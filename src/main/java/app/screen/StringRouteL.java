/*
 * Route keeping the given id as is; null is not rejected.
 */
package app.screen;

public final class StringRouteL extends RouteBase {
    public StringRouteL(String str) {
        super(str);
    }
}
