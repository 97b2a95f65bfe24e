/*
 * Loads one drive for the stored driver and publishes it. memoText and companyPhoneNumber hold the
 * numbers used by the dial events, and memoEvents and companyPhoneNumberData carry them out.
 */
package ui.drive.history

import androidx.lifecycle.MutableLiveData
import app.model.DriverDriving
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2

/**
 * One drive of the driving history. The insurer's number to dial is the drive's own
 * ([memoText]); without one it is the insurance company's number of the driver's record
 * ([companyPhoneNumberData], loaded on the tap).
 */
class DriveHistoryDetailViewModel(
    private val driverActionRepository: DriverRepository,
    @JvmField val driverRepository: DriverRepository2,
) : CallViewModel() {
    /**
     * Read once, when the view model is created; a later change of driver is not seen here.
     */
    @JvmField val driverId = AppPreferences.getInstance().driverId
    @JvmField val drivingLiveData = MutableLiveData<DriverDriving>()
    @JvmField var memoText = ""
    @JvmField val memoEvents = MutableLiveData<String>()
    @JvmField var companyPhoneNumber = ""
    @JvmField val companyPhoneNumberData = MutableLiveData<String>()

    /** The app bar's back tap. */
    @JvmField val detailEvents = MutableLiveData<Unit>()

    fun loadDetail(callId: Long) {
        launchRequest {
            val driving = driverActionRepository.fetchDetail(driverId, callId)
            // Set before drivingLiveData so observers of the drive already find memoText updated.
            memoText = driving.insurancePhoneNumber
            drivingLiveData.value = driving
        }
    }
}
