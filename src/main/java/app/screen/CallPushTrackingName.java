/*
 * Passes the route string unchanged to RouteBase and adds no state.
 */
package app.screen;

/**
 * The route of a call-offer screen opened by a call push.
 */
public final class CallPushTrackingName extends RouteBase {
    public CallPushTrackingName(String str) {
        super(str);
    }
}
