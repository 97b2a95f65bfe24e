/*
 * Runs one of three account checks for AccountViewModel as a suspend function, working through the
 * view model's repositories and answering by posting to its event fields, except the image fetch,
 * which returns bytes. The bank-account check can chain into the membership check by handing a new
 * instance to launchRequest.
 */
package app.base

import app.model.MembershipStatus
import retrofit2.HttpException

/**
 * Each instance runs one check, chosen by caseId: 0 checks the bank account, 1 checks membership
 * status, and any other value fetches the profile image.
 */
class AccountCheckAction(private val viewModel: AccountViewModel, private val caseId: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        when (caseId) {
            0 -> checkBankAccount()
            1 -> checkMembershipStatus()
            else -> fetchProfileImage()
        }

    private suspend fun checkBankAccount() {
        try {
            val account = viewModel.accountRepository.fetchDriverAccount()

            // When bankName is empty nothing happens; otherwise the withdrawal status decides
            // between starting the membership check as a separate request (caseId 1) and posting
            // pointEvent.
            if (account.bankName.isNotEmpty()) {
                when (viewModel.pointRepository.fetchWithdrawalStatus().canWithdrawal) {
                    true -> viewModel.launchRequest(AccountCheckAction(viewModel, 1))

                    false -> viewModel.pointEvent.postValue(Unit)
                }
            }
        } catch (e: HttpException) {
            // Only HttpException is caught: 404 posts closeEvent, any other code goes to
            // messageStream, and every other exception propagates.
            if (e.code() == 404) {
                viewModel.closeEvent.postValue(Unit)
            } else {
                viewModel.messageStream.postValue(e)
            }
        }
    }

    private suspend fun checkMembershipStatus() {
        val info = viewModel.driverRepository.refreshDriverInfo(viewModel.driverId)

        if (info.serviceStatus == MembershipStatus.SUSPEND) {
            viewModel.withdrawalEvent.postValue(Unit)
        } else {
            viewModel.suspendEvent.postValue(Unit)
        }
    }

    private suspend fun fetchProfileImage(): Any? {
        // Null when the repository returns no body; cases 0 and 1 yield Unit, so only this path
        // produces a ByteArray.
        return viewModel.driverRepository.fetchProfileImage()?.bytes()
    }
}
