package app.calls

/**
 * The end of a bad review (BadReviewBottomSheet): whether the passenger was blocked ("yes"/"no"),
 * for the completion log.
 */
data class ReviewCompletedEvent(val blockCustomer: String)
