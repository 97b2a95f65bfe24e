package app.solvevo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ModeLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.model.DocumentType
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.domain.RejectionItem
import com.cyrifen.drive.driver.data.repository.DriverRepository2 as DriverRepository
import kotlin.coroutines.cancellation.CancellationException

class DriverStatusViewModel(
    private val driverRepository: DriverRepository,
) : CallViewModel() {

    private val _flag = ModeLiveData(1)
    /**
     * Exposes the same instance as _flag rather than a read-only view.
     */
    val flag = _flag

    private val _trigger = ModeLiveData(1)
    val trigger = _trigger

    // Starts from a source holding true, switch-mapped to the request of the list
    @JvmField
    val combinedState = MutableLiveData(true).switchMap { rejectionItems() }

    /**
     * Built on combinedState, so it can only change after combinedState emits: true when only the
     * insurance was rejected (the insurer is then called instead of registering again).
     */
    @JvmField
    val derivedState = combinedState.map { it.firstOrNull()?.type == DocumentType.INSURANCE }

    /** The ModeLiveData behind [trigger] and [flag], which the layout's two buttons set. */
    @JvmField
    val mutableTrigger = _trigger
    @JvmField
    val mutableFlag = _flag

    /** True while the rejection list loads (the layout's loading view). */
    @JvmField
    val statusFlag = MutableLiveData(false)

    /**
     * The rejected documents, in RejectionItemComparator's order; a failed request is posted to
     * messageStream and leaves the list empty. The list is all INSURANCE items exactly when its
     * first item is one, since that type sorts last ([derivedState]: only the insurer can help).
     */
    private fun rejectionItems() = liveData<List<RejectionItem>> {
        statusFlag.value = true
        try {
            emit(driverRepository.fetchRejectionItems())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            mutableAction.value = e
        } finally {
            statusFlag.value = false
        }
    }
}
