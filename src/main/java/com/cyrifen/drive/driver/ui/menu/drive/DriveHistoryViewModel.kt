/*
 * Backs a paged drive history list. It keeps the loaded history, a page number, date text, loading
 * and empty flags, and one-shot events for a date value and for refreshing. Construction starts
 * two separate launches, one for loadHistory and one for loadPage with page 0.
 */
package com.cyrifen.drive.driver.ui.menu.drive

import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.DriveHistory
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverActionRepository
import livedata.SingleLiveEvent
import preference.getUserIdKey

class DriveHistoryViewModel(
    private val driverActionRepository: DriverActionRepository
) : BaseViewModel() {

    val historyState = MutableLiveData<DriveHistory>()

    val userId = AppPreferences.getUserIdKey()

    /**
     * Observable page index starting at 0, held separately from the plain currentPage field.
     */
    val pageNumber = MutableLiveData<Int>(0)

    val dateText = MutableLiveData<String>()
    val dateEvent: SingleLiveEvent<Long> = SingleLiveEvent()

    val refreshEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    var currentPage = 0

    val loadingState4 = MutableLiveData<Boolean>()

    val emptyState = MutableLiveData<Boolean>()

    init {
        launch {
            loadHistory()
        }

        launch {
            loadPage(0)
        }
    }
}
