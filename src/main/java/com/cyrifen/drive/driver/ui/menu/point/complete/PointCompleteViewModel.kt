/*
 * Backs the point completion screen. The requested amount is read once from PointCompleteArgs in
 * the SavedStateHandle into amountText, while the driver account is fetched from AccountRepository
 * in a coroutine. The complete and back one-shot events are exposed for the view.
 */
package com.cyrifen.drive.driver.ui.menu.point.complete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.DriverAccount
import com.cyrifen.drive.driver.data.repository.AccountRepository
import com.cyrifen.drive.driver.data.repository.PointRepository
import livedata.SingleLiveEvent
import pointcomplete.PointCompleteArgs

class PointCompleteViewModel(
    savedStateHandle: SavedStateHandle,
    private val pointRepository: PointRepository,
    private val accountRepository: AccountRepository,
) : BaseViewModel() {

    private val completeEvents = SingleLiveEvent<Unit>()
    val complete: SingleLiveEvent<Unit> get() = completeEvents

    private val backEvents = SingleLiveEvent<Unit>()
    val back: SingleLiveEvent<Unit> get() = backEvents

    val amountText = MutableLiveData<String>()
    val account = MutableLiveData<DriverAccount>()


    init {
        launch { fetchAccount() }
        amountText.value = PointCompleteArgs.fromSavedStateHandle(savedStateHandle).requestAmount

    }

    private suspend fun fetchAccount() {
        // account is created without an initial value, so its observers receive nothing until
        // getAccount returns.
        account.value = accountRepository.getAccount()
    }
}
