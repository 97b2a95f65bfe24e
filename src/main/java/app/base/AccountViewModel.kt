/*
 * Holds a driver account screen's data and one-shot signals: the profile image and the driver's
 * info load through CallViewModel's request helpers, while AccountCheckAction posts its outcomes
 * into the event fields declared here. Each Alias field is the same object as the field it is
 * assigned from, so a post under either name reaches observers of both.
 */
package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import livedata.SingleLiveEvent
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2 as DriverRepository
import com.cyrifen.drive.driver.data.repository.RemoteDataRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.model.DriverInfo as AccountUiEvent
import app.model.ScreenRoute
import app.ui3.CallViewModel

class AccountViewModel(
    savedStateHandle: SavedStateHandle,
    val driverRepository: DriverRepository,
    val pointRepository: RemoteDataRepository,
    val accountRepository: DriverAccountRepository,
) : CallViewModel() {
    val driverId: Long = AppPreferences.getInstance().driverId

    /**
     * caseId 2 selects the profile-image branch, which returns ByteArray? and keeps this cast from
     * failing; cases 0 and 1 would return Unit.
     */
    val accountState: LiveData<ByteArray?> = requestFlow(AccountCheckAction(this, 2)).map { it as ByteArray? }

    val eventLiveData: MutableLiveData<AccountUiEvent> = MutableLiveData()

    val loadingEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()
    val successEvent = SingleLiveEvent<Unit>()
    val navigateEvent = SingleLiveEvent<Unit>()
    val closeAlias = SingleLiveEvent<Unit>()
    val refreshEvent = SingleLiveEvent<Unit>()
    val dismissEvent = SingleLiveEvent<Unit>()
    val retryEvent = SingleLiveEvent<Unit>()
    val confirmEvent = SingleLiveEvent<Unit>()
    val suspendEvent = SingleLiveEvent<Unit>()
    val cancelEvent = SingleLiveEvent<Unit>()

    /**
     * Backed by the saved state under "remainPoint", so a value set here survives process
     * recreation.
     */
    val remainPointHandle = savedStateHandle.getLiveData<Int>("remainPoint")

    /**
     * A plain MutableLiveData, unlike its neighbours, keeps its last value and delivers it again
     * to each new observer.
     */
    val withdrawalEvent = MutableLiveData<Unit>()
    val closeEvent = SingleLiveEvent<Unit>()
    val closeEventAlias = closeEvent
    val pointEvent = SingleLiveEvent<Unit>()
    val pointEventAlias = pointEvent
    val dialogEvent = SingleLiveEvent<Unit>()
    val finishEvent = SingleLiveEvent<Unit>()
    val finishEventAlias = finishEvent
    val chargeEvent = SingleLiveEvent<Unit>()
    val chargeEventAlias = chargeEvent

    /**
     * With no replay and one buffer slot, a route emitted while the collector is busy waits in the
     * buffer; a second one suspends emit until space frees, and tryEmit returns false instead.
     */
    val requestChannel = MutableSharedFlow<ScreenRoute>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND)
    val requests = requestChannel.asSharedFlow()

    init {
        // Runs after the property initializers above, so driverId has already been read from
        // preferences.
        launchRequest { eventLiveData.value = driverRepository.refreshDriverInfo(driverId) }
    }
}
