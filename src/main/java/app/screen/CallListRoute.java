/*
 * Fixed-id route; the id is stored once in RouteBase.
 */
package app.screen;

/**
 * ID: "call/calllist"
 */
public final class CallListRoute extends RouteBase {
    public CallListRoute() {
        super("call/calllist");
    }
}
