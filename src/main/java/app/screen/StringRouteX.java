/*
 * Route keeping the given id as is; null is not rejected.
 */
package app.screen;

public final class StringRouteX extends RouteBase {
    public StringRouteX(String str) {
        super(str);
    }
}
