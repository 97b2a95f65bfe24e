/*
 * Runs one of two driver-call actions chosen by an integer state, writing the outcome into the
 * view model's observable values. State 0 refreshes the driver. If insurance is shared, it
 * publishes the call id as the loading state; otherwise it publishes the insurer's phone number as
 * an open-call event. Any other state refreshes the location, logs the arrival swipe and publishes
 * the accepted ticket's id as a pickup event. An ApiException from this path goes to the API error
 * event instead.
 */
package app.driver.moving

import app.driver.util.CallEventLogKt.logActionEvent
import app.event.ActionEvent
import app.logging.CrashlyticsLogger
import com.google.android.gms.common.api.ApiException

class CallLifecycleHandler (
    val state : Int,
    val viewModel: DriverCallViewModel
) {
    suspend fun run() {
        when (state) {
            (0) -> {
                val driver = viewModel.driverRepository.refreshDriverInfo(viewModel.driverId)
                if (driver.sharedInsurance.isShared()) {
                    viewModel.loadingState.value = viewModel.getCallId().toString()
                } else {
                    driver.insurance?.companyPhoneNumber?.let {
                        viewModel.openCallEvent.value = it
                    } ?: kotlin.run {
                        // With no phone number the event still fires, carrying an empty string, so
                        // observers must handle that case.
                        viewModel.openCallEvent.value = ""
                    }

                }
            }
            else -> {
                try {
                    viewModel.driverCallRepository.refreshLocation()
                    CrashlyticsLogger.logMessage("MOVING", "onSlideComplete")
                    viewModel.callInfoSource.value?.let {
                        logActionEvent(
                            viewModel.clock,
                            ActionEvent(
                                "swipe.arrivedriving",
                                9
                            ),
                            "call_id" to viewModel.getCallId().toString()
                        )
                        viewModel.pickupEventSource.value = it.id
                    } ?: CrashlyticsLogger.recordException(NullPointerException("Accepted call ticket is NULL"))
                } catch (e: ApiException) {
                    viewModel.apiErrorEvent.value = e
                }
            }
        }

    }
}
