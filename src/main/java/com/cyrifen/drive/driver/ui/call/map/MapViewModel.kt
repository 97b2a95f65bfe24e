/*
 * Holds the map screen's state. It mirrors the repository's call info into a LiveData through
 * CallFlow and turns route figures into the text of the info panel. The panel lives in infoState3,
 * which starts with blank labels and MapDefaults.Default actions. Each updateRouteInfo call
 * replaces the panel as a whole and attaches MapActions bound to this view model.
 */
package com.cyrifen.drive.driver.ui.call.map

import androidx.activity.x_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import callmap.CallFlow
import callmap.MapActions
import callmap.MapDefaults
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.CallInfo
import com.cyrifen.drive.driver.data.local.module.LocalDataModule
import com.cyrifen.drive.driver.data.repository.DriverCallRepository
import com.cyrifen.drive.driver.data.repository.ThorRepository
import geo.Location
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import mapstate.MapUiState
import store.LocalStore
import kotlin.math.ceil

class MapViewModel(
    driverCallRepository: DriverCallRepository,
    private val thorRepository: ThorRepository,
    localDataModule: LocalDataModule?
) : BaseViewModel() {

    private val localStore: LocalStore? = localDataModule

    val mapEvent = SingleLiveEvent<Unit>()
    private val mutableCall = MutableLiveData<CallInfo>()
    private val callFlow = CallFlow(driverCallRepository.getCallInfoFlow())

    private val mutableVisible = MutableLiveData(true)
    val visible: LiveData<Boolean> get() = mutableVisible
    private val mutableLocation = MutableLiveData<Location>()
    val location: LiveData<Location> get() = mutableLocation

    val notice = SingleLiveEvent<Pair<String, String>>()
    val toast = SingleLiveEvent<String>()

    val infoState3 = MutableStateFlow(
        MapUiState(
            infoLabel = " ", infoValue = "",
            infoLabel2 = " ", infoValue2 = "",
            addressNote = " ",
            actions = MapDefaults.Default
        )
    )

    val loadingState3 = MutableStateFlow(false)
    val busyState = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            callFlow.collect { callInfo ->
                mutableCall.value = callInfo
            }
        }
    }

    // Fills the info panel with the remaining time, the distance and the destination note.
    suspend fun updateRouteInfo(callInfo: CallInfo, distance: Double, seconds: Int) {
        // Under an hour only whole minutes are shown, truncated, so 59 seconds gives 0. From an
        // hour on, 3720 seconds gives hours 1 and minutes 2, and exactly 3600 drops the minutes
        // part.
        val timeText = if (seconds < 3600) {
            "${seconds / 60}\ubd84"
        } else {
            val hours = seconds / 3600
            val minutes = seconds % 3600 / 60
            "$hours\uc2dc\uac04" + (if (minutes > 0) " $minutes\ubd84" else "")
        }
        // Counts total minutes regardless of how the label splits them, so 3720 seconds gives
        // "62".
        val minutesText = (seconds / 60).toString()
        val distanceText = if (distance < 1000.0) {
            x_2.z(distance)
        } else {
            // Kilometres are rounded up to one decimal: 1201 m becomes ceil(12.01) = 13, then 1.3.
            x_2.y(ceil(distance / 1000 * 10) / 10.0)
        }
        // Computed even below 1000 m, where 450 m gives 0.5.
        val kilometersText = (ceil(distance / 1000 * 10) / 10.0).toString()
        // A missing detail, destination, address or note each yields an empty note.
        val addressNote = callInfo.callDetail?.destination?.address?.note ?: ""
        infoState3.value = MapUiState(
            infoLabel = timeText, infoValue = minutesText,
            infoLabel2 = distanceText, infoValue2 = kilometersText,
            addressNote = addressNote,
            actions = MapActions(this)
        )
    }
}
