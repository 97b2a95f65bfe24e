/*
 * Holds the current WorkUnavailableState and a dismiss event in plain MutableLiveData, each with a
 * second property; the state one is typed read-only, while dismissEventsView stays mutable.
 */
package com.cyrifen.drive.driver.ui.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.WorkUnavailableState

class WorkUnavailableViewModel : BaseViewModel() {

    val unavailableState = MutableLiveData<WorkUnavailableState>()
    val unavailableStateView: LiveData<WorkUnavailableState> = unavailableState

    val dismissEvents = MutableLiveData<Unit>()
    val dismissEventsView = dismissEvents

}
