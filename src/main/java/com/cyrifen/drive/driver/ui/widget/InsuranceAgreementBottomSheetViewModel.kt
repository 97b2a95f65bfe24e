/*
 * Holds a single agree event as mutable LiveData that callers both set and observe.
 */
package com.cyrifen.drive.driver.ui.widget

import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel

class InsuranceAgreementBottomSheetViewModel : BaseViewModel() {

    val agreeEvent = MutableLiveData<Unit>()

}
