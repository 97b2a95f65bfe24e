/*
 * Route keeping the given id as is; null is not rejected.
 */
package app.screen;

public final class StringRouteF extends RouteBase {
    public StringRouteF(String str) {
        super(str);
    }
}
