/*
 * Exposes an open-info event, keeping the mutable holder private and publishing it only as
 * read-only LiveData.
 */
package com.cyrifen.drive.driver.ui.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel

class OpenCallInfoDialogViewModel : BaseViewModel() {

    private val openInfoEvent = MutableLiveData<Unit>()
    val openInfoEventFlow: LiveData<Unit> = openInfoEvent

}
