/*
 * Runs single suspend jobs for the my-info and point view models. Each reads its inputs from the
 * view model passed in and writes results back to it.
 */
package app.sync

import app.driver.DriverViewModel
import app.emergencycontact.PhoneViewModel
import app.withdraw.PointWithdrawViewModel
import misazo.ConfigLoader

/*
 * The bodies of the merged SuspendingTask that serve the my-info and point view models, moved out
 * of SuspendingTask.kt so that they compile with those view models alone. Callers run them
 * directly (viewModel.launchRequest { updatePhone(viewModel) }) instead of through the merged
 * class.
 */

suspend fun updatePhone(viewModel: PhoneViewModel) {
    // The !! throws when mutableStatus holds null, and dashes are stripped first, so "12-34-56" is
    // sent as "123456".
    viewModel.driverRepository.updateEmergencyMdn(viewModel.mutableStatus.value!!.replace("-", ""))
    // Set only after the update returns, so an exception from the repository leaves observers
    // without the signal.
    viewModel.mutablePhone.value = Unit
}

suspend fun checkActiveChecklist(viewModel: DriverViewModel) {
    val checklist = viewModel.driverRepository.fetchActiveCallChecklist()
    // Zero and negative ids are treated the same as a missing id.
    val id = checklist.activeChecklistCallId
    // Signals only when there is no active checklist call.
    if (id == null || id <= 0L) viewModel.noActiveChecklist.emit(Unit)
}

/**
 * Delegates to ConfigLoader.load with the loader it is given.
 */
suspend fun loadConfig(loader: ConfigLoader) { ConfigLoader.load(loader) }

suspend fun runPointWithdraw(viewModel: PointWithdrawViewModel) {
    // The point is loaded before the account, one after the other. A throw from loadPoint skips
    // loadAccount.
    viewModel.loadPoint()
    viewModel.loadAccount()
}
