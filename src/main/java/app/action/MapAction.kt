/*
 * Groups the call-list ticket's tap events in nested objects, so call sites name them by path,
 * e.g. MapAction.MapBoard.Paydemand.Calllist.ACCEPT. Every event has kind 0.
 */
package app.action

import app.event.ActionEvent

/** The taps logged on the call-list ticket (the map board of a call from the list). */
object MapAction {
    object MapBoard {
        object Paydemand {
            object Calllist {
                @JvmField val ACCEPT = ActionEvent("tap.accept", 0)
                @JvmField val EXIT = ActionEvent("tap.exit", 0)
                @JvmField val CLOSE = ActionEvent("tap.close", 0)
                @JvmField val FINISH = ActionEvent("tap.finish", 0)
            }
        }
    }
}
