/*
 * Names the history screen for the event log by passing its route to RouteBase; it holds no other
 * state.
 */
package tracker;

import app.screen.RouteBase;

/**
 * The driving history screen in the event log ("menu/drivinghistory", named after the app's other
 * menu screens and the screen's "tap.drivingdetail" event).
 */
public final class DriveHistoryTracker extends RouteBase {
    public DriveHistoryTracker() {
        super("menu/drivinghistory");
    }
}
