/*
 * Fixed-id route; getId always returns the constructor's constant.
 */
package app.screen;

/**
 * ID: "push"
 */
public final class PushRoute extends RouteBase {
    public PushRoute() {
        super("push");
    }
}
