/*
 * Route keeping the given id as is; null is not rejected.
 */
package app.screen;

public final class StringRouteC extends RouteBase {
    public StringRouteC(String str) {
        super(str);
    }
}
