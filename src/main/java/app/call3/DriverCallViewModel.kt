/*
 * Loads the cancel reasons once at creation and keeps the driver's choices in live data that the
 * screen observes. callStatusFlow maps every emission of acceptedCalls to that call's status,
 * giving null when there is no accepted call.
 */
package app.call3

import androidx.lifecycle.MutableLiveData
import app.model.CancelReasonItem
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.repository.CallRepository2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The cancel screen's view model: the cancel reasons the server offers, the one the driver picks
 * (rows of holder_cancel_item, CancelReasonItemBinding), and the picked reason handed back to the
 * booking screen once the driver confirms it in the confirm sheet. The back button of
 * activity_cancel posts to mutableEvent.
 */
class DriverCallViewModel(
    private val driverCallRepository: CallRepository2,
) : CallViewModel() {

    /** The reasons as rows; the picked one is marked selected. */
    @JvmField
    val reasonItems = MutableLiveData<List<CancelReasonItem>>()

    /** The row the driver tapped last. */
    @JvmField
    var selectedItem: CancelReasonItem? = null

    /** The code of the picked reason: the screen asks for confirmation. */
    @JvmField
    val selectedReason = MutableLiveData<String>()

    /** The confirmed reason: the screen returns it to the booking screen and closes. */
    @JvmField
    val cancelReasonEvent = MutableLiveData<CancelReasonItem>()

    /** The status of the driver's call: a cancel by the passenger or the system closes the screen. */
    val callStatusFlow: Flow<Any?> = driverCallRepository.acceptedCalls().map { it?.status }

    init {
        // Loaded once; a failure goes to messageStream like every request of the screens.
        launchRequest { reasonItems.value = driverCallRepository.fetchCancelReasons() }
    }
}
