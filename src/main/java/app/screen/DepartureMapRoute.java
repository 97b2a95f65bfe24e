/*
 * Fixed-id route with no state beyond its final id.
 */
package app.screen;

/**
 * ID: "call/departuremap"
 */
public final class DepartureMapRoute extends RouteBase {
    public DepartureMapRoute() {
        super("call/departuremap");
    }
}
