package app.calls

import app.form.PassengerReviewForm
import app.model.ViewHeightLevel
import app.calls.OpenCallViewModel as DriverSession
import com.cyrifen.drive.driver.data.local.preference.AppPreferences

/**
 * Reports only when isConfirmed is true; a null value fails the Boolean cast.
 */
suspend fun DriverSession.passengerReviewCoroutine2Preference(callId: Long) {
    if (confirmed.value) {
        val driverId = AppPreferences.getInstance().driverId
        driverActionRepository.blockPassenger(driverId, callId)
    }
}

/**
 * Sends the codes of every default choice, in list order, as one bad review.
 */
suspend fun DriverSession.passengerReviewCoroutine2Bad(callId: Long) {
    driverRepository.reviewPassenger(AppPreferences.getInstance().driverId, PassengerReviewForm(callId, "PASSENGER_REVIEW_BAD", getRatingChoices(ViewHeightLevel.Bad).filter { it.checked.value == true }.map { it.review.commonDetailCode }))
}

/**
 * The selected id is emitted before rating choices are computed and the request is launched.
 */
suspend fun DriverSession.passengerReviewCoroutine2Rating(id: Long) {
    selectedIdFlow.emit(id)
    getRatingChoices(ratingState.value)
    launchRequest { _isConfirmed.emit(false) }
}

/**
 * The bad panel's answer: blocks the passenger when the driver asked for it, sends the bad review,
 * then tells the sheet whether the passenger was blocked.
 */
suspend fun DriverSession.reviewAnswer(callId: Long) {
    passengerReviewCoroutine2Preference(callId)
    passengerReviewCoroutine2Bad(callId)
    badReviewSent.emit(confirmed.value)
}
