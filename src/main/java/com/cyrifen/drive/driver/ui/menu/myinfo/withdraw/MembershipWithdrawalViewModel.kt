package com.cyrifen.drive.driver.ui.menu.myinfo.withdraw

import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.repository.DriverRepository
import livedata.SingleLiveEvent

/**
 * 회원 탈퇴 화면의 동의 여부, 탈퇴 요청, 결과를 관리한다.
 */
class MembershipWithdrawalViewModel(
    private val driverRepository: DriverRepository
) : BaseViewModel() {

    /** 탈퇴 요청이 진행 중이면 `true` 가 된다. */
    val isWithdrawing = MutableLiveData(false)

    /** 약관 동의 여부를 추적한다. */
    val isAgreed = MutableLiveData(true)

    private val dismissEvents = SingleLiveEvent<Unit>()
    val dismiss: SingleLiveEvent<Unit> get() = dismissEvents

    /**
     * There is no private backing field, so anything holding the ViewModel can both emit and
     * observe this event.
     */
    val withdrawRequestEvents = SingleLiveEvent<Unit>()

    private val completedEvents = SingleLiveEvent<Unit>()
    val completed: SingleLiveEvent<Unit> get() = completedEvents

    /**
     * Kept separate from completed so that observers can react to withdrawal completion and logout
     * independently.
     */
    private val logoutEvents = SingleLiveEvent<Unit>()
    val logout: SingleLiveEvent<Unit> get() = logoutEvents
}
