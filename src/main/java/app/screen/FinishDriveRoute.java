/*
 * Fixed-id route; getId always returns the constructor's constant.
 */
package app.screen;

/**
 * ID: "call/finishdrive"
 */
public final class FinishDriveRoute extends RouteBase {
    public FinishDriveRoute() {
        super("call/finishdrive");
    }
}
