/*
 * Loads account, point and insurance data from the repositories held by a HomeViewModel and writes
 * each result into that view model's LiveData, choosing the header title from which insurance
 * contracts the driver has.
 */
package app.account

import app.model.WithdrawalStatus

internal class DriverInfoLoader(
    private val viewModel: HomeViewModel,
) {
    suspend fun loadAccount() {
        val resDriverAccount = viewModel.accountRepository.fetchDriverAccount()
        viewModel.driverInfoLiveData.value = resDriverAccount
    }

    suspend fun loadPoints() {
        // Runs only when the loading flag is exactly false, so a true or not-yet-set value skips
        // the fetch.
        if (viewModel.isLoadingLiveData.value != false) return

        val withdrawalStatus = viewModel.pointRepository.fetchWithdrawalStatus()
        viewModel.titleLiveData.value = withdrawalStatus
        (viewModel.titleLiveData.value as WithdrawalStatus?)?.let {
            viewModel.isNotLoadingLiveData.value = it.canWithdrawal
        }
    }

    suspend fun loadInsurance() {
        viewModel.apply {
            val resDriverInfo = driverRepository.refreshDriverInfo(driverId)
            val isInsuranceContract = resDriverInfo.insurance?.title != null
            val isPointContract = resDriverInfo.sharedInsurance?.title != null
            // Both contracts give pointTitle, only the shared one gives insuranceSubtitle, only
            // the own one gives insuranceTitle, neither gives defaultTitle.
            headerLiveData.value = when {
                isInsuranceContract and isPointContract -> pointTitle
                isPointContract -> insuranceSubtitle
                isInsuranceContract -> insuranceTitle
                else -> defaultTitle
            }
            errorLiveData.value = resDriverInfo
        }
    }
}
