/*
 * Backs the annual income request screen. It holds the selected year, year and name labels, the
 * income items, the e-mail entry and request, result and dialog events. Each mutable LiveData or
 * SingleLiveEvent has a read-only LiveData view for observers. emailValidator takes text input:
 * every call updates emailValid, but emailText changes only on a valid address, so it keeps the
 * last valid one typed.
 */
package com.cyrifen.drive.driver.ui.menu.income

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.AnnualIncomeItem
import com.cyrifen.drive.driver.data.domain.AnnualIncomeResult
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.AnnualIncomeRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import livedata.SingleLiveEvent
import page.Page
import preference.getUserIdKey

class AnnualIncomeViewModel(
    private val driverRepository: DriverRepository,
    private val annualIncomeRepository: AnnualIncomeRepository
) : BaseViewModel() {

    var emailText = ""

    var selectedYear = 2021

    val selectYearEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    val selectYearEventView: LiveData<Unit> = selectYearEvent

    val yearLabel: MutableLiveData<String> = MutableLiveData()

    val yearLabelView: LiveData<String> = yearLabel

    val nameLabel: MutableLiveData<String> = MutableLiveData()

    val nameLabelView: LiveData<String> = nameLabel

    val incomeListEvent: SingleLiveEvent<List<AnnualIncomeItem>> = SingleLiveEvent()

    val incomeListEventView: LiveData<List<AnnualIncomeItem>> = incomeListEvent

    /**
     * Plain field kept apart from incomeListEvent; it starts as an empty list.
     */
    var incomeList = emptyList<AnnualIncomeItem>()

    val emailValid = MutableLiveData<Boolean>()

    val emailValidView: LiveData<Boolean> = emailValid

    val requestEvent = SingleLiveEvent<Unit>()

    val requestEventView: LiveData<Unit> = requestEvent

    // 연말정산 API
    val resultEvent = SingleLiveEvent<AnnualIncomeResult>()

    val resultEventView: LiveData<AnnualIncomeResult> = resultEvent

    val dialogEvent = SingleLiveEvent<Unit>()

    val dialogEventView: LiveData<Unit> = dialogEvent

    val userId = AppPreferences.getUserIdKey()

    var userName = ""

    /**
     * Created on first use and reused afterwards.
     */
    val annualIncomeCache by lazy { Page.AnnualIncome() }

    // Keeps the typed address only when it is a valid e-mail
    val emailValidator: (CharSequence) -> Unit = { input ->
        val state = input.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(input).matches()
        emailValid.value = state
        if (state) {
            emailText = input.toString()
        }
    }
}
