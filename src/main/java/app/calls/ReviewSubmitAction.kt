/*
 * Sends a passenger review for one call and then announces it. invoke maps the view model's rating
 * to a review code and collects the detail codes of checked choices. It then calls reviewPassenger
 * with the stored driver id and emits on submitted and then on reviewCompleteLog.
 */
package app.calls

import app.form.PassengerReviewForm
import app.model.ViewHeightLevel
import com.cyrifen.drive.driver.data.local.preference.AppPreferences

class ReviewSubmitAction(
    private val callId: Long,
    private val viewModel: OpenCallViewModel
) {
    suspend operator fun invoke() {
        viewModel.driverRepository.reviewPassenger(AppPreferences.getInstance().driverId,
            PassengerReviewForm(callId, when (viewModel._rating.value) {
                ViewHeightLevel.Good -> "PASSENGER_REVIEW_FAIR"
                ViewHeightLevel.Best -> "PASSENGER_REVIEW_GOOD"
                ViewHeightLevel.Default -> "PASSENGER_REVIEW_GOOD"
                ViewHeightLevel.Bad -> "PASSENGER_REVIEW_BAD"
            }, viewModel.ratingChoicesGood.filter { it.checked.value == true }.map { it.review.commonDetailCode }))
        // If reviewPassenger throws, neither this emission nor the log emission below happens.
        viewModel.submitted.emit(Unit)
        // The log repeats the rating mapping and joins the detail codes with commas; for example,
        // checked codes X and Y become "X,Y", and no checked choice gives an empty string. The
        // confirmation flag is logged as yes or no.
        viewModel.reviewCompleteLog.emit(
            ReviewCompleteLogData(
            when (viewModel._rating.value) {
                ViewHeightLevel.Good -> "PASSENGER_REVIEW_FAIR"
                ViewHeightLevel.Best -> "PASSENGER_REVIEW_GOOD"
                ViewHeightLevel.Default -> "PASSENGER_REVIEW_GOOD"
                ViewHeightLevel.Bad -> "PASSENGER_REVIEW_BAD"
            }, viewModel.ratingChoicesGood.filter { it.checked.value == true }.map { it.review.commonDetailCode }.joinToString(","),
            if (viewModel._isConfirmed.value) "yes" else "no"
        ))
    }
}
