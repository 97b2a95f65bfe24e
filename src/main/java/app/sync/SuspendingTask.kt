/*
 * Private suspending helpers each run one unit of work against the object passed in: calling a
 * repository, emitting a signal on a flow, or handing a result to a holder through k. Several pair
 * a repository call with a following signal, so observers hear of completion only after the call
 * returns without throwing. The helpers keep no state of their own and do not call one another.
 */
package app.sync

import app.calls.CallViewModel
import app.calls.OpenCallViewModel
import app.calls.SearchFilterViewModel
import app.callsetting.ChangeNotifier
import app.driver.DriverViewModel
import app.driver.charge.PointChargeViewModel
import app.driver.util.AppUtils
import app.emergencycontact.PhoneViewModel
import app.form.AnnualIncomeForm
import app.income.DriverInfoViewModel
import app.map.CallMapViewModel
import app.model.CallListSetting
import app.prefs.LegacyPrefsMigrator
import app.prefs.SharedPrefsDeleter
import app.solvevo.DriverStatusViewModel
import app.settings.ui.SettingViewModel
import app.webview.DriverViewModel as WebViewDriverViewModel
import app.withdraw.PointWithdrawViewModel
import misazo.ConfigLoader
import ui.drive.history.DriveHistoryDetailViewModel
import java.io.IOException

/**
 * A null key set clears every entry; otherwise only the listed keys are removed. A failed commit
 * throws before the emptiness check, so the file is never deleted after a failed commit.
 */
private suspend fun migrateLegacyPrefs(migration: LegacyPrefsMigrator) {
    val ed = migration.sharedPrefs.value.edit()
    val k = migration.keySet
    if (k == null) ed.clear() else k.forEach(ed::remove)
    if (!ed.commit()) throw IOException("Unable to delete migrated keys from SharedPreferences.")
    // Once nothing is left in the old preferences, the whole file is removed.
    if (migration.sharedPrefs.value.all.isEmpty()) {
        val context = migration.context
        if (context != null) {
            val name = migration.name
            if (name != null) {
                SharedPrefsDeleter.delete(context, name)
            }
        }
    }
    // Emptied last, so if the commit throws, the key set still holds the keys that were meant to
    // be removed.
    k?.clear()
}

private suspend fun runAcceptCall(task: AcceptCallContinuation) = task()

private suspend fun loadCompanyPhone(viewModel: DriveHistoryDetailViewModel) {
    val d = viewModel.driverRepository.refreshDriverInfo(viewModel.driverId)
    // A missing insurance record or phone number becomes an empty string, so the field and k
    // always receive a non-null value.
    val p = d.insurance?.companyPhoneNumber ?: ""
    viewModel.companyPhoneNumber = p
    viewModel.companyPhoneNumberData.k(p)
}

private suspend fun loadAnnualIncome(viewModel: DriverInfoViewModel) {
    viewModel.annualIncomeRepository.saveAnnualIncome(
        viewModel.driverId,
        AnnualIncomeForm(viewModel.incomeType, viewModel.incomeAmount)
    )
    viewModel.annualIncomeSaved.k(Unit)
}

private suspend fun loadDriverInfo(viewModel: PointChargeViewModel) =
    viewModel.driverRepository.refreshDriverInfo(viewModel.driverId)

private suspend fun updatePhone(viewModel: PhoneViewModel) {
    // Hyphens are stripped before sending, e.g. "12-34" becomes "1234"; a null from d() throws
    // NullPointerException.
    viewModel.driverRepository.updateEmergencyMdn(viewModel.phoneNumber.d()!!.replace("-", ""))
    viewModel.phoneNumberUpdated.k(Unit)
}

private suspend fun fetchRejection(viewModel: DriverStatusViewModel) =
    viewModel.driverRepository.fetchRejectionItems()

private suspend fun checkActiveChecklist(viewModel: DriverViewModel) {
    val r = viewModel.driverRepository.fetchCallStatus()
    // Both a null id and any id of zero or below count as no active call, e.g. 0 emits and 5 does
    // not.
    val id = r.activeChecklistCallId
    // Signals only when there is no active checklist call.
    if (id == null || id <= 0L) viewModel.noActiveChecklist.emit(Unit)
}

private suspend fun emitCallEvents(viewModel: CallViewModel) {
    viewModel.callEvents.emit(Unit)
}

private suspend fun emitSearchSetting(viewModel: SearchFilterViewModel) {
    val s = viewModel.selectedSort.value
    val g = viewModel.selectedFilter.value
    // Sort and filter are read at the moment of emission and sent together as one setting.
    viewModel.callListSetting.emit(CallListSetting(s, g))
}

private suspend fun emitOpenCall(viewModel: OpenCallViewModel) {
    viewModel.openCallEvent.emit(Unit)
}

private suspend fun emitChangeNotifier(notifier: ChangeNotifier) {
    notifier.changes.emit(Unit)
}

private suspend fun refreshDriver(viewModel: WebViewDriverViewModel) {
    // The notice signal follows only a confirmation that returned without throwing.
    viewModel.driverRepository.confirmInsurancePlan()
    viewModel.noticeFetched.k(Unit)
}

private suspend fun loadConfig(loader: ConfigLoader) { ConfigLoader.load(loader) }

private suspend fun emitMapLoading(viewModel: CallMapViewModel) {
    val isLoading = true
    viewModel.loading.emit(isLoading)
}

private suspend fun runPointWithdraw(viewModel: PointWithdrawViewModel) {
    // The account is loaded only after the point load has finished.
    viewModel.loadPoint()
    viewModel.loadAccount()
}

private suspend fun loadVersion(viewModel: SettingViewModel) {
    // A null versionName is treated as an empty string, both in the request and in the comparison
    // below.
    val platformVersion = viewModel.versionRepository.fetchPlatformData(viewModel.packageInfo.versionName ?: "")
    val appVersion = viewModel.packageInfo.versionName ?: ""
    // True when the reported version is newer than the installed one.
    viewModel.updateAvailable.k(AppUtils.parseVersion(platformVersion) - AppUtils.parseVersion(appVersion) > 0)
}
