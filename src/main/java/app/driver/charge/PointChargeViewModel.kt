package app.driver.charge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.j
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverRepository
import settings.HashHelper
import app.call.waiting.IndexedLambda
import app.sync.SuspendingTask
import app.ui3.CallViewModel

class PointChargeViewModel(
    val driverRepository: DriverRepository,
) : CallViewModel() {
    val preferenceValue: Long = HashHelper.getDriverId(AppPreferences)

    val chargeEvent = j<Unit>(1)
    val chargeEventAlias = chargeEvent

    private val loadingState = MutableLiveData<Boolean>(false)
    /**
     * This is the same LiveData instance, starting at false.
     */
    val loadingAlias = loadingState

    /**
     * Two maps run in sequence: the request result goes through the first lambda, and its output
     * then goes through the second.
     */
    val balanceState = Transformations.map(
        Transformations.map(requestFlow(SuspendingTask(this, 4)), IndexedLambda(19)),
        IndexedLambda(20),
    )
}
