/*
 * Holds a failure code and an optional FailAction for a failure bottom sheet as LiveData; the
 * public names hand out the mutable holders themselves.
 */
package com.cyrifen.drive.driver.ui.widget

import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.FailAction

class FailBottomSheetViewModel : BaseViewModel() {

    private val failCode = MutableLiveData<Int>()
    val failCodeFlow = failCode
    private val failAction = MutableLiveData<FailAction?>()
    val failActionFlow = failAction

}
