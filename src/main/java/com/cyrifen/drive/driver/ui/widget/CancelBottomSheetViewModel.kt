/*
 * Exposes a cancel event holder and a confirm event holder for a cancel bottom sheet; the public
 * names hand out the same mutable LiveData objects.
 */
package com.cyrifen.drive.driver.ui.widget

import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel

class CancelBottomSheetViewModel : BaseViewModel() {

    private val cancelEvent = MutableLiveData<Unit>()
    val cancelEventFlow = cancelEvent

    private val confirmEvent = MutableLiveData<Unit>()
    val confirmEventFlow = confirmEvent

}
