/*
 * Holds state for a point-charge account screen. On construction it loads account info from
 * AccountRepository into accountInfo through launchWith, paired with a block that fires errors2.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.norraro

import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.AccountInfo
import com.cyrifen.drive.driver.data.repository.AccountRepository
import livedata.SingleLiveEvent

/**
 * 포인트 충전 계좌 화면 ViewModel.
 */
class NorraRoAccountViewModel(
    private val accountRepository: AccountRepository
) : BaseViewModel() {

    private val chargeRequestEvents = SingleLiveEvent<Unit>()
    val chargeRequests: SingleLiveEvent<Unit> get() = chargeRequestEvents

    // 로딩 중 여부
    private val isLoading = MutableLiveData(false)

    // 계좌 정보
    private val accountInfo = MutableLiveData<AccountInfo>()

    private val errorEvents2 = SingleLiveEvent<Unit>()

    /**
     * errors2 has no declared type, so it exposes the same SingleLiveEvent instance as
     * errorEvents2 rather than a narrowed read-only view.
     */
    val errors2 get() = errorEvents2
    private val messages2 = SingleLiveEvent<String>()

    init {
        launchWith(
            { accountInfo.value = accountRepository.getAccountInfo() },
            { errorEvents2.value = Unit }
        )
    }

}
