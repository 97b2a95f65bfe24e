package calldetail

/** The walk to the departure as shown on the ticket: its time text and distance text. */
data class WalkRouteState(val eta: String, val distance: String)
