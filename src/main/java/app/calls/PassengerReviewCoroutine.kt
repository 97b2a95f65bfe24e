package app.calls

import app.form.PassengerReviewForm
import app.call.waiting.CallCardViewModel
import app.util.savedDriverId
import com.cyrifen.drive.driver.data.local.preference.AppPreferences

suspend fun DriverViewModel.passengerReviewBusy(
    reviewId: Long
) {
    // The location is reported only while flagState is true, and otherwise nothing is sent.
    if (mutableFlagState.value) {
        driverActionRepository.reportLocation(
            AppPreferences.getInstance().getDriverId2(),
            reviewId
        )
    }
}

suspend fun DriverViewModel.passengerReviewUpdate(
    reviewId: Long
) {
    driverRepository.updateProfile(
        AppPreferences.savedDriverId(),
        PassengerReviewForm(reviewId, "PASSENGER_REVIEW_BAD", emptyList())
    )
}

suspend fun CallCardViewModel.passengerReviewPayment(
    reviewId: Long
) {
    // Zero and negative ids are never emitted, and the id is sent as its decimal string, so 42
    // becomes "42".
    if (reviewId > 0) {
        paymentFlow.emit(reviewId.toString())
    }
}
