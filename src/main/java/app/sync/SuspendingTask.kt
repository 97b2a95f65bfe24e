package app.sync

import app.calls.CallViewModel
import app.calls.OpenCallViewModel
import app.calls.SearchFilterViewModel
import app.callsetting.ChangeNotifier
import app.driver.DriverViewModel
import app.driver.charge.PointChargeViewModel
import app.driver.util.versionToMillis
import app.emergencycontact.PhoneViewModel
import app.form.AnnualIncomeForm
import app.income.DriverInfoViewModel
import app.map.CallMapViewModel
import app.model.CallListSetting
import app.solvevo.DriverStatusViewModel
import app.settings.ui.SettingViewModel
import app.webview.DriverViewModel as WebViewDriverViewModel
import app.withdraw.PointWithdrawViewModel
import misazo.ConfigLoader
import ui.drive.history.DriveHistoryDetailViewModel
import androidx.datastore.migrations.SharedPreferencesMigration
import kotlin.coroutines.Continuation

private suspend fun migrateLegacyPrefs(migration: SharedPreferencesMigration<*>) = migration.cleanUp()

private suspend fun runAcceptCall(task: AcceptCallContinuation) = task()



private suspend fun loadDriverInfo(viewModel: PointChargeViewModel) =
    viewModel.driverRepository.refreshDriverInfo(viewModel.driverId)

private suspend fun fetchRejection(viewModel: DriverStatusViewModel) =
    viewModel.driverRepository.fetchRejectionItems()

private suspend fun emitCallEvents(viewModel: CallViewModel) {
    viewModel.callEvents.emit(Unit)
}

private suspend fun emitSearchSetting(viewModel: SearchFilterViewModel) {
    val s = viewModel.selectedSort.value
    val g = viewModel.selectedFilter.value
    viewModel.callListSetting.emit(CallListSetting(s, g))
}

private suspend fun emitOpenCall(viewModel: OpenCallViewModel) {
    viewModel.openCallEvent.emit(Unit)
}

private suspend fun emitChangeNotifier(notifier: ChangeNotifier) {
    notifier.changes.emit(Unit)
}

private suspend fun refreshDriver(viewModel: WebViewDriverViewModel) {
    viewModel.driverRepository.fetchNotice()
    viewModel.noticeFetched.setValue(Unit)
}


private suspend fun emitMapLoading(viewModel: CallMapViewModel) {
    val isLoading = true
    viewModel.loading.emit(isLoading)
}



/**
 * Several suspend blocks merged into one class; [kind] selects the body: the functions above, in
 * their order (0 is migrateLegacyPrefs, 16 is loadVersion; 5, 7, 13 and 15 are in
 * SuspendingTask_myinfo.kt). The completion is not used: each call
 * runs in the caller's coroutine.
 */
class SuspendingTask(private val owner: Any?, completion: Continuation<*>?, private val kind: Int) : suspend () -> Any? {
    constructor(owner: Any?, kind: Int) : this(owner, null, kind)

    override suspend fun invoke(): Any? = when (kind) {
        0 -> migrateLegacyPrefs(owner as SharedPreferencesMigration<*>)
        1 -> runAcceptCall(owner as AcceptCallContinuation)
        2 -> loadCompanyPhone(owner as DriveHistoryDetailViewModel)
        3 -> loadAnnualIncome(owner as DriverInfoViewModel)
        4 -> loadDriverInfo(owner as PointChargeViewModel)
        5 -> updatePhone(owner as PhoneViewModel)
        6 -> fetchRejection(owner as DriverStatusViewModel)
        7 -> checkActiveChecklist(owner as DriverViewModel)
        8 -> emitCallEvents(owner as CallViewModel)
        9 -> emitSearchSetting(owner as SearchFilterViewModel)
        10 -> emitOpenCall(owner as OpenCallViewModel)
        11 -> emitChangeNotifier(owner as ChangeNotifier)
        12 -> refreshDriver(owner as WebViewDriverViewModel)
        13 -> loadConfig(owner as ConfigLoader)
        14 -> emitMapLoading(owner as CallMapViewModel)
        15 -> runPointWithdraw(owner as PointWithdrawViewModel)
        else -> loadVersion(owner as SettingViewModel)
    }
}
