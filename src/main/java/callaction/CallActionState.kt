package callaction

/** The text of the ticket's call action (empty while there is none). */
data class CallActionState(val text: String)
