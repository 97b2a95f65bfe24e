/*
 * Loads the driver's point status into observable data when the view model is created and records
 * a screen view for the dialog state. startWaiting records a tracking event and then sets the
 * completion signal to true.
 */
package com.cyrifen.drive.driver.ui.menu.point.waiting

import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.PointStatus
import com.cyrifen.drive.driver.data.repository.PointRepository
import event.ScreenEvent
import livedata.SingleLiveEvent
import screen.Screen
import tracking.trackEvent
import tracking.trackScreen

class MisaZoViewModel(
    private val pointRepository: PointRepository,
) : BaseViewModel() {

    private val dialogState by lazy { Screen.MisaZo() }
    val points: MutableLiveData<PointStatus> = MutableLiveData()
    /**
     * Same instance as points, not a copy, so writes through either name reach the same observers.
     */
    val pointsView: MutableLiveData<PointStatus> = points

    private val completed: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val completedView: SingleLiveEvent<Boolean> = completed

    init {
        // Until getPoints returns, points holds no value, so observers see nothing at first.
        launch { loadPoints() }
        trackScreen(dialogState, arrayOf(), true)
    }

    private suspend fun loadPoints() {
        points.value = pointRepository.getPoints()
    }

    fun startWaiting() {
        // Tracking is recorded before the completion signal.
        trackEvent(dialogState, ScreenEvent.StartWaiting())
        completed.value = true
    }
}
