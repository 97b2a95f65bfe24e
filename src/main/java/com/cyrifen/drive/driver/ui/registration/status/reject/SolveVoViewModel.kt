/*
 * Loads the driver's rejection items from the repository and exposes them as LiveData. When an
 * insurance rejection exists, the list is narrowed to that one item, and a Boolean reports whether
 * that narrowing happened. Data flows from refresh through switchMap (load), then map (narrow),
 * then map (flag), so each stage recomputes only while something observes it downstream.
 */
package com.cyrifen.drive.driver.ui.registration.status.reject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.RejectionItem
import com.cyrifen.drive.driver.data.domain.RejectionType
import com.cyrifen.drive.driver.data.repository.DriverRepository
import livedata.SingleLiveEvent

class SolveVoViewModel(
    val driverRepository: DriverRepository
) : BaseViewModel() {

    private val rejectionEvent = SingleLiveEvent<List<RejectionItem>>()
    val rejections: SingleLiveEvent<List<RejectionItem>> = rejectionEvent

    private val textEvent = SingleLiveEvent<String>()
    val texts: SingleLiveEvent<String> = textEvent

    private val refresh = MutableLiveData(true)
    /**
     * Each value set on refresh starts a new repository load and switchMap drops the previous
     * source. The initial true starts one load as soon as the chain is observed.
     */
    private val rejectionResult = refresh.switchMap {
        resultLiveData { driverRepository.loadRejections() }
    }

    // 보험 반려 항목이 있으면 그 항목만 표시
    val rejectionList: LiveData<List<RejectionItem>> =
        rejectionResult.map { result ->
            val rejectionItems = result.getOrDefault(emptyList())
            // Only the first INSURANCE item is kept. For example, three items whose second and
            // third are INSURANCE become a one-item list holding the second. A result with no
            // value falls back to the empty list, which passes through unchanged.
            val rejectionItem = rejectionItems.firstOrNull { it.type == RejectionType.INSURANCE }
            if (rejectionItem != null) {
                listOf(rejectionItem)
            } else {
                rejectionItems
            }
        }

    /**
     * True exactly when the list was narrowed. An INSURANCE item can appear in rejectionList only
     * through the insurance branch above.
     */
    val hasInsurance: LiveData<Boolean> = rejectionList.map { rejectionItemList ->
        rejectionItemList.any { it.type == RejectionType.INSURANCE }
    }

}
