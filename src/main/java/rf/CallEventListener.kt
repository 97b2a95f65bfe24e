/*
 * Implemented by the host activity; a closing call dialog calls onEvent with its status event.
 */
package rf

import app.call2.CallStatusEvent

/**
 * An activity that hosts the call dialogs (complete by system, canceled) and takes the event the
 * dialog sends when it is closed.
 */
interface CallEventListener {
    fun onEvent(event: CallStatusEvent)
}
