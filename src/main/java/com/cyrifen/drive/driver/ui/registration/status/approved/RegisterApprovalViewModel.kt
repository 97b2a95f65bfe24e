/*
 * Exposes the driver's display company name. It loads the driver state for the stored user id
 * through the repository and unwraps the result, turning failure into null. When companyName is
 * empty it uses the insurance company instead. It also exposes approval and confirmation LiveData,
 * with confirmed starting false.
 */
package com.cyrifen.drive.driver.ui.registration.status.approved

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverRepository
import livedata.SingleLiveEvent
import prefs.userId

class RegisterApprovalViewModel(
    private val driverRepository: DriverRepository
) : BaseViewModel() {

    /**
     * Read once when the view model is created.
     */
    private val driverId = AppPreferences.userId

    private val _approvalStatus = SingleLiveEvent<Boolean>()
    val approvalStatus = _approvalStatus

    private val _confirmed = MutableLiveData(false)
    val confirmed = _confirmed

    val driverInfo = toLiveData {
        driverRepository.getDriverState(driverId)
    }.map {
        it.getOrNull()
    }.map {
        // A null companyName yields null, because let is skipped. An empty name yields the
        // insurance company.
        it?.companyName?.let { companyName ->
            if (companyName.isEmpty()) it?.insurance?.company else companyName
        }
    }

}
