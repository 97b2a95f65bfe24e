/*
 * Carries an open-memo event and the route shown in a call memo dialog, each kept mutable
 * privately and published as read-only LiveData.
 */
package com.cyrifen.drive.driver.ui.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import id.CallRoute

class OpenCallMemoDialogViewModel : BaseViewModel() {

    private val openMemoEvent = MutableLiveData<Unit>()
    val openMemoEventFlow: LiveData<Unit> = openMemoEvent

    private val memoInfoEvent = MutableLiveData<CallRoute>()
    val memoInfoEventFlow: LiveData<CallRoute> = memoInfoEvent

    /**
     * Sets the value directly, so callers must be on the main thread.
     */
    fun setMemoInfo(memoInfo: CallRoute) {
        memoInfoEvent.value = memoInfo
    }

}
