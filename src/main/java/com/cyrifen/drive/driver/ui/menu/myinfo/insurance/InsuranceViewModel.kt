/*
 * Holds state for the insurance screen: the current Insurance record, one-shot refresh and finish
 * events, and a reference to the parent MyInfoViewModel typed as an MviViewModel over MyInfoState.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.insurance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyrifen.base.architecture.mvi.MviViewModel
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.Insurance
import com.cyrifen.drive.driver.ui.menu.myinfo.MyInfoState
import com.cyrifen.drive.driver.ui.menu.myinfo.MyInfoViewModel
import event.SingleLiveEvent

class InsuranceViewModel(val intentSender: MviViewModel<MyInfoState, *, *>) : BaseViewModel() {
    /**
     * Every InsuranceViewModel this factory creates gets the same MyInfoViewModel, held here as an
     * MviViewModel over MyInfoState.
     */
    class InsuranceViewModelFactory(myInfoViewModel: MyInfoViewModel) : ViewModelProvider.Factory {
        private val intentSender: MviViewModel<MyInfoState, *, *> = myInfoViewModel

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return InsuranceViewModel(intentSender) as T
        }
    }


    val insurance = MutableLiveData<Insurance>()

    val refreshEvent = SingleLiveEvent<Unit>()
    val finishEvent = SingleLiveEvent<Unit>()
    val finishEventFlow = finishEvent
}
