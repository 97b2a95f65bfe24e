package app.calls

import app.form.PassengerReviewForm
import app.model.ViewHeightLevel
import app.webview.FlowEmitCoroutine
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import prefs.currentDriverId

/**
 * Reports only when isConfirmed is true; a null value fails the Boolean cast.
 */
suspend fun DriverSession.passengerReviewCoroutine2Preference(callId: Long) {
    if (isConfirmed.getValue() as Boolean) {
        val driverId = AppPreferences.Companion.getInstance().getDriverId2()
        driverActionRepository.reportLocation(driverId, callId)
    }
}

/**
 * Sends the codes of every default choice, in list order, as one bad review.
 */
suspend fun DriverSession.passengerReviewCoroutine2Bad(callId: Long) {
    driverRepository.updateProfile(AppPreferences.Companion.currentDriverId(), PassengerReviewForm(callId, "PASSENGER_REVIEW_BAD", defaultChoices.map { it.getReview().getCode() }))
}

/**
 * The selected id is emitted before rating choices are computed and the request is launched.
 */
suspend fun DriverSession.passengerReviewCoroutine2Rating(id: Long) {
    selectedIdFlow.emit(id)
    getRatingChoices((rating.getValue() as ViewHeightLevel))
    launchRequest(FlowEmitCoroutine(this, false, null, 2))
}
