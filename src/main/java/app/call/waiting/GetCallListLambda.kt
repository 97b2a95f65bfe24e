/*
 * Reads the last known location, stores its coordinates on the view model, then requests nearby
 * calls for that point, the app status name and the selected radius in meters, and hands the
 * response, the force flag and the reward grade to the view model.
 */
package app.call.waiting

import logging.Logger
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.repository.LocationDataSource
import kotlinx.coroutines.launch

/** Loads the calls near the last known location and hands them to [viewModel]. */
class GetCallListLambda(
    private val viewModel: CallCardViewModel,
    private val isForce: Boolean
) : suspend () -> Unit {

    override suspend fun invoke() {
        Logger.d("getCallList")
        // With no last location the call ends here, leaving the stored coordinates and the call
        // list unchanged.
        val location = LocationDataSource.InstanceAccessor.getInstance().getLastLocation() ?: return
        // Coordinates are stored before the fetch, so they are already updated even if the request
        // then fails.
        viewModel.currentLat = location.latitude
        viewModel.currentLon = location.longitude

        val callCardResponse = viewModel.driverActionRepository.fetchNearbyCalls(
            location.latitude,
            location.longitude,
            BaseApplication.appStatusFlow.value.name,
            viewModel.radiusType.meter
        )
        val callList = callCardResponse.callList

        viewModel.applyCallList(callCardResponse, isForce, viewModel.rewardGrade)
    }
}
