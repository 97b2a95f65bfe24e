package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.j
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.RemoteDataRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.call.waiting.IndexedLambda
import settings.HashHelper
import app.task.SuspendLambdaSwitch
import app.ui3.CallViewModel

class AccountViewModel(
    savedStateHandle: SavedStateHandle,
    val driverRepository: DriverRepository,
    val pointRepository: RemoteDataRepository,
    val accountRepository: DriverAccountRepository,
) : CallViewModel() {
    /**
     * Read once at construction and reused by the membership refresh.
     */
    val driverId: Long = HashHelper.getDriverId(AppPreferences)

    /**
     * Case 2 selects the payment info fetch, and its result is mapped into the UI state.
     */
    val accountState: LiveData<UiState> = Transformations.map(requestFlow(AccountCheckAction(this, 2)), IndexedLambda(17))

    val eventLiveData: MutableLiveData<AccountUiEvent> = MutableLiveData()

    val loadingEvent = j<Unit>(1)
    val errorEvent = j<Unit>(1)
    val successEvent = j<Unit>(1)
    val navigateEvent = j<Unit>(1)
    val closeAlias = j<Unit>(1)
    val refreshEvent = j<Unit>(1)
    val dismissEvent = j<Unit>(1)
    val retryEvent = j<Unit>(1)
    val confirmEvent = j<Unit>(1)
    val suspendEvent = j<Unit>(1)
    val cancelEvent = j<Unit>(1)

    val remainPointHandle = savedStateHandle.getLiveData<String?>("remainPoint")

    val withdrawalEvent = MutableLiveData<Unit>()
    val closeEvent = j<Unit>(1)
    /**
     * The alias is the same object as closeEvent, so emitting on either is seen through both. The
     * same holds for the other aliases below.
     */
    val closeEventAlias = closeEvent
    val pointEvent = j<Unit>(1)
    val pointEventAlias = pointEvent
    val dialogEvent = j<Unit>(1)
    val finishEvent = j<Unit>(1)
    val finishEventAlias = finishEvent
    val chargeEvent = j<Unit>(1)
    val chargeEventAlias = chargeEvent

    /**
     * With no replay, an action emitted while nothing collects is never delivered later. One extra
     * slot buffers a single emission, and further emitters suspend until it is taken.
     */
    val requestChannel = MutableSharedFlow<AccountCheckAction>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND)
    val requests = requestChannel.asSharedFlow()

    init {
        launchRequest(SuspendLambdaSwitch(this, 7))
    }
}
