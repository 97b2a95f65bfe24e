/*
 * Starts the driver account and point loads on a HomeViewModel and checks whether the profile or
 * licence may be updated. The check methods ask the driver repository for one document kind and
 * post either a plain event or a navigation pair on the view model.
 */
package app.account

import app.model.AvailabilityState
import app.model.DriverDocumentKind

class ServiceCheckCoroutine(
    private val viewModel: HomeViewModel,
) {
    /**
     * Joining the account load makes the point load start only after it has finished, whether it
     * succeeded or went to the failure handler.
     */
    suspend fun run() {
        // 계정 정보
        viewModel.launchWithArgs(
            block = DriverInfoLoader(viewModel)::loadAccount,
            handler = AccountLoadFailureHandler(viewModel, null, 0) as suspend (Throwable) -> Unit
        ).join()

        // 포인트
        viewModel.launchRequest(DriverInfoLoader(viewModel)::loadPoints)
    }

    suspend fun checkProfile() {
        val profileStatus = viewModel.driverRepository.fetchUpdateProfileStatus(
            viewModel.driverId,
            DriverDocumentKind.PROFILE.name
        )
        if (profileStatus.status == "AVAILABLE") {
            viewModel.profileEvent.value = Unit
        } else {
            // valueOf throws IllegalArgumentException when the status names no AvailabilityState
            // constant.
            viewModel.navigationEvent.value =
                Pair(AvailabilityState.valueOf(profileStatus.status), DriverDocumentKind.PROFILE)
        }
    }

    suspend fun checkLicense() {
        val res = viewModel.driverRepository.fetchUpdateProfileStatus(
            viewModel.driverId,
            DriverDocumentKind.LICENSE.name
        )
        if (res.status == "AVAILABLE") {
            viewModel.licenseEvent.value = Unit
        } else {
            viewModel.navigationEvent.value =
                Pair(AvailabilityState.valueOf(res.status), DriverDocumentKind.LICENSE)
        }
    }
}
