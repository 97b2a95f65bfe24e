/*
 * Holds the state of the detail screen for one drive history entry: the loaded detail, the user id
 * key read from preferences at creation, and events for a memo and a dialog. memo is a plain
 * mutable string that starts empty and sits alongside memoEvent, which carries a string to
 * observers.
 */
package com.cyrifen.drive.driver.ui.menu.drive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.DriveHistoryDetail
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverActionRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import livedata.SingleLiveEvent
import preference.getUserIdKey

class DriveHistoryDetailViewModel(
    private val driverActionRepository: DriverActionRepository,
    val driverRepository: DriverRepository
) : BaseViewModel() {

    val detailState = MutableLiveData<DriveHistoryDetail>()

    val userId = AppPreferences.getUserIdKey()

    val memoEvent = SingleLiveEvent<String>()

    val dialogEvent = SingleLiveEvent<Unit>()

    /**
     * Observers get this read-only view, which shares the same object with dialogEvent.
     */
    val dialogEventView: LiveData<Unit> = dialogEvent

    var memo: String = ""
}
