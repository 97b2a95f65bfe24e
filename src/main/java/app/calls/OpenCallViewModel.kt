/*
 * Holds the passenger-review state for one call: the chosen rating, good and bad flags derived
 * from it, a confirmation flag and several one-shot event flows for the screen. setRating stores
 * the rating and then updates the flags through emitRatingFlags. ReviewSubmitAction later reads
 * _rating, ratingChoicesGood and _isConfirmed directly, then emits on submitted and
 * reviewCompleteLog. The call id comes from the saved state.
 */
package app.calls

import androidx.lifecycle.SavedStateHandle
import app.model.ReviewItem
import app.model.ViewHeightLevel
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class OpenCallViewModel(
    savedStateHandle: SavedStateHandle,
    val driverRepository: DriverRepository2,
    val driverActionRepository: DriverRepository,
) : CallViewModel() {
    private val _loading = MutableStateFlow(true)
    val reviewLoading = _loading.asStateFlow()

    private val _bad = MutableStateFlow(false)
    val bad = _bad.asStateFlow()

    public val _good = MutableStateFlow(false)
    val good = _good.asStateFlow()

    /**
     * These SharedFlows are built with no replay and no buffer. emit therefore waits for the
     * current collectors, and a value emitted while none are collecting is lost.
     */
    private val _event1 = MutableSharedFlow<Unit>()
    val event1 = _event1.asSharedFlow()

    private val _event2 = MutableSharedFlow<Unit>()
    val event2 = _event2.asSharedFlow()

    val _isConfirmed = MutableStateFlow(false)
    val confirmed = _isConfirmed.asStateFlow()

    private val _event3 = MutableSharedFlow<Unit>()
    val event3 = _event3.asSharedFlow()

    private val _event4 = MutableSharedFlow<Unit>()
    val event4 = _event4.asSharedFlow()

    private val _event5 = MutableSharedFlow<Unit>()
    val event5 = _event5.asSharedFlow()

    private val _event6 = MutableSharedFlow<Unit>()
    val event6 = _event6.asSharedFlow()

    val submitted = MutableSharedFlow<Unit>()
    val submittedStream = submitted.asSharedFlow()

    val reviewCompleteLog = MutableSharedFlow<ReviewCompleteLogData>()
    val reviewCompleteLogStream = reviewCompleteLog.asSharedFlow()

    /** The call id to report (the bad panel's declare button): the sheet opens the report screen. */
    val selectedIdFlow = MutableSharedFlow<Long>()

    /** A bad review was sent; true when the passenger was blocked with it. */
    val badReviewSent = MutableSharedFlow<Boolean>()

    /** The sheet's close buttons. */
    val closeEvent = MutableSharedFlow<Unit>()

    /** The panel with the question and the close buttons instead of the rating; false: the rating. */
    val showCategory = MutableStateFlow(false)

    fun close() = launchRequest { closeEvent.emit(Unit) }


    suspend fun emitRatingFlags(rating: ViewHeightLevel) {
        // Good and Best set good, Bad sets bad, and Default clears both. good is written before
        // bad, so when moving from Bad to Best a reader between the two writes sees both true.
        val flag = rating == ViewHeightLevel.Good || rating == ViewHeightLevel.Best
        _good.emit(flag)
        val flag1 = rating == ViewHeightLevel.Bad
        _bad.emit(flag1)
    }

    /**
     * Exposes "CALL_ID" from the saved state as a flow, with 0 when the key is absent.
     */
    val callId = savedStateHandle.getStateFlow("CALL_ID", 0L)

    private val ratingChoicesBad: List<ReviewItem> = emptyList()

    /**
     * Refers to the same list object as ratingChoicesBad, so getRatingChoices returns that one
     * list for every rating.
     */
    val ratingChoicesGood: List<ReviewItem> = ratingChoicesBad

    val _rating = MutableStateFlow(ViewHeightLevel.Default)

    val ratingState = _rating.asStateFlow()

    fun setRating(toType: ViewHeightLevel) {
        launchRequest {
            // The rating is stored before the flags, so ratingState already holds the new level
            // when good and bad change.
            _rating.value = toType
            emitRatingFlags(toType)
        }
    }

    fun getRatingChoices(type: ViewHeightLevel) =
        if (type == ViewHeightLevel.Bad) {
            ratingChoicesBad
        } else {
            ratingChoicesGood
        }


}
