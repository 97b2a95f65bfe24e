/*
 * Passes the route string unchanged to RouteBase and adds no state.
 */
package app.screen;

/**
 * A screen's route, logged when the screen is entered.
 */
public final class ScreenTracker extends RouteBase {
    public ScreenTracker(String str) {
        super(str);
    }
}
