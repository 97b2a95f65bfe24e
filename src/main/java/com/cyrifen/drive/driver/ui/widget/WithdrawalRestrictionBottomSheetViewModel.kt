/*
 * Exposes two one-shot Unit events for the withdrawal restriction bottom sheet; each View property
 * is the same object as the field above it.
 */
package com.cyrifen.drive.driver.ui.widget

import com.cyrifen.base.architecture.mvvm.BaseViewModel
import livedata.SingleLiveEvent

class WithdrawalRestrictionBottomSheetViewModel : BaseViewModel() {

    val withdrawalEvents = SingleLiveEvent<Unit>()
    val withdrawalEventsView: SingleLiveEvent<Unit> = withdrawalEvents

    val withdrawalSignals = SingleLiveEvent<Unit>()
    val withdrawalSignalsView: SingleLiveEvent<Unit> = withdrawalSignals
}
