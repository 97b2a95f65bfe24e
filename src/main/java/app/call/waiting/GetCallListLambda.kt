package app.call.waiting

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.b4_2
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.repository.LocationRepositoryImpl
import kotlinx.coroutines.launch
import tasks.IndexedTask

/** Loads the calls near the last known location and hands them to [viewModel]. */
class GetCallListLambda(
    private val viewModel: CallCardViewModel,
    private val isForce: Boolean
) : suspend () -> Unit {

    override suspend fun invoke() {
        b4_2.s("getCallList")
        // With no last location, nothing is updated and no calls are fetched.
        val location = (LocationRepositoryImpl.getInstance() as LocationRepositoryImpl).getLastLocation() ?: return
        viewModel.currentLat = location.latitude
        viewModel.currentLon = location.longitude

        val callCardResponse = viewModel.driverActionRepository.fetchNearbyCalls(
            location.latitude,
            location.longitude,
            BaseApplication.appStatusFlow.value.name,
            viewModel.callRadius.getRadius()
        )
        val callList = callCardResponse.callList
        // The previous distance job is cancelled so only the newest list is measured.
        viewModel.findDistanceJob?.cancel()
        viewModel.findDistanceJob = viewModel.viewModelScope.launch(block = IndexedTask(callList, viewModel, null, 12))

        // Runs without waiting for the distance job just launched.
        CallCardViewModel.applyCallList(viewModel, callCardResponse, isForce, viewModel.distanceFlow)
    }
}
