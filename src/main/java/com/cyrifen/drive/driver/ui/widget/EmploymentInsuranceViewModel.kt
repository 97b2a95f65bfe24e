/*
 * Supplies an employment insurance view with a close event holder and the withdrawal limit detail
 * read from saved state, falling back to WithdrawalLimitDetail(0, 0, 0) when the key is absent.
 */
package com.cyrifen.drive.driver.ui.widget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.WithdrawalLimitDetail

class EmploymentInsuranceViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val closeEvent = MutableLiveData<Unit>()
    val closeEventFlow = closeEvent

    val withdrawalLimitDetail = savedStateHandle.getStateFlow("WITHDRAWAL_LIMIT_DETAIL", WithdrawalLimitDetail(0, 0, 0))

}
