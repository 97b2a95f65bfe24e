/*
 * Repository calls for a passenger review, using the driver id from AppPreferences; blocking runs
 * only while flagState is true.
 */
package app.calls

import app.form.PassengerReviewForm
import com.cyrifen.drive.driver.data.local.preference.AppPreferences

suspend fun DriverViewModel.passengerReviewBusy(
    reviewId: Long
) {
    if (mutableFlagState.value) {
        driverActionRepository.blockPassenger(
            AppPreferences.getInstance().driverId,
            reviewId
        )
    }
}

suspend fun DriverViewModel.passengerReviewUpdate(
    reviewId: Long
) {
    driverRepository.reviewPassenger(
        AppPreferences.getInstance().driverId,
        PassengerReviewForm(reviewId, "PASSENGER_REVIEW_BAD", emptyList())
    )
}

suspend fun DriverViewModel.passengerReviewPayment(
    reviewId: Long
) {
    // Ids of zero or below emit nothing; 42 is emitted as "42".
    if (reviewId > 0) {
        paymentFlow.emit(reviewId.toString())
    }
}
