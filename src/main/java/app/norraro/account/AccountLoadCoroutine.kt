package app.norraro.account

class AccountLoadCoroutine(
    private val viewModel: NorraRoAccountViewModel,
    private val classId: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Path 0 marks hasAccount true without checking the result. The other path sets it from
        // whether an account came back.
        if (classId == 0) {
            val createdAccount = viewModel.accountRepository.createVirtualAccount()
            viewModel.accountInfo.value = createdAccount
            viewModel.hasAccount.value = true
        } else {
            val virtualAccount = viewModel.accountRepository.fetchVirtualAccount()
            // hasAccount is set before accountInfo, so its observers may briefly see the old info.
            viewModel.hasAccount.value = virtualAccount != null
            viewModel.accountInfo.value = virtualAccount
        }
    }
}
