/*
 * Holds state and one-shot event streams, each exposed read-only next to its mutable source.
 * Extension functions elsewhere drive it: loadReviewData ends by emitting on stopFlow and setting
 * busyState to false, passengerReviewPayment emits on paymentFlow, and the observe functions
 * signal startFlow and eventFlow.
 */
package app.calls

import androidx.lifecycle.SavedStateHandle
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class DriverViewModel(
    savedStateHandle: SavedStateHandle,
    val driverRepository: DriverRepository2,
    val driverActionRepository: DriverRepository
) : CallViewModel() {

    /**
     * Stores the text as currentCallId and makes availableState true only if the text has a
     * non-blank character, so "  " gives false.
     */
    @JvmField val eventHandler: (CharSequence) -> Unit = { currentCallId = it.toString(); mutableAvailableState.value = it.isNotBlank() }

    var currentCallId = ""
    private val mutableAvailableState = MutableStateFlow(false)
    val availableState = mutableAvailableState.asStateFlow()

    val mutableEventFlow = MutableSharedFlow<Unit>()
    val eventFlow = mutableEventFlow.asSharedFlow()

    val mutableStartFlow = MutableSharedFlow<Unit>()
    val startFlow = mutableStartFlow.asSharedFlow()

    val mutableStopFlow = MutableSharedFlow<DeclareLog>()
    val stopFlow = mutableStopFlow.asSharedFlow()

    /**
     * This starts as true: the form shows until loadReviewData emits false, then the complete panel.
     */
    val mutableBusyState = MutableStateFlow(true)
    val busyState = mutableBusyState.asStateFlow()

    /**
     * When true, passengerReviewBusy calls blockPassenger and stopFlow carries "yes" instead of
     * "no".
     */
    val mutableFlagState = MutableStateFlow(false)
    val flagState = mutableFlagState.asStateFlow()

    val savedCallId = savedStateHandle.getStateFlow("CALL_ID", 0L)


    /** The id of the passenger review a payment refers to, as text (passengerReviewPayment). */
    val paymentFlow = MutableSharedFlow<String>()
}
