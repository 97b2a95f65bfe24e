package app.norraro.account

class AccountLoadCoroutine(
    private val viewModel: NorraRoAccountViewModel,
    private val classId: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Path 0 marks hasAccount true without checking the result. The other path sets it from
        // whether a profile came back.
        if (classId == 0) {
            val fetchDriverAccountInfo = viewModel.accountRepository.fetchDriverAccountInfo()
            viewModel.accountInfo.value = fetchDriverAccountInfo
            viewModel.hasAccount.value = true
        } else {
            val fetchDriverProfile = viewModel.accountRepository.fetchDriverProfile()
            // hasAccount is set before accountInfo, so its observers may briefly see the old info.
            viewModel.hasAccount.value = fetchDriverProfile != null
            viewModel.accountInfo.value = fetchDriverProfile
        }
    }
}
