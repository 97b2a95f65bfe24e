package app.driver.charge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ModeLiveData
import androidx.lifecycle.map
import app.model.DriverInfo
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverRepository2 as DriverRepository
import app.ui3.CallViewModel

class PointChargeViewModel(
    val driverRepository: DriverRepository,
) : CallViewModel() {
    val driverId: Long = AppPreferences.getInstance().driverId

    @JvmField
    val chargeEvent = ModeLiveData(1)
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
    @JvmField
    val balanceState = requestFlow { loadDriver() }.map { it as DriverInfo? }.map { it?.insurance?.company }

    /** The button's tap (InsuranceInfoBinding), carrying [selection]; the screen observes chargeEvent. */
    @JvmField
    val confirmEvent = chargeEvent

    /**
     * Whether the driver's licence allows a manual transmission, from the driver's info: what the
     * start of service stores as the manual-transmission setting.
     */
    @JvmField
    val selection = MutableLiveData<Boolean>(false)

    private suspend fun loadDriver(): DriverInfo =
        driverRepository.refreshDriverInfo(driverId).also {
            selection.value = it.driveTransmissionManualOptionEnable
        }
}
