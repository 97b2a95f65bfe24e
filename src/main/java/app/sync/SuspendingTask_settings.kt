/*
 * Runs single suspend jobs for the driving history detail, annual income and settings view models.
 * Each calls a repository through the view model it is given and then publishes the outcome on
 * that view model's LiveData.
 */
package app.sync

import app.driver.util.versionToMillis
import app.form.AnnualIncomeForm
import app.income.DriverInfoViewModel
import app.settings.ui.SettingViewModel
import com.cyrifen.drive.driver.data.repository.saveAnnualIncome
import ui.drive.history.DriveHistoryDetailViewModel

/*
 * The bodies of the merged SuspendingTask that serve the driving history detail, the annual income
 * and the settings view models, moved out of SuspendingTask.kt so that they compile with those
 * view models alone. Callers run them directly (viewModel.launchRequest { loadVersion(viewModel) })
 * instead of through the merged class.
 */

suspend fun loadCompanyPhone(viewModel: DriveHistoryDetailViewModel) {
    val driverInfo = viewModel.driverRepository.refreshDriverInfo(viewModel.driverId)
    // A driver without insurance or phone number yields an empty string, so the field and the
    // observers always receive a value.
    val companyPhoneNumber = driverInfo.insurance?.companyPhoneNumber ?: ""
    // The plain field and the LiveData get the same string, so code reading either one sees the
    // same number.
    viewModel.companyPhoneNumber = companyPhoneNumber
    viewModel.companyPhoneNumberData.setValue(companyPhoneNumber)
}

suspend fun loadAnnualIncome(viewModel: DriverInfoViewModel) {
    // Sends the view model's search query and target year as the annual income form for this
    // driver.
    viewModel.annualIncomeRepository.saveAnnualIncome(
        viewModel.driverId,
        AnnualIncomeForm(viewModel.searchQuery, viewModel.targetYear)
    )
    // Signalled only after the save returns without throwing.
    viewModel.annualIncomeSaved.setValue(Unit)
}

/**
 * Started from SettingViewModel's init. It writes updateAvailable, which the view model also
 * exposes as showButton.
 */
suspend fun loadVersion(viewModel: SettingViewModel) {
    // A null versionName is sent and compared as an empty string.
    val platformVersion = viewModel.versionRepository.fetchPlatformData(viewModel.packageInfo.versionName ?: "")
    val appVersion = viewModel.packageInfo.versionName ?: ""
    // True when the reported version is newer than the installed one.
    // No reported version gives no update.
    viewModel.updateAvailable.setValue(platformVersion != null && platformVersion.versionToMillis() - appVersion.versionToMillis() > 0)
}
