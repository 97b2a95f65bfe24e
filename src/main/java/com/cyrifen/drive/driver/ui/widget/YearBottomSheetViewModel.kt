/*
 * Holds what a year-picking bottom sheet renders: the year list, the selected year as an Int, and
 * enabled, visible and dismissable flags.
 */
package com.cyrifen.drive.driver.ui.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.Year

class YearBottomSheetViewModel : BaseViewModel() {
    /**
     * Each mutable field is paired with a LiveData-typed property referring to the same object, so
     * observers see every value set here.
     */
    val yearList = MutableLiveData<List<Year>>()
    val yearListView: LiveData<List<Year>> = yearList

    val selectedYear = MutableLiveData<Int>()
    val selectedYearView: LiveData<Int> = selectedYear

    val isEnabledState = MutableLiveData<Boolean>()
    val isEnabledStateView: LiveData<Boolean> = isEnabledState

    val isVisibleState = MutableLiveData<Boolean>()
    val isVisibleStateView: LiveData<Boolean> = isVisibleState

    val isDismissable = MutableLiveData<Boolean>()
    val isDismissableView: LiveData<Boolean> = isDismissable
}
