/*
 * Drives the intro screen: creation starts initIntro, and results reach observers as a driver
 * state, business info paired with a callback, and a list of permission types. Each of these is
 * written to a mutable field and exposed through a read-only LiveData view of the same object.
 * stateObserver routes on the stored user id: with an id it launches introJoin, without one it
 * posts JOIN_WAIT straight to introEvent.
 */
package com.cyrifen.drive.driver.ui.intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.AvailabilityStatus
import com.cyrifen.drive.driver.data.domain.BusinessInfo
import com.cyrifen.drive.driver.data.domain.DriverState
import com.cyrifen.drive.driver.data.domain.IntroInfo
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverAppRepository
import com.cyrifen.drive.driver.data.repository.DriverBusinessRepository
import livedata.SingleLiveEvent
import permission.PermissionType

class IntroViewModel(
    private val driverAppRepository: DriverAppRepository,
    private val driverBusinessRepository: DriverBusinessRepository
) : BaseViewModel() {

    val introEvent: SingleLiveEvent<DriverState> = SingleLiveEvent()
    val introEventView: LiveData<DriverState> = introEvent

    /**
     * Each value pairs business info with a callback that the observer can invoke.
     */
    val userState: MutableLiveData<Pair<BusinessInfo, () -> Unit>> = MutableLiveData()
    val userStateView: LiveData<Pair<BusinessInfo, () -> Unit>> = userState

    val listState = MutableLiveData<List<PermissionType>>()
    val listStateView: LiveData<List<PermissionType>> = listState

    /**
     * Built on first access; later reads return the same instance.
     */
    val defaultDomain: IntroInfo by lazy { IntroInfo() }

    init {
        launch {
            initIntro()
        }
    }

    // Set up only after the intro job has been started
    val stateObserver: () -> Unit = StateObserver(this)

    /**
     * The preference is read on each invoke, not when the object is built, so a user id saved
     * after construction is still seen.
     */
    private class StateObserver(private val model: IntroViewModel) : () -> Unit {
        override fun invoke() {
            when {
                // Any non-empty id starts introJoin in a new launch, while an empty id sets
                // JOIN_WAIT synchronously through LiveData's value setter, so invoke has to run on
                // the main thread.
                AppPreferences.instance.userId.isNotEmpty() -> model.launch {
                    model.introJoin()
                }
                else -> model.introEvent.value =
                    DriverState(AvailabilityStatus.JOIN_WAIT)
            }
        }
    }
}
