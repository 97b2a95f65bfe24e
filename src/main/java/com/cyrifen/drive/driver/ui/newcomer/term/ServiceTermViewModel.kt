/*
 * Keeps the list of service terms for the newcomer screen and works out whether the next step may
 * be enabled. bindTerms stores the terms and ties the next-enabled state to the agreed flags of
 * the required terms. Any change in one of those flags recomputes the state from the stored list.
 * Toast texts emitted into a shared flow are passed on to messageEvents by a collector started at
 * construction.
 */
package com.cyrifen.drive.driver.ui.newcomer.term

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.Term
import com.cyrifen.drive.driver.data.repository.TermsRepository
import com.cyrifen.drive.driver.ui.newcomer.NewcomerIntent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import logging.Logger

class ServiceTermViewModel(
    val termsRepository: TermsRepository
) : BaseViewModel() {

    // region LiveData
    // region list of terms
    private val serviceTerms: MutableLiveData<List<Term>> = MutableLiveData()
    val serviceTermsView: LiveData<List<Term>> get() = serviceTerms

    private val termCount: MutableLiveData<Int> = MutableLiveData()
    val termCountView: LiveData<Int> get() = termCount
    // endregion list of terms

    // region button actions
    private val agreeAll: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val agreeAllView: SingleLiveEvent<Boolean> get() = agreeAll

    private val navigation: SingleLiveEvent<NewcomerIntent> = SingleLiveEvent()
    val navigationView: SingleLiveEvent<NewcomerIntent> get() = navigation
    // endregion button actions

    // region navigate to detail
    private val termDetail: SingleLiveEvent<Term> = SingleLiveEvent()
    val termDetailView: SingleLiveEvent<Term> get() = termDetail
    // endregion navigate to detail

    // region state
    private var requiredAgreed = false
    /**
     * Starts false and stays false until bindTerms registers at least one required term as a
     * source, so a list with no required terms never enables next.
     */
    private val nextEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
        .apply {
            value = false
        }
    val nextEnabledView: LiveData<Boolean> get() = nextEnabled
    // endregion state

    // endregion LiveData

    private val toastFlow = MutableSharedFlow<String>()
    private val toastFlowView: SharedFlow<String> get() = toastFlow

    init {
        // Collects for as long as viewModelScope lives, handing each toast text to messageEvents.
        viewModelScope.launch {
            toastFlowView.collect {
                Logger.debug("show toast $it")
                messageEvents.value = it
            }
        }
    }

    fun bindTerms(serviceTerms: List<Term>) {
        this.serviceTerms.value = serviceTerms

        serviceTerms.filter { it.required }.map { it.agreed }.forEach {
            // Recomputes from the stored list, not from the changed value, so a term whose agreed
            // value is null is not counted as unagreed. Example: required A true and B false give
            // [B], so false; once B turns true the filter is empty and the state becomes true.
            // MediatorLiveData rejects adding the same agreed LiveData again with a new observer.
            nextEnabled.addSource(it) {
                nextEnabled.value = serviceTermsView.value?.filter { term ->
                    term.required && term.agreed.value == false
                }?.isEmpty() ?: false
            }
        }
    }
}
