/*
 * Holds state for the insurance agreement web page: a nullable AgreementResult in LiveData, a
 * loading StateFlow that starts at false, and a mutable page URL set from outside. The screen
 * reads agreement and loading through read-only types while this class keeps the mutable sources
 * private.
 */
package com.cyrifen.drive.driver.ui.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.repository.DriverRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import model.AgreementResult

class InsuranceAgreementWebViewModel(
    val driverRepository: DriverRepository
) : BaseViewModel() {
    private val agreementEvent = MutableLiveData<AgreementResult?>()
    val agreement: LiveData<AgreementResult?> = agreementEvent

    private val loadingState = MutableStateFlow<Boolean>(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    var webUrl = ""
}
