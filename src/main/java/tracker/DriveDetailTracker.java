/*
 * Names the detail screen for the event log by passing its route to RouteBase; it holds no other
 * state.
 */
package tracker;

import app.screen.RouteBase;

/**
 * One drive's detail of the driving history in the event log ("menu/drivingdetail", the screen
 * the history's "tap.drivingdetail" opens).
 */
public final class DriveDetailTracker extends RouteBase {
    public DriveDetailTracker() {
        super("menu/drivingdetail");
    }
}
