/*
 * Route keeping the given id as is; null is not rejected.
 */
package app.screen;

public final class StringRouteP extends RouteBase {
    public StringRouteP(String str) {
        super(str);
    }
}
