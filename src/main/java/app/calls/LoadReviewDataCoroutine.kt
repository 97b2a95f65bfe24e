package app.calls

import app.form.PassengerReportForm
import com.cyrifen.drive.driver.data.local.preference.AppPreferences

// Starts the three requests together, waits for each in turn, then reports the result
suspend fun DriverViewModel.loadReviewData(
    startDate: Long,
    startTime: String
) {
    val historyJob = launchRequest { driverRepository.reportPassenger(AppPreferences.getInstance().driverId, PassengerReportForm(startDate, startTime)) }
    val busyJob = launchRequest { passengerReviewBusy(startDate) }
    val updateJob = launchRequest { passengerReviewUpdate(startDate) }
    // flagState is read only after all three jobs finish, so the event carries its value at that
    // point.
    historyJob.join()
    busyJob.join()
    updateJob.join()
    mutableStopFlow.emit(DeclareLog(if (mutableFlagState.value) "yes" else "no"))
    // busyState turns false only after the completion event has reached the current collectors.
    mutableBusyState.emit(false)
}
