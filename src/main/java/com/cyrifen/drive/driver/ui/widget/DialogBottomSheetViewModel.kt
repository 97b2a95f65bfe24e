/*
 * Holds the dialog's item list and selected index as nullable LiveData, both null until a caller
 * sets them.
 */
package com.cyrifen.drive.driver.ui.widget

import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.DialogItem

class DialogBottomSheetViewModel : BaseViewModel() {

    val items = MutableLiveData<List<DialogItem>?>()

    val selectedIndex = MutableLiveData<Int?>()

}
